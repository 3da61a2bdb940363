/*
 * Presenter type for the splash screen; it adds nothing to Startable.
 */
package com.selmenix.hzhcharge.main.loading;

import com.selmenix.hzhcharge.base.Startable;

public interface LoadingPresenter extends Startable {
}
