/*
 * Mutable bean with plain getters and setters for an int colour id, an int image id and a name;
 * the ints start at 0 and the name at null until set.
 */
package com.selmenix.hzhcharge.data;

/**
 * How a gun status shows: name, icon and text colour.
 */
public class GunStatusData {

    private int colorId;
    private int imgId;
    private String name;

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
