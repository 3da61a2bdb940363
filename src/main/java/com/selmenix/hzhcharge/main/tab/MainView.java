/*
 * View contract for the main screen, typed to its presenter.
 */
package com.selmenix.hzhcharge.main.tab;

import com.selmenix.hzhcharge.base.ContextView;

public interface MainView extends ContextView<MainPresenter> {

}
