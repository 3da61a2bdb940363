/*
 * Adapts a list whose rows can have different layouts, each layout owned by an ItemViewDelegate. A
 * row's view type is the index of the first delegate, in the order added, whose isForViewType
 * accepts the item; onCreateViewHolder inflates that delegate's layout and onBindViewHolder hands
 * binding back to it. Delegates must be added before rows are laid out, because an item that no
 * delegate accepts makes getItemViewType throw.
 */
package com.selmenix.hzhcharge.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多条目类型的 RecyclerView 适配器，每种类型由一个 {@link ItemViewDelegate} 负责
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context mContext;
    /**
     * Never null: null input becomes an empty list; a given list is kept by reference, not copied.
     */
    protected List<T> mDatas;
    private List<ItemViewDelegate<T>> delegates = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Earlier delegates win: if two accept the item, the one added first decides its type.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(delegates.get(viewType).getItemViewLayoutId(), parent, false);
        RecyclerHolder holder = new RecyclerHolder(itemView);
        // Listeners are set once per holder, so the position is read at click time; NO_POSITION
        // means the row is being removed or is not yet laid out, and such clicks are ignored.
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, mDatas.get(position), position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // The long click is consumed only when a listener exists and returns true; otherwise
            // the event passes on.
            return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemClickListener.onItemLongClick(v, holder, mDatas.get(position), position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The holder's view type is the delegate index chosen at creation, so the delegate that
        // inflated the layout also binds it.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getData() {
        return mDatas;
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position);
    }
}
