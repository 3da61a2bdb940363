/*
 * Holds one comment on a station: who wrote it, the text, time, rating, type, status and reply
 * data, and the station ID. It only stores values through getters and setters, with no checks, so
 * any value, including null strings, is kept as given.
 */
package com.selmenix.hzhcharge.data;

public class CmtBean {

    /**
     * 账户ID
     */
    private int accId;
    /**
     * 评论内容
     */
    private String cmtCont;
    /**
     * 评论ID
     */
    private int cmtId;
    /**
     * 评论回复列表
     */
    private String cmtReplyList;
    /**
     * 评论状态
     */
    private String cmtStatus;
    /**
     * 评论时间
     */
    private String cmtTime;
    /**
     * 评论级别
     */
    private String cmtType;
    /**
     * 评星数
     */
    private int evaScore;
    /**
     * 头像
     */
    private String headImg;
    /**
     * 是否回复
     */
    private String isReply;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 站ID
     */
    private int stationId;

    public int getAccId() {
        return accId;
    }

    public String getCmtCont() {
        return cmtCont;
    }

    public int getCmtId() {
        return cmtId;
    }

    /**
     * The reply list is held as one String, not a list, and any structure inside it is not parsed
     * here.
     */
    public String getCmtReplyList() {
        return cmtReplyList;
    }

    public String getCmtStatus() {
        return cmtStatus;
    }

    public String getCmtTime() {
        return cmtTime;
    }

    public String getCmtType() {
        return cmtType;
    }

    /**
     * evaScore is an int here, while ChargingStationBean keeps its evaScore as a double, so a
     * single comment's stars and a station's rating use different types.
     */
    public int getEvaScore() {
        return evaScore;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * isReply is a String flag, not a boolean, and this class neither checks nor converts its
     * value.
     */
    public String getIsReply() {
        return isReply;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * stationId is an int, the same type ChargingStationBean uses for its station ID.
     */
    public int getStationId() {
        return stationId;
    }

    public void setAccId(int accId) {
        this.accId = accId;
    }

    public void setCmtCont(String cmtCont) {
        this.cmtCont = cmtCont;
    }

    public void setCmtId(int cmtId) {
        this.cmtId = cmtId;
    }

    public void setCmtReplyList(String cmtReplyList) {
        this.cmtReplyList = cmtReplyList;
    }

    public void setCmtStatus(String cmtStatus) {
        this.cmtStatus = cmtStatus;
    }

    public void setCmtTime(String cmtTime) {
        this.cmtTime = cmtTime;
    }

    public void setCmtType(String cmtType) {
        this.cmtType = cmtType;
    }

    public void setEvaScore(int evaScore) {
        this.evaScore = evaScore;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }
}
