/*
 * Holds one comment from a user's own comment list and can be passed between Android components as
 * a Parcelable. It keeps the time, stars, text, type, status, station ID and name, reply flag,
 * comment ID and account ID. writeToParcel writes all ten fields and the Parcel constructor reads
 * them back in the same order, so the two methods form one contract. Unlike CmtBean, it carries
 * stationName but no nickname, avatar or mobile.
 */
package com.selmenix.hzhcharge.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MineCommentBean implements Parcelable {

    /**
     * 评论时间
     */
    private String cmtTime;
    /**
     * 评论星级
     */
    private int evaScore;
    /**
     * 评论内容
     */
    private String cmtCont;
    /**
     * 评论级别
     */
    private String cmtType;
    /**
     * 评论状态
     */
    private String cmtStatus;
    /**
     * 站ID
     */
    private int stationId;
    /**
     * 站名称
     */
    private String stationName;
    /**
     * 是否回复
     */
    private String isReply;
    /**
     * 评论ID
     */
    private int cmtId;
    /**
     * 账户ID
     */
    private int accId;

    public String getCmtTime() {
        return cmtTime;
    }

    public void setCmtTime(String cmtTime) {
        this.cmtTime = cmtTime;
    }

    public int getEvaScore() {
        return evaScore;
    }

    public void setEvaScore(int evaScore) {
        this.evaScore = evaScore;
    }

    public String getCmtCont() {
        return cmtCont;
    }

    public void setCmtCont(String cmtCont) {
        this.cmtCont = cmtCont;
    }

    public String getCmtType() {
        return cmtType;
    }

    public void setCmtType(String cmtType) {
        this.cmtType = cmtType;
    }

    public String getCmtStatus() {
        return cmtStatus;
    }

    public void setCmtStatus(String cmtStatus) {
        this.cmtStatus = cmtStatus;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getIsReply() {
        return isReply;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public int getCmtId() {
        return cmtId;
    }

    public void setCmtId(int cmtId) {
        this.cmtId = cmtId;
    }

    public int getAccId() {
        return accId;
    }

    public void setAccId(int accId) {
        this.accId = accId;
    }

    /**
     * Reads the six strings with readString and the four ints with readInt, in the exact sequence
     * writeToParcel uses. For example, evaScore is the second value, so a field inserted before it
     * must go at that place in both methods, or every later field gets the wrong value.
     */
    protected MineCommentBean(Parcel in) {
        this.cmtTime = in.readString();
        this.evaScore = in.readInt();
        this.cmtCont = in.readString();
        this.cmtType = in.readString();
        this.cmtStatus = in.readString();
        this.stationId = in.readInt();
        this.stationName = in.readString();
        this.isReply = in.readString();
        this.cmtId = in.readInt();
        this.accId = in.readInt();
    }

    /**
     * Android rebuilds instances through this public static CREATOR field, which calls the
     * protected constructor.
     */
    public static final Parcelable.Creator<MineCommentBean> CREATOR = new Parcelable.Creator<MineCommentBean>() {
        @Override
        public MineCommentBean createFromParcel(Parcel source) {
            return new MineCommentBean(source);
        }

        @Override
        public MineCommentBean[] newArray(int size) {
            return new MineCommentBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror the constructor: cmtTime, evaScore, cmtCont, cmtType, cmtStatus,
        // stationId, stationName, isReply, cmtId, accId. flags is not used.
        dest.writeString(this.cmtTime);
        dest.writeInt(this.evaScore);
        dest.writeString(this.cmtCont);
        dest.writeString(this.cmtType);
        dest.writeString(this.cmtStatus);
        dest.writeInt(this.stationId);
        dest.writeString(this.stationName);
        dest.writeString(this.isReply);
        dest.writeInt(this.cmtId);
        dest.writeInt(this.accId);
    }
}
