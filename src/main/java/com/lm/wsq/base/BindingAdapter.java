/*
 * Generic RecyclerView adapter that binds a list of items through data binding, with an optional
 * header view before them and footer view after them. Adapter positions include the header and
 * footer, so getItemCount, getItemViewType and getDataPosition translate between adapter positions
 * and list indices; holders do the same with getRealPosition. Subclasses supply the layout id and
 * bindData, and binding runs only through the payload overload of onBindViewHolder. A
 * RebindCallback on each binding turns binding changes into item-changed notifications carrying
 * DB_PAYLOAD, which bindItem treats as a request to flush pending bindings only.
 */
package com.lm.wsq.base;

import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter<T, M extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Header and footer view types. Data rows use layout resource ids as their view type, which
     * createBinding inflates directly.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Marker payload sent by RebindCallback and compared by identity in containsNonPayload.
     */
    static final Object DB_PAYLOAD = new Object();

    private List<T> datas = new ArrayList<>();
    protected BindingViewHolder.OnItemClickListener itemClickListener;
    protected BindingViewHolder.OnItemLongClickListener itemLongClickListener;
    private boolean itemClickEnable = true;
    private View mHeaderView;
    private View mFooterView;
    RecyclerView mRecyclerView;
    private final OnRebindCallback mOnRebindCallback = new RebindCallback(this);


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        setFullSpanIfHeaderOrFooter(holder);
    }

    /**
     * Header and footer bind the views given to setHeaderView and setFooterView. Any other view
     * type is taken as a layout id and inflated into parent without attaching it.
     */
    private final ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER && mHeaderView != null) {
            return DataBindingUtil.bind(mHeaderView);
        } else if (viewType == TYPE_FOOTER && mFooterView != null) {
            return DataBindingUtil.bind(mFooterView);
        } else {
            return DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = new BindingViewHolder<>(parent, createBinding(parent, viewType), mHeaderView != null, mFooterView != null);
        //设置背景，setOnItemClickListener
        if (viewType != TYPE_FOOTER && viewType != TYPE_HEADER && itemClickEnable) {
            holder.setSelectableBackground();
            holder.setOnItemClickListener(itemClickListener);
            holder.setOnItemLongClickListener(itemLongClickListener);
        }
        // Routes binding changes on this holder through RebindCallback before they reach the
        // views.
        holder.binding.addOnRebindCallback(mOnRebindCallback);
        return holder;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        // RecyclerView calls the three-argument overload below because this class overrides it, so
        // this one throws only when called directly.
        rejectBind(holder, position);
    }

    public final void rejectBind(BindingViewHolder holder, int position) {
        throw new IllegalArgumentException("just overridden to make final.");
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List<Object> payloads) {
        bindItem(holder, position, payloads);
    }

    private boolean containsNonPayload(final List<Object> payloads) {
        for (Object payload : payloads) {
            if (payload != DB_PAYLOAD) {
                return true;
            }
        }
        return false;
    }

    public final void bindItem(final BindingViewHolder holder, int position, List<Object> payloads) {
        if (getItemViewType(position) == TYPE_HEADER || getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        // An empty payload list means a full bind. A list holding only DB_PAYLOAD means only the
        // binding's own pending changes need applying, so bindItemData is skipped. With a header,
        // adapter position 3 reads datas.get(2).
        if (payloads.isEmpty() || containsNonPayload(payloads)) {
            bindItemData((M) holder.binding, datas.get(holder.getRealPosition()), holder.getRealPosition());
        }
        // Applies bindings now rather than on the next frame, so the row has its final content
        // when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //处理Grid模式的头和尾
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = manager.getSpanSizeLookup();
            // Wraps the manager's current lookup so the header and footer span the whole row,
            // while data rows keep the earlier sizing. This happens only if the layout manager is
            // set before the adapter is attached.
            manager.setSpanSizeLookup(new SpanSizeLookup(this, manager, spanSizeLookup));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /**
     * StaggeredGridLayout专用，用来占满一行的RecyclerView
     * StaggeredGridLayoutManager特殊情况的处理
     */
    public void setFullSpanIfHeaderOrFooter(BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // For a StaggeredGridLayoutManager, the first row while a header exists and the last row
        // while a footer exists take the full width.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams &&
                (holder.getLayoutPosition() == 0 && mHeaderView != null || holder.getLayoutPosition() == getItemCount() - 1 && mFooterView != null)) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    public void setOnItemClickListener(BindingViewHolder.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(BindingViewHolder.OnItemLongClickListener onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }

    public abstract int getItemLayoutId(int viewType);

    @Override
    public int getItemCount() {
        int count;
        // For example, 14 items give 14 rows, 15 with a header or a footer, and 16 with both.
        if (mHeaderView == null && mFooterView == null) {
            count = getDataCount();
        } else if (mHeaderView != null && mFooterView != null) {
            count = getDataCount() + 2;
        } else {
            count = getDataCount() + 1;
        }
        return count;
    }

    public int getDataCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public int getDataPosition(int position) {
        int dataPos;
        // Only the header shifts positions, since the footer comes after all data: with a header,
        // position 1 maps to index 0.
        if (mHeaderView == null) {
            dataPos = position;
        } else {
            dataPos = position - 1;
        }
        return dataPos;
    }

    @Override
    public final int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        // Data rows pass their adapter position to getItemLayoutId and use the returned layout id
        // as their view type.
        return getItemLayoutId(position);
    }

    public boolean isHeaderPosition(int pos) {
        return mHeaderView != null && pos == 0;
    }

    public boolean isFooterPosition(int pos) {
        return mFooterView != null && pos == getItemCount() - 1;
    }

    public boolean hasFooter() {
        return mFooterView != null;
    }

    public void setHeaderView(View headerView) {
        // The notification depends on whether a header was shown before: none to none sends
        // nothing, none to a view inserts 0, view to view changes 0, and view to none removes 0.
        boolean showed = mHeaderView != null;
        mHeaderView = headerView;
        if (headerView == null) {
            if (showed) {
                notifyItemRemoved(0);
            }
        } else if (showed) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    public void setFooterView(View footerView) {
        boolean showed = mFooterView != null;
        mFooterView = footerView;
        if (footerView == null) {
            if (showed) {
                // mFooterView is already null, so the count has dropped by one and now equals the
                // old footer's position. With 14 items and no header, the footer was at 14 and the
                // count is now 14.
                notifyItemRemoved(getItemCount());
            }
        } else if (showed) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    protected void bindItemData(M binding, T item, int position) {
        bindData(binding, item);
    }

    protected abstract void bindData(M binding, T item);

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        // The old list is cleared before the swap, unless it is the list passed in. A null
        // argument leaves it empty.
        if (this.datas != null && this.datas != datas) {
            this.datas.clear();
        }
        if (datas != null) {
            this.datas = datas;
        }
        notifyDataSetChanged();
    }
}
