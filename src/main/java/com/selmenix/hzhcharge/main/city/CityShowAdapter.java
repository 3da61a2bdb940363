/*
 * Adapter position 0 is the header, and each position p from 1 on shows cities.get(p - 1), so the
 * item count and letter lookups both add one. A city row shows its letter only when its
 * upper-cased sortKey differs from the row above, which gives one letter per group only if equal
 * keys sit next to each other. Taps on the header or on a city name go to one optional listener,
 * with the city text as the argument.
 */
package com.selmenix.hzhcharge.main.city;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmenix.hzhcharge.R;
import com.selmenix.hzhcharge.model.CategoryList.CategoryItem;

import java.util.List;

/**
 * City list: row 0 is the located city, then the cities (sorted by sortKey) with a letter header
 * on the first city of each initial.
 */
public class CityShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LOCATE = 0;
    private static final int TYPE_CITY = 1;
    private static final String LOCATE_FAILED = "定位失败";

    private final LayoutInflater inflater;
    private final List<CategoryItem> cities;
    /**
     * Header text until updateLocateState supplies a city; a header tap passes whatever this
     * holds, the failure text included.
     */
    private String locatedCity = LOCATE_FAILED;
    private OnCityClickListener onCityClickListener;

    public CityShowAdapter(Context context, List<CategoryItem> cities) {
        this.inflater = LayoutInflater.from(context);
        this.cities = cities;
    }

    /**
     * Shows the located city in the header row.
     */
    public void updateLocateState(int state, String city) {
        this.locatedCity = city;
        // Rebinds only the header; city rows stay as they are.
        notifyItemChanged(0);
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    /**
     * Adapter position of the first city whose initial is the letter, or -1 when there is none.
     */
    public int getLetterPosition(String letter) {
        // Returns the first match, which in a grouped list is the top of its group. letter must
        // already be upper case, since only the sortKey side is converted; with keys a, b, b, "B"
        // gives 2, list index 1 plus the header.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getSortKey().toUpperCase().equals(letter)) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_LOCATE : TYPE_CITY;
    }

    @Override
    public int getItemCount() {
        return cities.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOCATE) {
            return new LocateHolder(inflater.inflate(R.layout.item_city_locate, parent, false));
        }
        return new CityHolder(inflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocateHolder) {
            LocateHolder locateHolder = (LocateHolder) holder;
            locateHolder.locatedCity.setText(locatedCity);
            // The lambda reads the field at tap time, so it passes the latest located city even if
            // the row was bound before the update.
            locateHolder.layoutLocate.setOnClickListener(v -> {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(locatedCity);
                }
            });
            return;
        }
        CityHolder cityHolder = (CityHolder) holder;
        CategoryItem item = cities.get(position - 1);
        String letter = item.getSortKey().toUpperCase();
        // Position 1 always starts a group; every other row compares with the city above it, at
        // list index position - 2. With keys a, a, b, letters show at positions 1 and 3.
        boolean first = position == 1 || !cities.get(position - 2).getSortKey().toUpperCase().equals(letter);
        cityHolder.letter.setText(letter);
        // Visibility is set on every bind because a recycled holder keeps the previous row's
        // visibility.
        cityHolder.letter.setVisibility(first ? View.VISIBLE : View.GONE);
        cityHolder.name.setText(item.getKey());
        cityHolder.name.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.onCityClick(item.getKey());
            }
        });
    }

    static class LocateHolder extends RecyclerView.ViewHolder {
        final View layoutLocate;
        final TextView locatedCity;

        LocateHolder(View itemView) {
            super(itemView);
            layoutLocate = itemView.findViewById(R.id.layout_locate);
            locatedCity = itemView.findViewById(R.id.tv_located_city);
        }
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        final TextView letter;
        final TextView name;

        CityHolder(View itemView) {
            super(itemView);
            letter = itemView.findViewById(R.id.tv_item_city_listview_letter);
            name = itemView.findViewById(R.id.tv_item_city_listview_name);
        }
    }
}
