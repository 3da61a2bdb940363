package com.selmenix.hzhcharge;

/**
 * 登录失效事件，AppContext 收到后打开登录页
 */
public class LoginEvent {
}
