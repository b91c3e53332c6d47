/*
 * Shows Msg items in item_layout_msg rows. Unlike the other adapters, it adds no items itself.
 */
package com.lm.wsq.adapter;

import com.lm.wsq.R;
import com.lm.wsq.base.BindingAdapter;
import com.lm.wsq.databinding.ItemLayoutMsgBinding;
import com.lm.wsq.model.Msg;

public class MsgAdapter extends BindingAdapter<Msg, ItemLayoutMsgBinding> {


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_msg;
    }

    @Override
    protected void bindData(ItemLayoutMsgBinding binding, Msg item) {
        binding.setData(item);
    }
}
