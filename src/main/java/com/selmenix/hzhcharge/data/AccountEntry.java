/*
 * Bundles four login strings, assigned once by the constructor; the class itself offers no getter
 * or setter to change them afterwards.
 */
package com.selmenix.hzhcharge.data;

public class AccountEntry {
    private String loginChannel;
    private String ipAddress;
    private String mobile;
    private String passWord;

    public AccountEntry(String loginChannel, String ipAddress, String mobile, String passWord) {
        this.loginChannel = loginChannel;
        this.ipAddress = ipAddress;
        this.mobile = mobile;
        this.passWord = passWord;
    }
}
