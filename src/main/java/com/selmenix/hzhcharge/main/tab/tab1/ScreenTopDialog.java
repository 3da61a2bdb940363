/*
 * A filter panel shown from the top of the screen that collects filter choices and posts them on
 * EventBus. It offers an area grid, two charger-type check boxes, operator tags, car-model tags
 * and an order toggle. setUiBeforShow wires the collapsible sections and the area grid, then
 * starts three requests whose responses fill the areas, the user's own car and the operators. The
 * operator response, or its failure, is also what installs the OK, Reset, select-all and
 * other-model listeners. Car models picked elsewhere arrive as sticky CarModelHolder events while
 * the dialog is registered, from onCreateView until onStop.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.CarModelHolder;
import com.selmenix.hzhcharge.Navigator;
import com.selmenix.hzhcharge.StringQuintet;
import com.selmenix.hzhcharge.adapter.MultiItemTypeAdapter;
import com.selmenix.hzhcharge.adapter.QuickAdapter;
import com.selmenix.hzhcharge.adapter.RecyclerHolder;
import com.selmenix.hzhcharge.app.AppContext;
import com.selmenix.hzhcharge.data.CarModelListBean;
import com.selmenix.hzhcharge.data.MyCarBean;
import com.selmenix.hzhcharge.data.OperBean;
import com.selmenix.hzhcharge.data.OperListBean;
import com.selmenix.hzhcharge.model.ItemGroupList;
import com.selmenix.hzhcharge.network.ApiClient;
import com.selmenix.hzhcharge.util.StringUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import filter.screen.model.ScreenFilter;

/**
 * 筛选
 */
public class ScreenTopDialog extends com.flyco.dialog.widget.base.TopBaseDialog<ScreenTopDialog> {

    @BindArray(R.array.filter_tags)
    String[] tagNameArr;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.car_flow_layout)
    TagFlowLayout mCarFlowLayout;
    @BindView(R.id.tv_reset)
    TextView mResetTxt;
    @BindView(R.id.tv_ok)
    TextView mOkTxt;
    @BindView(R.id.tv_all_c)
    TextView mAllCTxt;
    @BindView(R.id.tv_all_oper)
    TextView mAllOperTxt;
    @BindView(R.id.tv_model_other)
    TextView mOtherModel;
    @BindView(R.id.toggle_order)
    ToggleButton mToggle;
    @BindView(R.id.cb_1)
    CheckBox mDcCb;
    @BindView(R.id.cb_2)
    CheckBox mAcCb;
    @BindView(R.id.rv_location)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_area)
    LinearLayout mAreaLLayout;
    @BindView(R.id.iv_area_box)
    ImageView mAreaBoxIv;
    @BindView(R.id.iv_oper_box)
    ImageView mOperBoxIv;
    @BindView(R.id.ll_oper)
    LinearLayout mOperLLayout;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.ll_contain)
    LinearLayout llArea;

    /**
     * Area grid adapter. It is created with no data in setUiBeforShow and filled by loadAreas.
     * clearSelection and the OK and Reset handlers expect it to exist.
     */
    private QuickAdapter<ItemGroupList.ItemOption> adapter;
    private TagAdapter<String> operFlowAdapter;
    /**
     * This is always the adapter currently on mCarFlowLayout, because createCarAdapter assigns it
     * and every setAdapter call on that layout goes through createCarAdapter. OK reads the
     * selected model ids from it by tag position.
     */
    private TagAdapter<CarModelListBean.CarBrandBean.CarModelBean> carFlowAdapter;
    /**
     * Both flags start false. True means the section's content is hidden and the down arrow is
     * shown; false means the content is visible with the up arrow.
     */
    private boolean areaExpanded;
    private boolean operExpanded;

    /**
     * Operator display names, appended in the order of the response's operator list. Tag position
     * i in mFlowLayout therefore maps to operList entry i when OK builds the id list.
     */
    private ArrayList<String> operNames = new ArrayList<>();
    /**
     * Car tags currently shown: the user's first car from loadMyCar plus each model with a new id
     * received through onCarModelEvent. onStop clears this list.
     */
    ArrayList<CarModelListBean.CarBrandBean.CarModelBean> selectedCars =
            new ArrayList<>();
    /**
     * Holds only the user's first car and is not cleared in onStop. Reset puts the car tags back
     * to this list.
     */
    ArrayList<CarModelListBean.CarBrandBean.CarModelBean> defaultCars =
            new ArrayList<>();
    /**
     * Area chosen in the grid. A fresh option stands for no choice, and OK replaces a null label
     * with an empty string before posting.
     */
    private ItemGroupList.ItemOption selectedItem = new ItemGroupList.ItemOption();

    public ScreenTopDialog(Context context) {
        super(context);
    }

    private ScreenFilter screenFilter;

    public ScreenTopDialog setFilter(ScreenFilter screenFilter) {
        this.screenFilter = screenFilter;
        return this;
    }

    /**
     * Unmarks every area option but does not redraw the grid, so callers call notifyDataSetChanged
     * themselves.
     */
    private void clearSelection() {
        //全部不选中
        for (int j = 0; j < adapter.getData().size(); j++) {
            adapter.getData().get(j).setSelected(false);
        }
    }

    /**
     * Requests the county list for a fixed city. The grid's data is replaced only when the
     * response has at least one item; a null or empty list leaves the grid as it was.
     */
    private void loadAreas() {

        Subscriber<ItemGroupList> subscriber = new Subscriber<ItemGroupList>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ItemGroupList itemGroupList) {
                if (itemGroupList.getItems() != null && itemGroupList.getItems()
                        .size() > 0) {
                    adapter.setData(itemGroupList.getItems());
                }
            }
        };

        ApiClient.getInstance().getCounties(subscriber, "杭州市", "");

    }

    private void loadMyCar() {
        Subscriber<MyCarBean> subscriber = new Subscriber<MyCarBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MyCarBean carBean) {
                // Only the first entry of the user's car list is used. Its name, model id and
                // brand id are copied into a new CarModelBean that goes into both selectedCars and
                // defaultCars, and then the car tags are rebuilt.
                if (carBean.getMyCarModelList().size() > 0) {
                    CarModelListBean.CarBrandBean.CarModelBean carModelBean =
                            new CarModelListBean.CarBrandBean.CarModelBean();
                    carModelBean.setModelName(
                            carBean.getMyCarModelList().get(0).getModelName());
                    carModelBean.setModelId(
                            carBean.getMyCarModelList().get(0).getModelId());
                    carModelBean.setBrandId(
                            carBean.getMyCarModelList().get(0).getBrandId());
                    selectedCars.add(carModelBean);
                    defaultCars.add(carModelBean);
                    mCarFlowLayout.setAdapter(createCarAdapter(selectedCars));
                }
            }
        };

        ApiClient.getInstance().getMyCars(subscriber, AppContext.getAccId());
    }

    /**
     * Operator tags, and the OK and Reset buttons, are set up once this response arrives or fails.
     */
    private void loadOperators() {
        Subscriber<OperListBean> subscriber = new Subscriber<OperListBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Without operators the buttons are still set up.
                setupFlowTags(operNames, new ArrayList<>());
            }

            @Override
            public void onNext(OperListBean bean) {
                for (OperBean operBean : bean.getOperList()) {
                    operNames.add(operBean.getOperName());
                }
                setupFlowTags(operNames, bean.getOperList());
            }
        };

        ApiClient.getInstance().getOperators(subscriber, "杭州市", "02");
    }

    /**
     * Runs on the main thread. Because the subscription is sticky, it also receives the last
     * posted CarModelHolder at registration. A model whose id equals one already in selectedCars
     * is ignored; otherwise it is appended and the car tags are rebuilt from the whole list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCarModelEvent(CarModelHolder holder) {
        for (CarModelListBean.CarBrandBean.CarModelBean selectedCar : selectedCars) {
            if (holder.carModel.getModelId() == selectedCar.getModelId()) {
                return;
            }
        }
        selectedCars.add(holder.carModel);
        mCarFlowLayout.setAdapter(createCarAdapter(selectedCars));
    }

    /**
     * Clears selectedCars but keeps defaultCars. It also unregisters from EventBus, so no
     * CarModelHolder reaches a stopped dialog.
     */
    @Override
    protected void onStop() {
        super.onStop();
        selectedCars.clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUiBeforShow() {

        // The first tap sets areaExpanded to true, shows the down arrow and hides llArea; the next
        // tap reverses all three.
        mAreaLLayout.setOnClickListener(v -> {
            if (areaExpanded) {
                areaExpanded = false;
                mAreaBoxIv.setImageResource(R.drawable.ic_shang_arrow);
                llArea.setVisibility(View.VISIBLE);
            } else {
                areaExpanded = true;
                mAreaBoxIv.setImageResource(R.drawable.ic_xia_arrow);
                llArea.setVisibility(View.GONE);
            }
        });

        // Same toggle as the area header, except that the select-all operators text is hidden and
        // shown together with the tag container.
        mOperLLayout.setOnClickListener(v -> {
            if (operExpanded) {
                operExpanded = false;
                mOperBoxIv.setImageResource(R.drawable.ic_shang_arrow);
                mAllOperTxt.setVisibility(View.VISIBLE);
                llOperate.setVisibility(View.VISIBLE);
            } else {
                operExpanded = true;
                mOperBoxIv.setImageResource(R.drawable.ic_xia_arrow);
                mAllOperTxt.setVisibility(View.GONE);
                llOperate.setVisibility(View.GONE);
            }
        });

        // Four area options per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The adapter is created, with null data, before loadAreas runs, so the area response has
        // an adapter to fill.
        adapter = createAdapter(null);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view,
                                    RecyclerView.ViewHolder holder,
                                    Object o,
                                    int position) {
                // Single choice: stores the tapped option, unmarks every option, marks only the
                // tapped position and redraws the grid.
                ItemGroupList.ItemOption option = (ItemGroupList.ItemOption) o;
                selectedItem = option;

                clearSelection();

                adapter.getData().get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view,
                                           RecyclerView.ViewHolder holder,
                                           Object o,
                                           int position) {

                return false;
            }
        });

        loadOperators();

        loadMyCar();

        loadAreas();

    }

    @Override
    public View onCreateView() {
        showAnim(null);
        dismissAnim(null);
        View inflate = View.inflate(mContext, R.layout.view_pop_filter, null);
        // Views are bound before registering on EventBus because a sticky CarModelHolder can be
        // delivered during register, and onCarModelEvent needs mCarFlowLayout.
        ButterKnife.bind(this, inflate);
        EventBus.getDefault().register(this);
        return inflate;
    }

    /**
     * Each area cell shows the option's label, with the selected background when isSelected is
     * true. A change of selection shows only after notifyDataSetChanged.
     */
    private QuickAdapter<ItemGroupList.ItemOption> createAdapter(List<ItemGroupList.ItemOption> data) {

        return new QuickAdapter<ItemGroupList.ItemOption>(getContext(), R.layout.item_switch_area,
                data) {
            @Override
            protected void convert(RecyclerHolder holder,
                                   ItemGroupList.ItemOption item,
                                   int position) {

                holder.setText(R.id.qcitem_txt, item.getLabel());

                holder.setBackgroundRes(R.id.qcitem_txt, item.isSelected() ?
                        R.drawable.tag_item_selected_bg :
                        R.drawable.tag_item_unselected_bg);
            }
        };
    }

    /**
     * Besides building the operator tags, this installs the listeners for select-all charger
     * types, select-all operators, Reset, other model and OK, so those controls do nothing until
     * the operator request finishes. On failure operList is empty.
     */
    private void setupFlowTags(ArrayList<String> operNames,
                               List<OperBean> operList) {
        final LayoutInflater inflater = getLayoutInflater();
        operFlowAdapter = new TagAdapter<String>(
                operNames) {
            @Override
            public View getView(FlowLayout parent,
                                int position,
                                String s) {
                TextView tvTag = (TextView) inflater.inflate(R.layout.tv_tag,
                        mFlowLayout,
                        false);
                tvTag.setText(s);
                return tvTag;
            }
        };

        mFlowLayout.setAdapter(operFlowAdapter);

        mAllCTxt.setOnClickListener(v -> {
            mDcCb.setChecked(true);
            mAcCb.setChecked(true);
        });
        mAllOperTxt.setOnClickListener(v -> {

            // Selects every operator position; for example, three operators give the set {0, 1,
            // 2}.
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < operNames.size(); i++) {
                set.add(i);
            }

            operFlowAdapter.setSelectedList(set);
        });
        // Returns every control to its empty state except the car tags. Those go back to
        // defaultCars, the user's first car, and carFlowAdapter now reads from defaultCars.
        mResetTxt.setOnClickListener(v -> {
            //全部不选中
            clearSelection();
            selectedItem = new ItemGroupList.ItemOption();
            adapter.notifyDataSetChanged();

            mAcCb.setChecked(false);
            mDcCb.setChecked(false);

            HashSet<Integer> set = new HashSet<>();
            operFlowAdapter.setSelectedList(set);
            mToggle.setChecked(false);

            mCarFlowLayout.setAdapter(createCarAdapter(defaultCars));
        });

        mOtherModel.setOnClickListener(v -> Navigator.startCarModel(getContext(),
                ",3"));

        mOkTxt.setOnClickListener(v -> {
            String type = mToggle.isChecked() ? "1" : "0";
            // The charger-type string posted is dcMode + acMode. Both boxes give "04,03", DC only
            // gives "04", AC only gives "03" through the check below, and neither gives an empty
            // string.
            String acMode = mAcCb.isChecked() ? ",03" : "";
            if (!mDcCb.isChecked() && mAcCb.isChecked()) {
                acMode = "03";
            }
            String dcMode = mDcCb.isChecked() ? "04" : "";
            String operIds = "";
            // Each selected tag position is looked up in operList, and the ids are joined with a
            // trailing comma in the selected set's iteration order. StringUtils.substring then
            // receives 0 and length - 1 to cut the last comma; for example, ids 5 and 9 give
            // "5,9," and then "5,9".
            for (Integer integer : mFlowLayout.getSelectedList()) {
                operIds += operList.get(integer).getOperId() + ",";

            }

            String substring = StringUtils.substring(0,
                    (operIds.length() - 1), operIds);

            String carModels = "";

            // carModels holds one id, from the last position this loop visits. The positions are
            // those of the car tags shown, selectedCars or, after Reset, defaultCars.
            for (Integer integer : mCarFlowLayout.getSelectedList()) {
                carModels = "" + carFlowAdapter.getItem(integer).getModelId();
            }

            // Every value is read before dismiss because stopping the dialog clears selectedCars,
            // one of the lists the car adapter reads from.
            dismiss();

            if (selectedItem.getLabel() == null) {
                selectedItem.setLabel("");
            }

            // Posted order: order flag, charger-type string, operator ids, car model id, area
            // label.
            EventBus.getDefault().post(new StringQuintet(type, dcMode + acMode, substring,
                    carModels, selectedItem.getLabel()));

        });
    }

    /**
     * Builds a tag adapter that shows each model's name. It also stores the adapter in
     * carFlowAdapter so that OK can map a selected position back to its model.
     */
    private TagAdapter<CarModelListBean.CarBrandBean.CarModelBean> createCarAdapter(ArrayList<CarModelListBean.CarBrandBean.CarModelBean> data) {
        final LayoutInflater inflater = getLayoutInflater();
        carFlowAdapter = new TagAdapter<CarModelListBean.CarBrandBean.CarModelBean>(
                data) {
            @Override
            public View getView(FlowLayout parent,
                                int position,
                                CarModelListBean.CarBrandBean.CarModelBean s) {
                TextView tvTag = (TextView) inflater.inflate(R.layout.tv_tag,
                        mFlowLayout,
                        false);
                tvTag.setText(s.getModelName());
                return tvTag;
            }
        };

        return carFlowAdapter;
    }
}
