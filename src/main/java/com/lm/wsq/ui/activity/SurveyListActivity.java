/*
 * Lists surveys in a vertical RecyclerView, built in code as the whole content view, with
 * margin_small dividers. Taps are handled by SurveyListItemClickListener, which is created with
 * this activity and the adapter that the static onItemClick takes.
 */
package com.lm.wsq.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.R;
import com.lm.wsq.adapter.SurveyAdapter;
import com.lm.wsq.base.BaseActivity;
import com.lm.wsq.model.Survey;
import com.lm.wsq.widget.RecycleViewItemDivider;

public class SurveyListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView rv = new RecyclerView(this);
        setContentView(rv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SurveyAdapter adapter = new SurveyAdapter();
        adapter.setOnItemClickListener(SurveyListItemClickListener.create(this, adapter));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new RecycleViewItemDivider(this, getResources().getDimensionPixelSize(R.dimen.margin_small)));
        rv.setAdapter(adapter);
    }

    /**
     * Looks up the tapped Survey by adapter position and opens its url in WebViewActivity, with
     * its name as the title.
     */
    static void onItemClick(SurveyListActivity activity, SurveyAdapter adapter, ViewGroup parent, View view, int position) {
        Survey survey = adapter.getItem(position);
        WebViewActivity.start(activity, survey.name, survey.url);
    }
}
