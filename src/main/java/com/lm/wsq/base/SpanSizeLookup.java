package com.lm.wsq.base;

import android.support.v7.widget.GridLayoutManager;

/**
 * Wraps the lookup that the grid had before this adapter attached.
 */
class SpanSizeLookup extends GridLayoutManager.c_2{
    final BindingAdapter adapter;
    final GridLayoutManager manager;
    final GridLayoutManager.c_2 spanSizeLookup;

    SpanSizeLookup(BindingAdapter adapter, GridLayoutManager manager, GridLayoutManager.c_2 spanSizeLookup) {
        this.adapter = adapter;
        this.manager = manager;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public int a(int position) {
        // Header and footer take manager.c(). Data rows ask the earlier lookup using their data
        // index, without the header offset.
        return (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) ? manager.c() : spanSizeLookup.a(adapter.getDataPosition(position));
    }
}
