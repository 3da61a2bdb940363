package com.selmenix.hzhcharge.data;

/**
 * Common reply of the server: ret 0 means success, msg is the text to show.
 */
public class MsgBean {

    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
