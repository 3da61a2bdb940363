/*
 * Shows a two-pane picker, with brands in the left list and the selected brand's models in the
 * right list. The presenter pushes data in through showBrands and showModels. The fragment reports
 * brand and model taps back through loadModels and selectModel. A chosen model is either posted on
 * the EventBus as a CarModelHolder before the screen closes, or the presenter closes the screen
 * through finishView. The presenter has to be set through setPresenter before onResume runs, since
 * onResume calls start on it.
 */
package com.selmenix.hzhcharge.main.tab.tab1.carmodel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selmenix.hzhcharge.CarModelHolder;
import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.adapter.MultiItemTypeAdapter;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.NullChecks;
import com.selmenix.hzhcharge.base.BaseFragment;
import com.selmenix.hzhcharge.data.CarBrandListBean;
import com.selmenix.hzhcharge.data.CarModelListBean;
import android.support.v7.widget.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CarModelFrag extends BaseFragment implements CarModelView {
    @BindView(R.id.rvMain)
    RecyclerView mMainRv;
    @BindView(R.id.rvMore)
    RecyclerView mMoreRv;

    private CarModelPresenter presenter;
    private QuickAdapter<CarBrandListBean.CarBrandBean> brandAdapter;
    private QuickAdapter<CarModelListBean.CarBrandBean.CarModelBean> modelAdapter;
    // -1 while no brand has been selected
    private int selectedBrandPosition = -1;

    public static CarModelFrag newInstance() {
        return new CarModelFrag();
    }

    @Override
    public void showBrands(List<CarBrandListBean.CarBrandBean> list) {
        // A new adapter is built on every call, so a later brand list replaces all rows.
        brandAdapter = new QuickAdapter<CarBrandListBean.CarBrandBean>(activity, R.layout.item_car_model, list) {
            @Override
            protected void convert(RecyclerHolder holder, CarBrandListBean.CarBrandBean bean, int position) {
                holder.setText(R.id.tvTitle, bean.getBrandName());
                // Rows are recycled, so the highlight follows the selected position on every bind.
                holder.itemView.setBackgroundResource(position == selectedBrandPosition ? R.color.white : R.color.divider);
            }
        };
        mMainRv.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Only the previously highlighted row needs clearing. A row scrolled off screen
                // has no view, so the lookup returns null and the row is skipped, and convert
                // resets its background when it is bound again. Example: tapping row 3 after row 1
                // turns row 1 back to the divider color and row 3 white.
                if (selectedBrandPosition != position && selectedBrandPosition != -1) {
                    View previous = mMainRv.getLayoutManager().findViewByPosition(selectedBrandPosition);
                    if (previous != null) {
                        previous.setBackgroundResource(R.color.divider);
                    }
                }
                selectedBrandPosition = position;
                holder.itemView.setBackgroundResource(R.color.white);
                // The presenter answers by calling showModels, which swaps the right-hand list for
                // this brand's models.
                presenter.loadModels((CarBrandListBean.CarBrandBean) o);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so brands are fetched again and the first brand's models reload
        // each time the screen returns to the foreground.
        presenter.start();
    }

    @Override
    public void finishView() {
        activity.finish();
    }

    @Override
    public void setPresenter(CarModelPresenter presenter) {
        NullChecks.requireNonNull(presenter);
        this.presenter = presenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflateView(R.layout.fragment_select_car_model);

        // Layout managers are set here so both lists can lay out rows as soon as an adapter
        // arrives.
        mMainRv.setLayoutManager(new LinearLayoutManager(activity));
        mMoreRv.setLayoutManager(new LinearLayoutManager(activity));
        mMoreRv.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void showModels(List<CarModelListBean.CarBrandBean> list, int actionType) {
        // Only the first brand group in the response is shown. An empty list shows no models.
        modelAdapter = new QuickAdapter<CarModelListBean.CarBrandBean.CarModelBean>(activity, R.layout.item_car_model_detail,
                list.isEmpty() ? new ArrayList<>() : list.get(0).getCarModelList()) {
            @Override
            protected void convert(RecyclerHolder holder, CarModelListBean.CarBrandBean.CarModelBean bean, int position) {
                holder.setText(R.id.tvTitle, bean.getModelName());
            }
        };
        mMoreRv.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // The presenter decides what a tap means from its action type. It either saves the
                // model for the account or hands it back through returnSelectedModel.
                presenter.selectModel((CarModelListBean.CarBrandBean.CarModelBean) o);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        activity.showSnackbar(message);
    }

    @Override
    public void returnSelectedModel(CarModelListBean.CarBrandBean.CarModelBean bean, int actionType) {
        // The posted holder carries the action type along with the model, and the screen closes
        // right after posting.
        EventBus.getDefault().post(new CarModelHolder(bean, actionType));
        activity.finish();
    }
}
