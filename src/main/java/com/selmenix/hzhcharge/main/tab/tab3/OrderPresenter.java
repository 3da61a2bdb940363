/*
 * Presenter contract for the order tab that adds nothing beyond Startable.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import com.selmenix.hzhcharge.base.Startable;

interface OrderPresenter extends Startable {
}
