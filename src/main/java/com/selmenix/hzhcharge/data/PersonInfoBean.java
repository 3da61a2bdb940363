/*
 * Flat account profile returned by ApiService.getPersonInfo: a msg and ret pair plus profile
 * fields such as head image, mobile, email, sex, nickname and age. It has no logic; each getter
 * returns the last value set, or null if none was set (0 for ret).
 */
package com.selmenix.hzhcharge.data;

public class PersonInfoBean {

    private String msg;
    private String headImg;
    /**
     * accId is a String here, while MyCarModelBean holds it as an int, so comparing the two needs
     * a conversion.
     */
    private String accId;
    private String workType;
    /**
     * The only primitive field, so an unset ret reads as 0 and cannot be told apart from a real 0.
     */
    private int ret;
    private String emailYn;
    private String mobile;
    private String signRemark;
    private String email;
    private String sex;
    private String nickname;
    /**
     * age is a String, so any numeric use has to parse it and handle null or non-numeric text.
     */
    private String age;

    public String getMsg() {
        return msg;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getAccId() {
        return accId;
    }

    public String getWorkType() {
        return workType;
    }

    public int getRet() {
        return ret;
    }

    public String getEmailYn() {
        return emailYn;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public String getEmail() {
        return email;
    }

    public String getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAge() {
        return age;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setEmailYn(String emailYn) {
        this.emailYn = emailYn;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
