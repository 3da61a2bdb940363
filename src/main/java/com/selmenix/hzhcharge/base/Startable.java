package com.selmenix.hzhcharge.base;

/**
 * 可启动对象
 */
public interface Startable {
    /**
     * 启动
     */
    void start();
}
