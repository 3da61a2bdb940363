package com.selmenix.hzhcharge;

/**
 * 网络事件（BaseActivity/BaseFragment 的默认订阅）
 */
public class NetworkEvent {
}
