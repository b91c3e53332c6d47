/*
 * Shows the home rows in a vertical list with margin_small dividers; a tap starts the activity
 * class at the tapped row's index in SCREENS. createView only builds mRv, and initView configures
 * it.
 */
package com.lm.wsq.ui.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.R;
import com.lm.wsq.adapter.HomeFuncAdapter;
import com.lm.wsq.base.BaseFragment;
import com.lm.wsq.ui.activity.CrossTalkActivity;
import com.lm.wsq.ui.activity.SurveyListActivity;
import com.lm.wsq.ui.activity.VideoListActivity;
import com.lm.wsq.widget.RecycleViewItemDivider;

/**
 * 首页功能列表，每行打开一个功能页
 */
public class HomeFuncFragment extends BaseFragment {
    /** The screen of each row of HomeFuncAdapter, in its order. */
    private static final Class<?>[] SCREENS = {VideoListActivity.class, SurveyListActivity.class, CrossTalkActivity.class};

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
        HomeFuncAdapter adapter = new HomeFuncAdapter();
        // SCREENS must match HomeFuncAdapter's rows in count and order: position 1, "问卷调查", opens
        // SurveyListActivity, and a fourth row with no fourth entry would throw
        // ArrayIndexOutOfBoundsException on tap.
        adapter.setOnItemClickListener((parent, v, position) -> startActivity(new Intent(getContext(), SCREENS[position])));
        mRv.setAdapter(adapter);
        // The divider height is R.dimen.margin_small in pixels.
        mRv.addItemDecoration(new RecycleViewItemDivider(getContext(), getResources().getDimensionPixelSize(R.dimen.margin_small)));
    }
}
