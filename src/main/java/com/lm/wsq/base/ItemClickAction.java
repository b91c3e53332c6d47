package com.lm.wsq.base;

import c.c.b_2;

/**
 * 点击事件的回调
 */
final class ItemClickAction implements b_2 {
    private final BindingViewHolder holder;

    private ItemClickAction(final BindingViewHolder holder) {
        this.holder = holder;
    }

    public static b_2 create(final BindingViewHolder holder) {
        return new ItemClickAction(holder);
    }

    @Override
    public void a(final Object x) {
        // The emitted value is cast to Void and ignored. Only the click itself matters.
        holder.onClickEvent((Void) x);
    }
}
