/*
 * Gives BindingAdapter the three home rows, built once in the constructor, and binds each HomeFunc
 * to the row layout through the binding's data variable.
 */
package com.lm.wsq.adapter;

import com.lm.wsq.R;
import com.lm.wsq.base.BindingAdapter;
import com.lm.wsq.databinding.ItemLayoutHomeFuncBinding;
import com.lm.wsq.model.HomeFunc;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's functions, in the order that HomeFuncFragment opens their screens.
 */
public class HomeFuncAdapter extends BindingAdapter<HomeFunc, ItemLayoutHomeFuncBinding> {
    public HomeFuncAdapter() {
        // Adding a row here needs a matching SCREENS entry in HomeFuncFragment, or a tap on it
        // goes past that array's end.
        List<HomeFunc> funcs = new ArrayList<>();
        funcs.add(new HomeFunc(R.drawable.ic_video, "视频", "轻松搞笑的短视频"));
        funcs.add(new HomeFunc(R.drawable.ic_survey, "问卷调查", "参与热门问卷"));
        funcs.add(new HomeFunc(R.drawable.ic_crosstalk, "相声", "写下你的段子"));
        setDatas(funcs);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row shares one layout, so viewType is ignored.
        return R.layout.item_layout_home_func;
    }

    @Override
    protected void bindData(ItemLayoutHomeFuncBinding binding, HomeFunc item) {
        binding.setData(item);
    }
}
