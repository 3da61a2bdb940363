/*
 * View side of the main profile tab, which shows the avatar image URI, the user's car data and the
 * built menu list.
 */
package com.selmenix.hzhcharge.main.tab.tab2;

import android.net.Uri;

import com.selmenix.hzhcharge.base.ContextView;
import com.selmenix.hzhcharge.data.MineData;
import com.selmenix.hzhcharge.data.MyCarBean;

import java.util.List;

public interface MineMainView extends ContextView<MineMainPresenter> {

    void showHeadImage(Uri imageUri);

    void showMyCar(MyCarBean myCarBean);

    void showMineData(List<MineData> mineDataList);

}
