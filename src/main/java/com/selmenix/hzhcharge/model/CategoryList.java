/*
 * Holds key/value category items that sort by a separately set sort key.
 */
package com.selmenix.hzhcharge.model;

import android.support.annotation.NonNull;

import java.util.List;

public class CategoryList {

  private List<CategoryItem> items;

  public List<CategoryItem> getItems() {
    return items;
  }

  /**
   * Ordering uses only sortKey, which the constructor leaves null, so setSortKey must run on each
   * item before sorting or comparing. Items with equal sort keys compare as 0 whatever their key
   * or value.
   */
  public static class CategoryItem implements Comparable<CategoryItem> {

    private String key;
    private String value;
    private String sortKey;

    public CategoryItem(String key, String value) {
      this.key = key;
      this.value = value;
    }

    public String getKey() {
      return key;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    public void setSortKey(String sortKey) {
      this.sortKey = sortKey;
    }

    public String getSortKey() {
      return sortKey;
    }

    @Override public int compareTo(@NonNull CategoryItem another) {
      return getSortKey().compareTo(another.getSortKey());
    }
  }
}
