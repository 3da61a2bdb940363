/*
 * Holds the fields of an account reply with plain getters and setters and no logic of its own.
 * Nothing is validated, so each string stays null and ret stays 0 until its setter runs.
 */
package com.selmenix.hzhcharge.data;

public class AccountBean {

    private String msg;
    /**
     * A primitive int, so an unset ret reads as 0 and can't be told apart from an explicit 0.
     */
    private int ret;
    private String token;
    private String refreshToken;
    private String pAccId;
    private String accId;
    private String custType;

    public String getAccId() {
        return accId;
    }

    public String getCustType() {
        return custType;
    }

    public String getMsg() {
        return msg;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public String getpAccId() {
        return pAccId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setpAccId(String pAccId) {
        this.pAccId = pAccId;
    }
}
