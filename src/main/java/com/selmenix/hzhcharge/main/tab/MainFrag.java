/*
 * Builds the bottom-tab main screen: it reads icon and title arrays into tab entries, fills a
 * pager with the nearby and mine fragments, and links tab selection to the pager page. It also
 * runs an update check and creates presenters for the two pager fragments, each attaching itself
 * to its fragment. onResume starts the presenter set by the host activity, so setPresenter must
 * have run before the fragment resumes.
 */
package com.selmenix.hzhcharge.main.tab;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.adapter.MPagerAdapter;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.TabEntity;
import com.selmenix.hzhcharge.main.tab.tab1.NearFrag;
import com.selmenix.hzhcharge.main.tab.tab1.StationListPresenterImpl;
import com.selmenix.hzhcharge.main.tab.tab2.MineFrag;
import com.selmenix.hzhcharge.main.tab.tab2.MineMainPresenterImpl;
import com.selmenix.hzhcharge.main.tab.tab3.OrderFrag;
import com.selmenix.hzhcharge.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainFrag extends BaseFragment implements MainView {

    @BindView(R.id.ctl)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;
    @BindArray(R.array.main_tab_icons_normal)
    TypedArray normalArr;
    @BindArray(R.array.main_tab_icons_selected)
    TypedArray pressArr;
    @BindArray(R.array.main_tab_titles)
    String[] mTitleArr;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<Integer> normalIconIds = new ArrayList<>();
    private List<Integer> pressIconIds = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();
    private MainPresenter presenter;

    /**
     * 创建MainFrag
     *
     * @return MainFrag
     */
    public static MainFrag newInstance() {
        return new MainFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Builds and runs an update check each time initData runs.
        org.lzh.framework.updatepluginlib.UpdateBuilder.create().check();

        MineFrag mineFrag = MineFrag.newInstance();
        NearFrag nearFrag = NearFrag.newInstance();
        OrderFrag.newInstance();
        fragments.add(nearFrag);
        fragments.add(mineFrag);

        // Resource ids are copied out before recycle, since a typed array cannot be read after it
        // is recycled.
        for (int i = 0; i < normalArr.length(); i++) {
            normalIconIds.add(normalArr.getResourceId(i, 0));
        }
        normalArr.recycle();

        for (int i = 0; i < pressArr.length(); i++) {
            pressIconIds.add(pressArr.getResourceId(i, 0));
        }
        pressArr.recycle();

        // The title count drives the loop, so either icon list shorter than the titles makes
        // get(i) throw; for each index the selected icon is passed before the normal one.
        for (int i = 0; i < mTitleArr.length; i++) {
            tabEntities.add(new TabEntity(mTitleArr[i], pressIconIds.get(i), normalIconIds.get(i)));
        }

        mCommonTabLayout.setTabData(tabEntities);
        MPagerAdapter adapter = new MPagerAdapter(getChildFragmentManager(), fragments);
        // A limit of 3 keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Tab index maps straight to pager position, so tab order must match the fragment
                // list order.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        new MineMainPresenterImpl(activity, mineFrag);
        new StationListPresenterImpl(activity, nearFrag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Throws if no presenter was set; the host activity sets it in initView.
        presenter.start();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_main);
    }

    @Override
    public void setPresenter(MainPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }
}
