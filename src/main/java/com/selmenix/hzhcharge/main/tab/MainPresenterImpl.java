/*
 * Main screen presenter: the constructor rejects a null view and registers itself with it; start
 * does nothing.
 */
package com.selmenix.hzhcharge.main.tab;

import com.selmenix.hzhcharge.app.NullChecks;

public class MainPresenterImpl implements MainPresenter {

    private final MainView view;

    public MainPresenterImpl(MainView mainView) {
        NullChecks.requireNonNull(mainView, "mainView cannot be null!");
        this.view = mainView;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
