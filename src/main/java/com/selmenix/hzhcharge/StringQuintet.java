/*
 * Immutable group of five strings passed as one value; each is stored as given, and the strings
 * can be told apart only by their position, first to fifth.
 */
package com.selmenix.hzhcharge;

/**
 * 五个字符串（筛选条件）
 */
public class StringQuintet {

    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public StringQuintet(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
