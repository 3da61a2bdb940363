/*
 * View contract for the order tab, typed to OrderPresenter, with no methods of its own.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import com.selmenix.hzhcharge.base.ContextView;

interface OrderView extends ContextView<OrderPresenter> {


}
