/*
 * Shows articles in a vertical list. createView only builds the RecyclerView and stores it in mRv.
 * initView reads mRv and adds the layout manager, an ActicleAdapter, and a tap handler that opens
 * the tapped article's name and url in WebViewActivity.
 */
package com.lm.wsq.ui.tabs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.adapter.ActicleAdapter;
import com.lm.wsq.base.BaseFragment;
import com.lm.wsq.model.Acticle;
import com.lm.wsq.ui.activity.WebViewActivity;

/**
 * 文章列表，点击打开文章页面
 */
public class ActicleFragment extends BaseFragment {
    private RecyclerView mRv;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRv = new RecyclerView(getContext());
        return mRv;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        ActicleAdapter adapter = new ActicleAdapter();
        // The position is the adapter position, so getItem returns the Acticle of the tapped row.
        adapter.setOnItemClickListener((parent, v, position) -> {
            Acticle acticle = adapter.getItem(position);
            WebViewActivity.start(getActivity(), acticle.name, acticle.url);
        });
        mRv.setAdapter(adapter);
    }
}
