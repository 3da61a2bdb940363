package com.selmenix.hzhcharge;

/**
 * 评论提交成功事件
 */
public class CommentSuccessEvent {
}
