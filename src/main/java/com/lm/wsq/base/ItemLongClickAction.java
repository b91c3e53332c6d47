/*
 * Rx action that forwards each throttled long-click event from BindingViewHolder's stream to that
 * holder's onLongClickEvent, casting the value to Void.
 */
package com.lm.wsq.base;

import rx.functions.Action1;

/**
 * 长按事件的回调
 */
final class ItemLongClickAction implements Action1 {
    private final BindingViewHolder holder;

    private ItemLongClickAction(final BindingViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(final BindingViewHolder holder) {
        return new ItemLongClickAction(holder);
    }

    @Override
    public void call(final Object x) {
        holder.onLongClickEvent((Void) x);
    }
}
