/*
 * Lists videos in a two-column grid, built in code as the content view, with no divider. Taps are
 * handled by VideoListItemClickListener, which is created with this activity and the adapter that
 * the static onItemClick takes.
 */
package com.lm.wsq.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.adapter.VideoListAdapter;
import com.lm.wsq.base.BaseActivity;
import com.lm.wsq.model.Video;

public class VideoListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView rv = new RecyclerView(this);
        setContentView(rv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        VideoListAdapter adapter = new VideoListAdapter();
        adapter.setOnItemClickListener(VideoListItemClickListener.create(this, adapter));
        // Two spans lay the videos out row by row: position 3 sits in the second column of the
        // second row.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(adapter);
    }

    static void onItemClick(VideoListActivity activity, VideoListAdapter adapter, ViewGroup parent, View view, int position) {
        Video video = adapter.getItem(position);
        WebViewActivity.start(activity, video.name, video.url);
    }
}
