/*
 * Item click listener for VideoListActivity that holds both the activity and its VideoListAdapter.
 * On each click it calls the static VideoListActivity.onItemClick with those two, plus the parent,
 * the clicked view and the adapter position.
 */
package com.lm.wsq.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.adapter.VideoListAdapter;
import com.lm.wsq.base.BindingViewHolder;

final class VideoListItemClickListener implements BindingViewHolder.OnItemClickListener {
  private final VideoListActivity activity;

  /**
   * Kept next to the activity because the static handler takes the adapter as an explicit
   * argument.
   */
  private final VideoListAdapter adapter;

  private VideoListItemClickListener(VideoListActivity activity, VideoListAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  public static BindingViewHolder.OnItemClickListener create(VideoListActivity activity,
      VideoListAdapter adapter) {
    return new VideoListItemClickListener(activity, adapter);
  }

  @Override public void onItemClick(ViewGroup parent, View view, int position) {
    VideoListActivity.onItemClick(activity, adapter, parent, view, position);
  }
}
