/*
 * Actions on an open appointment: cancel it, or send a lock command.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import com.selmenix.hzhcharge.base.Startable;

public interface OrderInfoPresenter extends Startable {

  void cancel();

  void controlLock(int cmd);
}
