/*
 * Holds a msg and an ifoCheckState string, both stored without parsing, so any meaning of the
 * state is left to the code that reads it.
 */
package com.selmenix.hzhcharge.data;

public class VerifyBean {

    private String ifoCheckState;
    private String msg;

    public String getIfoCheckState() {
        return ifoCheckState;
    }

    public String getMsg() {
        return msg;
    }

    public void setIfoCheckState(String ifoCheckState) {
        this.ifoCheckState = ifoCheckState;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
