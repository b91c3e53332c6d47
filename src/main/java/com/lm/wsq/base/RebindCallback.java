/*
 * Data-binding hook that BindingAdapter attaches to every binding. When a bound value changes
 * while the row sits in the RecyclerView, the update is sent through RecyclerView as an item
 * change.
 */
package com.lm.wsq.base;

import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

class RebindCallback extends OnRebindCallback {
    final BindingAdapter adapter;

    RebindCallback(BindingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onPreBind(ViewDataBinding binding) {
        boolean bindNow;
        // Returns true when there is no RecyclerView, when isComputingLayout() holds, or when the root has no
        // position.
        if (adapter.mRecyclerView == null || adapter.mRecyclerView.isComputingLayout()) {
            bindNow = true;
        } else {
            int childPosition = adapter.mRecyclerView.getChildAdapterPosition(binding.getRoot());
            if (childPosition == RecyclerView.NO_POSITION) {
                bindNow = true;
            } else {
                // Returning false cancels this rebind. The DB_PAYLOAD change later makes bindItem
                // run executePendingBindings for that row.
                adapter.notifyItemChanged(childPosition, BindingAdapter.DB_PAYLOAD);
                bindNow = false;
            }
        }
        return bindNow;
    }

}
