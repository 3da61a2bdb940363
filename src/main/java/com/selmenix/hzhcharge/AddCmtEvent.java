package com.selmenix.hzhcharge;

/**
 * 添加评论事件
 */
public class AddCmtEvent {
}
