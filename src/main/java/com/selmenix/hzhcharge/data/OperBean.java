/*
 * One operator entry with an id, a name and an image URL, all strings with no validation;
 * OperListBean holds a list of these, which ApiService.getOperators returns.
 */
package com.selmenix.hzhcharge.data;

public class OperBean {

    private String operId;
    private String operImgUrl;
    private String operName;

    public String getOperId() {
        return operId;
    }

    public String getOperImgUrl() {
        return operImgUrl;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setOperImgUrl(String operImgUrl) {
        this.operImgUrl = operImgUrl;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }
}
