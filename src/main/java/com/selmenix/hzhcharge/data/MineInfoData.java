/*
 * Holds a name, a numeric type and a right-hand text set at construction, plus an optional
 * drawable path or ID and four kind flags. It has plain accessors and no logic.
 */
package com.selmenix.hzhcharge.data;

public class MineInfoData {
    private String name, rightBody, drawablePath;
    private int type, drawableID;
    /**
     * isBody starts true and the other flags start false. Nothing stops more than one flag from
     * being true at once.
     */
    private boolean isHeader, isBody = true, isDivider, isExit;

    /**
     * The only constructor sets name, type and rightBody. drawablePath stays null and drawableID
     * stays 0 until their setters run, so a freshly built item reports isBody true and isHeader
     * false.
     */
    public MineInfoData(String name, int type, String rightBody) {
        this.name = name;
        this.type = type;
        this.rightBody = rightBody;
    }

    public String getDrawablePath() {
        return drawablePath;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getRightBody() {
        return rightBody;
    }

    public int getDrawableID() {
        return drawableID;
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

    public void setDrawablePath(String drawablePath) {
        this.drawablePath = drawablePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightBody(String rightBody) {
        this.rightBody = rightBody;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDrawableID(int drawableID) {
        this.drawableID = drawableID;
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
