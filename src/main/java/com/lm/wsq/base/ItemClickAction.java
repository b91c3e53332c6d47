/*
 * Rx action that forwards each throttled click event from BindingViewHolder's click stream to that
 * holder's onClickEvent.
 */
package com.lm.wsq.base;

import rx.functions.Action1;

/**
 * 点击事件的回调
 */
final class ItemClickAction implements Action1 {
    private final BindingViewHolder holder;

    private ItemClickAction(final BindingViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(final BindingViewHolder holder) {
        return new ItemClickAction(holder);
    }

    @Override
    public void call(final Object x) {
        holder.onClickEvent((Void) x);
    }
}
