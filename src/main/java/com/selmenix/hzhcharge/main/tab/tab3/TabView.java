package com.selmenix.hzhcharge.main.tab.tab3;

import com.selmenix.hzhcharge.base.ContextView;

interface TabView extends ContextView<TabPresenter> {


}
