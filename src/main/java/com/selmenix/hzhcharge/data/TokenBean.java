/*
 * Result of ApiService.refreshToken: a new access token and a new refresh token string, both plain
 * strings stored without checks.
 */
package com.selmenix.hzhcharge.data;

public class TokenBean {

    private String newRefreshTokenStr;
    private String token;

    public String getNewRefreshTokenStr() {
        return newRefreshTokenStr;
    }

    public String getToken() {
        return token;
    }

    public void setNewRefreshTokenStr(String newRefreshTokenStr) {
        this.newRefreshTokenStr = newRefreshTokenStr;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
