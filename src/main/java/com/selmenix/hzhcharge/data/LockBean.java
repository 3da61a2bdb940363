package com.selmenix.hzhcharge.data;

/**
 * Reply of park-ctrl (parking lock control).
 */
public class LockBean {

    private int ret;
    private String msg;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
