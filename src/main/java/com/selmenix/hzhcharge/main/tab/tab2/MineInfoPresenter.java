/*
 * Presenter contract for the profile-info screen, whose only operation is starting it.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import com.selmenix.hzhcharge.base.Startable;

public interface MineInfoPresenter extends Startable {

}
