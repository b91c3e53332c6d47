/*
 * Item click listener for SurveyListActivity that holds both the activity and its SurveyAdapter.
 * On each click it calls the static SurveyListActivity.onItemClick with those two, plus the
 * parent, the clicked view and the adapter position.
 */
package com.lm.wsq.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.adapter.SurveyAdapter;
import com.lm.wsq.base.BindingViewHolder;

final class SurveyListItemClickListener implements BindingViewHolder.OnItemClickListener {
  private final SurveyListActivity activity;

  /**
   * Kept next to the activity because the static handler takes the adapter as an explicit
   * argument.
   */
  private final SurveyAdapter adapter;

  private SurveyListItemClickListener(SurveyListActivity activity, SurveyAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  public static BindingViewHolder.OnItemClickListener create(SurveyListActivity activity,
      SurveyAdapter adapter) {
    return new SurveyListItemClickListener(activity, adapter);
  }

  @Override public void onItemClick(ViewGroup parent, View view, int position) {
    SurveyListActivity.onItemClick(activity, adapter, parent, view, position);
  }
}
