/*
 * One row type for MultiItemTypeAdapter: its layout, which items it takes, and how to bind them.
 */
package com.selmenix.hzhcharge.adapter;

/**
 * 一种条目类型：布局、是否适用、绑定数据
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(RecyclerHolder holder, T t, int position);
}
