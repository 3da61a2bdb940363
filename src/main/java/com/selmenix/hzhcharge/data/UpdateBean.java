package com.selmenix.hzhcharge.data;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Reply of the version check; AppContext copies its fields into the inherited Update fields.
 */
public class UpdateBean extends Update {

    private String versionNo;
    private String versionUrl;
    private String versionDesc;
    private String forcedUpdate;

    public String getVersionNo() {
        return versionNo;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getForcedUpdate() {
        return forcedUpdate;
    }
}
