/*
 * Holds a drawable resource ID, a Uri, a model name, a display name and four kind flags, with
 * plain accessors and no logic.
 */
package com.selmenix.hzhcharge.data;

import android.net.Uri;

public class MineData {
    private int drawableID;
    private Uri url;
    private String modelName;
    private String name;
    /**
     * isBody starts true while isHeader, isDivider and isExit start false, so a new object counts
     * as a body item until the setters change it. Nothing here keeps the flags exclusive, so
     * several can be true at once.
     */
    private boolean isHeader, isBody = true, isDivider, isExit;

    public int getDrawableID() {
        return drawableID;
    }

    public Uri getUrl() {
        return url;
    }

    public String getModelName() {
        return modelName;
    }

    public String getName() {
        return name;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isBody() {
        return isBody;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public boolean isExit() {
        return isExit;
    }

    public void setDrawableID(int drawableID) {
        this.drawableID = drawableID;
    }

    public void setUrl(Uri url) {
        this.url = url;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setBody(boolean body) {
        isBody = body;
    }

    public void setDivider(boolean divider) {
        isDivider = divider;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }
}
