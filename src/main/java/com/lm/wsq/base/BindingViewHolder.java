/*
 * View holder for a data-bound row that turns clicks and long clicks on the whole row into
 * listener calls carrying the row's data index. Clicks arrive through RxView streams throttled to
 * one per second. ItemClickAction and ItemLongClickAction forward these to onClickEvent and
 * onLongClickEvent, and from there to onClick and onLongClick.
 */
package com.lm.wsq.base;

import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.wsq.R;

import java.util.concurrent.TimeUnit;

public class BindingViewHolder<M extends ViewDataBinding> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public M binding;
    private boolean isHeader;
    private boolean isFooter;
    private ViewGroup parent;
    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener itemLongClickListener;

    public BindingViewHolder(ViewGroup parent, M binding, boolean isHeader, boolean isFooter) {
        super(binding.getRoot());
        this.parent = parent;
        this.isHeader = isHeader;
        this.isFooter = isFooter;
        this.binding = binding;
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a quick double tap reaches the listener once.
        RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(ItemClickAction.create(this));
        RxView.longClicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(ItemLongClickAction.create(this));
    }

    void onClickEvent(Void dummy) {
        onClick(itemView);
    }

    void onLongClickEvent(Void dummy) {
        onLongClick(itemView);
    }

    /**
     * 设置列表item的背景,当CardView时不设置
     */
    public void setSelectableBackground() {
        if (!(itemView instanceof CardView)) {
            // From API 21 the theme's selectableItemBackground attribute is resolved to a drawable
            // id; older versions use a fixed selector drawable.
            if (Build.VERSION.SDK_INT >= 21) {
                TypedValue outValue = new TypedValue();
                itemView.getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
                itemView.setBackgroundResource(outValue.resourceId);
            } else {
                itemView.setBackgroundResource(R.drawable.abc_list_selector_holo_dark);
            }
        }
    }

    /**
     * isHeader is fixed at construction; with a header, layout position 1 gives data index 0.
     */
    public int getRealPosition() {
        final int pos;
        if (isHeader) {
            pos = getLayoutPosition() - 1;
        } else {
            pos = getLayoutPosition();
        }
        return pos;
    }

    @Override
    public void onClick(View v) {
        // Called with itemView from onClickEvent, so the id check passes; with a null listener the
        // click does nothing.
        if (v.getId() == itemView.getId() && itemClickListener != null)
            itemClickListener.onItemClick(parent, v, getRealPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == itemView.getId() && itemLongClickListener != null)
            itemLongClickListener.onItemLongClick(parent, v, getRealPosition());
        // onLongClickEvent does not use this result.
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View view, int realPos);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ViewGroup parent, View view, int realPos);
    }
}
