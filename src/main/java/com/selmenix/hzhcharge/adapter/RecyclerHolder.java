/*
 * Holds one row's views for any layout: getView finds a child by id on first use and caches it by
 * id, so rebinding a recycled holder skips findViewById. Every setter fetches its view through
 * getView and returns this, so calls chain, as in setText(a, x).setVisible(b, false).
 */
package com.selmenix.hzhcharge.adapter;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * 通用 ViewHolder，缓存条目内的 View 并提供常用设置方法
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public RecyclerHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public RecyclerHolder setTextWithIcon(int viewId, String text, int drawableLeftRes) {
        TextView tv = getView(viewId);
        tv.setText(text);
        // Only a left drawable is set; the 0 arguments clear top, right and bottom, and a
        // drawableLeftRes of 0 clears the left one too.
        tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeftRes, 0, 0, 0);
        return this;
    }

    public RecyclerHolder setTextWithIcon(int viewId, int drawableLeftRes, String text, int colorRes) {
        setTextWithIcon(viewId, text, drawableLeftRes);
        TextView tv = getView(viewId);
        // colorRes is a colour resource id resolved through the row's context, not an ARGB value.
        tv.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public RecyclerHolder setImageUri(int viewId, Uri uri) {
        ImageView view = getView(viewId);
        view.setImageURI(uri);
        return this;
    }

    public RecyclerHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerHolder setVisible(int viewId, boolean visible) {
        // Hidden means GONE, so the view also gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerHolder setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    public RecyclerHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
