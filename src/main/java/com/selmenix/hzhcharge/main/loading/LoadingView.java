/*
 * View contract for the splash screen, adding nothing to ContextView.
 */
package com.selmenix.hzhcharge.main.loading;

import com.selmenix.hzhcharge.base.ContextView;

public interface LoadingView extends ContextView<LoadingPresenter> {
}
