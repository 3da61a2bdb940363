// Stand-in for UpdatePlugin's Update model (library not served here): what the parser found on the server.
package org.lzh.framework.updatepluginlib.model;

/**
 * Unlike the library's Update, this stub has no getters for updateTime and ignore, so those values
 * are never read back.
 */
public class Update {

    private long updateTime;
    private String updateUrl;
    private int versionCode;
    private String updateContent;
    private boolean forced;
    private boolean ignore;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public boolean isForced() {
        return forced;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }
}
