/*
 * View side of the profile-info screen, which receives the already reformatted profile bean for
 * display.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.MineBean;

public interface MineInfoView extends ContextView<MineInfoPresenter> {
    void showMineInfo(MineBean mineBean);
}
