/*
 * Shows one category of messages in a RecyclerView, reading them from a bundled asset. newInstance
 * stores the category number in the fragment arguments, and initView reads it back, builds the
 * list and starts subscribeMsgs. readAssetData reads and parses the asset on the RxJava io
 * scheduler. The resulting list goes to showMsgs on the main thread, or showError runs if reading
 * fails. Tapping a row opens WebViewActivity with the message subject as the title and a page
 * address built from the message id.
 */
package com.lm.wsq.ui.tabs;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.lm.wsq.R;
import com.lm.wsq.adapter.MsgAdapter;
import com.lm.wsq.base.BaseFragment;
import com.lm.wsq.model.Msg;
import com.lm.wsq.model.MsgData;
import com.lm.wsq.ui.activity.WebViewActivity;
import com.lm.wsq.util.JsonUtils;
import com.lm.wsq.widget.RecycleViewItemDivider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 消息列表，数据读取自 assets 中以分类编号命名的文件
 */

public class MsgListFragment extends BaseFragment {
    /**
     * Created in createView and configured in initView, so createView must run first.
     */
    private RecyclerView mRv;
    private MsgAdapter mAdapter;
    /**
     * Category number that picks the asset file; for example, 3 reads "3.txt".
     */
    private int id;

    public static MsgListFragment newInstance(int id) {
        return new MsgListFragment().setId(id);
    }

    /**
     * Returns this so newInstance can create and configure the fragment in one expression. The
     * number is kept in the arguments too, so a fragment that the system recreates reads it again.
     */
    public MsgListFragment setId(int id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
        return this;
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRv = new RecyclerView(getContext());
        mRv.setBackgroundColor(Color.WHITE);
        return mRv;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MsgAdapter();
        mAdapter.setOnItemClickListener(this::onItemClick);
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new RecycleViewItemDivider(getContext(), getResources().getDimensionPixelSize(R.dimen.margin_small)));
        // Read again from the arguments because a fragment that the system recreates comes back
        // through the no-argument constructor, which loses the field set by setId.
        id = getArguments().getInt("id");
        // Starts only after mAdapter exists, since showMsgs writes into it.
        subscribeMsgs();
    }

    private void onItemClick(ViewGroup parent, View view, int position) {
        // Both getItem calls read the same row: one supplies the page title and the other the post
        // id appended to the address.
        WebViewActivity.start(getActivity(), mAdapter.getItem(position).subject, "http://www.forum-host.example/mobile/Bbs_postHtml?postId=" + mAdapter.getItem(position).id);
    }

    private void subscribeMsgs() {
        // Reading runs on the io scheduler to keep asset I/O off the UI thread. Results are
        // observed on the main thread because showMsgs updates the adapter.
        Observable.<List<Msg>>create(this::readAssetData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMsgs, this::showError, MsgListFragment::noOp);
    }

    private void readAssetData(Subscriber<? super List<Msg>> e) {
        InputStream in = null;
        String result = "";
        try {
            in = getResources().getAssets().open(id + ".txt");
            // The asset text is decoded as GB2312, so the files must be stored in that encoding.
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "GB2312"));
            String s = "";
            while ((s = br.readLine()) != null) {
                // Each line is trimmed and joined with no separator, so JSON split across lines
                // becomes one string; for example, the lines ' {"a":' and ' 1}' give '{"a":1}'.
                result = result + s.trim();
            }
            br.close();
            result = result.trim();
        } catch (Exception e1) {
            // On a read failure the subscriber gets onError and the method returns before parsing,
            // so onNext is not called.
            e1.printStackTrace();
            e.onError(e1);
            return;
        } finally {
            // Closes the stream even when reading failed. A close error is ignored because the
            // text has already been read or the failure already reported.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                }
            }
        }
        // Parsing runs after the try block, so the catch above reports only errors from opening
        // and reading the asset.
        List<Msg> list = JsonUtils.fromJson(result, MsgData.class).data;
        e.onNext(list);
        e.onCompleted();
    }

    private void showMsgs(List<Msg> list) {
        // A null data list leaves the adapter's current contents untouched.
        if (list != null) mAdapter.setDatas(list);
    }

    private void showError(Throwable e) {
        e.printStackTrace();
        showToast("数据加载失败");
    }

    /**
     * Completion needs no action because showMsgs has already received the single list.
     */
    private static void noOp() {
    }
}
