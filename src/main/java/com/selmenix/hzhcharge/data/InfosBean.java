/*
 * Pairs a short description with a link, both kept as plain strings with no validation and no
 * parceling.
 */
package com.selmenix.hzhcharge.data;

public class InfosBean {

    /**
     * 描述
     */
    private String digest;
    /**
     * 跳转链接
     */
    private String contentUrl;

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
