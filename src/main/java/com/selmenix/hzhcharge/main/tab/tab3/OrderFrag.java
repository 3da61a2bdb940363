/*
 * Shows the order list in a vertical RecyclerView and keeps the host activity's title in step with
 * visibility. The title reads order-list while the fragment is shown and is empty while it is
 * hidden. Each resume starts the presenter, if one has been set.
 */
package com.selmenix.hzhcharge.main.tab.tab3;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.base.BaseFragment;

public class OrderFrag extends BaseFragment implements OrderView {

    @BindView(R.id.order_rv)
    RecyclerView mRv;//订单列表

    @BindArray(R.array.order_status_array)
    String[] statusArr;  // 订单状态

    private OrderPresenter presenter;

    public static OrderFrag newInstance() {
        return new OrderFrag();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_order_list);

        mRv.setLayoutManager(new LinearLayoutManager(activity));
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager.
        mRv.addItemDecoration(new DividerItemDecoration(activity, 1));

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        // The title is changed only once the view is inflated and the fragment is visible to the
        // user.
        if (inflated && userVisible) {
            activity.setTitleText(getString(R.string.order_list));
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (inflated) {
            activity.setTitleText("");

        }
    }

    @Override
    public void setPresenter(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.start();
        }
    }
}
