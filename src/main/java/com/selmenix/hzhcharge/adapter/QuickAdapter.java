/*
 * Adapter with one row layout: the constructor registers a single delegate that accepts every item
 * and forwards binding to the abstract convert, so subclasses implement only that method.
 */
package com.selmenix.hzhcharge.adapter;

import android.content.Context;

import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器，子类只需实现 {@link #convert}
 */
public abstract class QuickAdapter<T> extends MultiItemTypeAdapter<T> {

    public QuickAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Because every item is accepted here, any delegate added later is never chosen.
                return true;
            }

            @Override
            public void convert(RecyclerHolder holder, T t, int position) {
                QuickAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(RecyclerHolder holder, T t, int position);
}
