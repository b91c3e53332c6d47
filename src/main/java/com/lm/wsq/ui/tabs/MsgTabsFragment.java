/*
 * Builds a ViewPager of four MsgListFragment pages, one per category title, and links it to the
 * tab layout from the fragment_msg binding. initView uses the binding that createView inflates, so
 * createView must run first.
 */
package com.lm.wsq.ui.tabs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.R;
import com.lm.wsq.adapter.TabsPagerAdapter;
import com.lm.wsq.base.BaseFragment;
import com.lm.wsq.databinding.FragmentMsgBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息分类标签页
 */

public class MsgTabsFragment extends BaseFragment {

    private FragmentMsgBinding mBinding;

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Titles and pages share index order, and page i gets category i + 1, so the first title
        // maps to asset 1.txt and the last to 4.txt.
        String[] tabs = {"电商", "创业", "淘宝", "营销"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            fragments.add(MsgListFragment.newInstance(i + 1));
        }
        ViewPager vp = mBinding.vp;
        // The child fragment manager is used because the pages are nested inside this fragment.
        vp.setAdapter(new TabsPagerAdapter(getChildFragmentManager(), fragments, Arrays.asList(tabs)));
        // A limit equal to the tab count keeps every page alive once it is created, so switching
        // tabs does not rebuild a page or reread its asset.
        vp.setOffscreenPageLimit(tabs.length);
        // Links the tabs to the pages, so selecting a tab or swiping a page moves the other.
        mBinding.tabLayout.setupWithViewPager(vp);
    }
}
