/*
 * Holds a list of labelled options, each with a selected flag. The list has only a getter, while
 * each option's label and flag can be changed.
 */
package com.selmenix.hzhcharge.model;

import java.util.List;

public class ItemGroupList {

  private List<ItemOption> items;

  public List<ItemOption> getItems() {
    return items;
  }

  public static class ItemOption {

    private String label;
    private boolean selected;

    public String getLabel() {
      return label;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }
  }
}
