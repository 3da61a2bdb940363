package com.selmenix.hzhcharge.base;

import android.content.Context;

/**
 * 带Context的View接口
 */
public interface ContextView<T> {

    void setData(T data);

    /**
     * 获取Context
     */
    Context getContext();
}
