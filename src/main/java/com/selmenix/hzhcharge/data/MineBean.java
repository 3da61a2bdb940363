/*
 * Holds a user's profile: account and customer IDs, age, email and its flag, avatar path, mobile,
 * nickname, sex, signature, work type and a message. It has plain getters and setters with no
 * checks.
 */
package com.selmenix.hzhcharge.data;

public class MineBean {

    /**
     * 账户ID
     */
    private String accId;
    /**
     * 年龄
     */
    private int age;
    /**
     * 客户ID
     */
    private String custId;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 是否邮箱开启标志
     */
    private String emailYn;
    /**
     * 头像路径
     */
    private String headImg;
    /**
     * 电话号码
     */
    private String mobile;
    /**
     * 信息
     */
    private String msg;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 性别
     */
    private String sex;
    /**
     * 个人签名
     */
    private String signRemark;
    /**
     * 工作类别
     */
    private String workType;

    /**
     * accId is a String here, while CmtBean and MineCommentBean store accId as an int, so
     * comparing IDs across these beans needs a conversion.
     */
    public String getAccId() {
        return accId;
    }

    /**
     * age is the only numeric field. It is 0 when never set, which cannot be told apart from an
     * age given as 0.
     */
    public int getAge() {
        return age;
    }

    public String getCustId() {
        return custId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * emailYn is a String flag, not a boolean, and this class neither checks nor converts its
     * value.
     */
    public String getEmailYn() {
        return emailYn;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * msg sits beside the profile fields, as msg does in MineCommentInfoBean and
     * MineCollectionInfoBean, and is stored as given.
     */
    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public String getWorkType() {
        return workType;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailYn(String emailYn) {
        this.emailYn = emailYn;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
