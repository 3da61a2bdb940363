package com.selmenix.hzhcharge;

/**
 * 登录成功事件，刷新个人中心
 */
public class LoginSuccessEvent {
}
