/*
 * Immutable wrapper carrying a single string, stored exactly as passed.
 */
package com.selmenix.hzhcharge;

/**
 * 一段文字（如本地图片路径）
 */
public class TextHolder {

    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
