/*
 * Contract for a view that takes a presenter of type T and supplies a Context.
 */
package com.selmenix.hzhcharge.base;

import android.content.Context;

/**
 * 带Context的View接口
 */
public interface ContextView<T> {

    void setPresenter(T presenter);

    /**
     * 获取Context
     */
    Context getContext();
}
