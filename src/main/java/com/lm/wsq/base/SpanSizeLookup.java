package com.lm.wsq.base;

import android.support.v7.widget.GridLayoutManager;

/**
 * Wraps the lookup that the grid had before this adapter attached.
 */
class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    final BindingAdapter adapter;
    final GridLayoutManager manager;
    final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    SpanSizeLookup(BindingAdapter adapter, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.adapter = adapter;
        this.manager = manager;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public int getSpanSize(int position) {
        // Header and footer take manager.getSpanCount(). Data rows ask the earlier lookup using their data
        // index, without the header offset.
        return (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) ? manager.getSpanCount() : spanSizeLookup.getSpanSize(adapter.getDataPosition(position));
    }
}
