/*
 * Builds the profile menu list: a header, the named entries with their icons, and a divider.
 */
package com.selmenix.hzhcharge.model;

import android.content.res.TypedArray;

import com.selmenix.hzhcharge.base.BaseApplication;
import com.selmenix.hzhcharge.data.MineData;

import java.util.ArrayList;
import java.util.List;

public class MineMenuBuilder {
  private List<MineData> menuItems = new ArrayList<>();
  public static MineMenuBuilder create(){
    return new MineMenuBuilder();
  }
  /**
   * Icons pair with names by index, with 0 when an icon is absent, and the TypedArray is recycled
   * here. With names a, b, c, d the result is header, a, b, c, divider, d. At least three names
   * are needed for the divider insert at index 4, and a second call on the same builder appends to
   * the earlier list.
   */
  public List<MineData> buildMenu(String[] menuNames,TypedArray menuIcons){
    for (int i = 0; i < menuNames.length; i++) {
      MineData space = new MineData();
      space.setName(menuNames[i]);
      space.setDrawableID(menuIcons.getResourceId(i,0));
      menuItems.add(space);
    }
    menuIcons.recycle();

    MineData mineData = new MineData();
    mineData.setHeader(true);
    mineData.setName(BaseApplication.getString("mobile","登录 | 注册"));
    mineData.setBody(false);
    menuItems.add(0,mineData);

    MineData divider = new MineData();
    divider.setDivider(true);
    divider.setBody(false);
    menuItems.add(4,divider);
    return menuItems;
  }
  public MineData createExitItem(){
    MineData item = new MineData();
    item.setBody(false);
    item.setExit(true);
    return item;
  }
}
