/*
 * Wraps a list of CmtBean comments. The list is stored and returned as given and stays null until
 * setCmtList is called.
 */
package com.selmenix.hzhcharge.data;

import java.util.List;

public class CmtListBean {

    private List<CmtBean> cmtList;

    public List<CmtBean> getCmtList() {
        return cmtList;
    }

    public void setCmtList(List<CmtBean> cmtList) {
        this.cmtList = cmtList;
    }
}
