/*
 * Wraps the operator query result: a msg string and the list of OperBean entries, which stays null
 * until setOperList is called.
 */
package com.selmenix.hzhcharge.data;

import java.util.List;

public class OperListBean {

    private String msg;
    private List<OperBean> operList;

    public String getMsg() {
        return msg;
    }

    public List<OperBean> getOperList() {
        return operList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOperList(List<OperBean> operList) {
        this.operList = operList;
    }

}
