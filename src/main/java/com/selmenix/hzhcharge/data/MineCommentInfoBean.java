/*
 * Wraps a list of MineCommentBean entries and a message string. Both are stored and returned as
 * given and are null until set.
 */
package com.selmenix.hzhcharge.data;

import java.util.List;

public class MineCommentInfoBean {

    private List<MineCommentBean> cmtList;
    private String msg;

    public List<MineCommentBean> getCmtList() {
        return cmtList;
    }

    public void setCmtList(List<MineCommentBean> cmtList) {
        this.cmtList = cmtList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
