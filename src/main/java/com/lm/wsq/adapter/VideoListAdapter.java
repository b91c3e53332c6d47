/*
 * Supplies a RecyclerView with a fixed, built-in list of fourteen video entries, each drawn from
 * one item layout through data binding. The constructor fills a new list and hands it to the base
 * adapter's setDatas, which keeps that list as its data. The base adapter then asks
 * getItemLayoutId for the layout to inflate and calls bindData for each row it binds. No header or
 * footer is set here, so the row count equals the list size.
 */
package com.lm.wsq.adapter;

import com.lm.wsq.R;
import com.lm.wsq.base.BindingAdapter;
import com.lm.wsq.databinding.ItemLayoutVideoBinding;
import com.lm.wsq.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds Video items into ItemLayoutVideoBinding; view types, click listeners and payload handling
 * all come from BindingAdapter.
 */
public class VideoListAdapter extends BindingAdapter<Video, ItemLayoutVideoBinding> {

    /**
     * Every Video gets three string arguments, and rows appear in the order they are added, so the
     * first add call becomes position 0.
     */
    public VideoListAdapter() {
        List<Video> datas = new ArrayList<>();
        datas.add(new Video("如果唐僧留在女儿国", "http://p4.so.qhmsg.com/bdr/_240_/t012d897c76a7bab644.jpg", "http://v.youku.com/v_show/id_XMTc2MjA3OTE4MA==.html?f=26511834&spm=a2hfu.20021538.m_210187.5~5!2~5~5~5~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.1-4"));
        datas.add(new Video("尔康迎娶容嬷嬷那些事", "http://p4.so.qhmsg.com/bdr/_240_/t01ef021c33a54c4d3e.jpg", "http://v.youku.com/v_show/id_XMTc0NzM2MTgyMA==.html?f=21802215&spm=a2hfu.20021538.m_210187.5~5!2~5~5!2~5~5!2~A&from=y1.3-fun-egao-904-21538.210187.6-1"));
        datas.add(new Video("一分钟学唱EXO<咆哮>", "http://p4.so.qhmsg.com/bdr/_240_/t014f57b4eaf18a2c14.jpg", "http://v.youku.com/v_show/id_XMTczODc2ODg4NA==.html?f=28211244&spm=a2hfu.20021538.m_210187.5~5!2~5~5!3~5~5!2~A&from=y1.3-fun-egao-904-21538.210187.11-1"));
        datas.add(new Video("韩剧片段竟与西游记神似", "http://p4.so.qhmsg.com/bdr/_240_/t01047ee9fc1cf79389.jpg", "http://v.youku.com/v_show/id_XMTcyOTMwMjE4MA==.html?f=28085673&spm=a2hfu.20021538.m_210187.5~5!2~5~5!4~5~5!2~A&from=y1.3-fun-egao-904-21538.210187.16-1"));
        datas.add(new Video("毁西游之<唐僧卖八戒>", "http://p4.so.qhmsg.com/bdr/_240_/t01a3fe78d0a3385554.jpg", "http://v.youku.com/v_show/id_XMTc1OTQ0MjgyNA==.html?f=21802215&spm=a2hfu.20021538.m_210187.5~5!2~5~5~5!2~5!2~A&from=y1.3-fun-egao-904-21538.210187.2-1"));
        datas.add(new Video("如何不动声色约到妹纸？", "http://p1.so.qhmsg.com/bdr/_240_/t015f59621361bb8f3b.jpg", "http://v.youku.com/v_show/id_XMTc0NDA5Njc0OA==.html?f=25848046&spm=a2hfu.20021538.m_210187.5~5!2~5~5!2~5!2~5!2~A&from=y1.3-fun-egao-904-21538.210187.7-1"));
        datas.add(new Video("羞！唐三藏的相亲之旅", "http://p2.so.qhmsg.com/bdr/_240_/t014c7d84f5522862c7.jpg", "http://v.youku.com/v_show/id_XMTczNjcwOTQwOA==.html?f=27668877&from=y1.2-3.4.1&spm=a2hfu.20021538.m_210187.5~5!2~5~5!3~5!2~5!2~A"));
        datas.add(new Video("唐僧受骗张飞湿身记！", "http://p0.so.qhmsg.com/bdr/_240_/t018fc7d96e74a3b60f.jpg", "http://v.youku.com/v_show/id_XMTcyNzQ4ODk2NA==.html?f=18252872&spm=a2hfu.20021538.m_210187.5~5!2~5~5!4~5!2~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.17-4"));
        datas.add(new Video("魔性！水果版<PPAP>", "", "http://v.youku.com/v_show/id_XMTc1MjY0MzQwMA==.html?f=27124711&spm=a2hfu.20021538.m_210187.5~5!2~5~5~5!3~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.3-4"));
        datas.add(new Video("神结局！唐僧国庆卖徒记", "http://p0.so.qhmsg.com/bdr/_240_/t01d972ca8dad1ed530.jpg", "http://v.youku.com/v_show/id_XMTc0NDI1NDcyNA==.html?f=21802215&spm=a2hfu.20021538.m_210187.5~5!2~5~5!2~5!3~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.8-4"));
        datas.add(new Video("<步步惊心丽>饭前嘿嘿嘿", "http://p3.so.qhmsg.com/bdr/_240_/t01f67294308a254998.jpg", "http://v.youku.com/v_show/id_XMTczNDE2NDUwNA==.html?f=28149700&from=y1.7-1.4&spm=a2hfu.20021538.m_210187.5~5!2~5~5!3~5!3~5!3~5~A"));
        datas.add(new Video("那些年我们都是追星狗！", "http://p4.so.qhmsg.com/bdr/_240_/t013d3b0cc7d3096139.jpg", "http://v.youku.com/v_show/id_XMTczMDExNjE0OA==.html?f=28179119&spm=a2hfu.20021538.m_210187.5~5!2~5~5!4~5!3~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.18-4"));
        datas.add(new Video("唐僧出租屋浴室被偷拍！", "http://p2.so.qhmsg.com/bdr/_240_/t01a60c0ff73cf4055c.png", "http://v.youku.com/v_show/id_XMTc1MTM2MTU3Ng==.html?f=26511834%E2%80%8D&spm=a2hfu.20021538.m_210187.5~5!2~5~5~5!4~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.4-4"));
        datas.add(new Video("十一白娘子西湖被挤丢", "http://p4.so.qhmsg.com/bdr/_240_/t01003f4cfe87e69fd4.jpg", "http://v.youku.com/v_show/id_XMTc0MTg5OTk0OA==.html?f=26511834&spm=a2hfu.20021538.m_210187.5~5!2~5~5!2~5!4~5!3~5~A&from=y1.3-fun-egao-904-21538.210187.9-4"));
        // Because this.datas starts as the base class's own empty list, setDatas clears that list
        // and adopts this one. The notifyDataSetChanged that follows reaches no RecyclerView,
        // since none can be attached during construction. With no header or footer, getItemCount
        // then returns 14.
        setDatas(datas);
    }

    /**
     * The view type is ignored. BindingAdapter uses the layout id returned here as the view type
     * and inflates it directly, so every data row uses item_layout_video.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_video;
    }

    @Override
    protected void bindData(ItemLayoutVideoBinding binding, Video item) {
        // setData is the generated setter for the layout's data variable; the views update when
        // BindingAdapter calls executePendingBindings right after this.
        binding.setData(item);
    }
}
