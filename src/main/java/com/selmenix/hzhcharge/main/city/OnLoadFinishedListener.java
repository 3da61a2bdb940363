/*
 * Single-method callback signalling that a load has finished; it carries no data.
 */
package com.selmenix.hzhcharge.main.city;

public interface OnLoadFinishedListener {
    void onLoadFinished();
}
