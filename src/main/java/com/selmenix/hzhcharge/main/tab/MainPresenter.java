/*
 * Presenter contract for the main tab screen, adding nothing to Startable.
 */
package com.selmenix.hzhcharge.main.tab;

import com.selmenix.hzhcharge.base.Startable;

public interface MainPresenter extends Startable {

}
