package com.lm.wsq.base;

import c.c.b_2;

/**
 * 长按事件的回调
 */
final class ItemLongClickAction implements b_2 {
    private final BindingViewHolder holder;

    private ItemLongClickAction(final BindingViewHolder holder) {
        this.holder = holder;
    }

    public static b_2 create(final BindingViewHolder holder) {
        return new ItemLongClickAction(holder);
    }

    @Override
    public void a(final Object x) {
        // The emitted value is cast to Void and ignored. Only the long click matters.
        holder.onLongClickEvent((Void) x);
    }
}
