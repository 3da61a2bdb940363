// Stand-in for hongyang's TagAdapter (library not served here): the tags of a TagFlowLayout and their preset selection.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private List<T> tagDatas;
    private final HashSet<Integer> checkedPosList = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Private in this stub, whereas the library's TagAdapter exposes notifyDataChanged publicly.
     */
    private void notifyDataChanged() {
        if (layout != null) {
            layout.onDataChanged();
        }
    }

    public void setSelectedList(Set<Integer> set) {
        checkedPosList.clear();
        if (set != null) {
            checkedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    HashSet<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    void setLayout(TagFlowLayout layout) {
        this.layout = layout;
    }
}
