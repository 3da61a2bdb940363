/*
 * Links itself to the given view at construction by calling setPresenter, which the fragment needs
 * before onResume calls start. start does nothing.
 */
package com.selmenix.hzhcharge.main.loading;

import com.selmenix.hzhcharge.app.NullChecks;

public class LoadingPresenterImpl implements LoadingPresenter {

    private final LoadingView view;

    public LoadingPresenterImpl(LoadingView loadingView) {
        NullChecks.requireNonNull(loadingView, "loadingView cannot be null!");
        this.view = loadingView;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
