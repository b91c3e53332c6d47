/*
 * Robolectric tests of the launch and navigation flow. Each test first calls Screens.server() and
 * sets up a HandleMainActivity. The helpers read its binding, check a tab and return the fragment
 * in content_layout, or tap a list row and return the intent it started. The tests cover the
 * splash delay, tab titles, home, message and article rows, message images, and a message list
 * with a missing category.
 */
package com.lm.wsq;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.wsq.ui.activity.CrossTalkActivity;
import com.lm.wsq.ui.activity.HandleMainActivity;
import com.lm.wsq.ui.activity.SplashActivity;
import com.lm.wsq.ui.activity.SurveyListActivity;
import com.lm.wsq.ui.activity.VideoListActivity;
import com.lm.wsq.ui.activity.WebViewActivity;
import com.lm.wsq.ui.tabs.ActicleFragment;
import com.lm.wsq.ui.tabs.HomeFuncFragment;
import com.lm.wsq.ui.tabs.MsgListFragment;
import com.lm.wsq.ui.tabs.MsgTabsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.plugins.RxJavaHooks;

import static com.lm.wsq.Screens.texts;
import static com.lm.wsq.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private HandleMainActivity main;

    @Before
    public void startMain() throws Exception {
        Screens.server();
        main = Robolectric.setupActivity(HandleMainActivity.class);
    }

    private ActivityHandleMainBinding binding() {
        // The content frame's first child is the layout root that DataBindingUtil attached the
        // binding to.
        return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
    }

    private Fragment checkTab(int tabId) {
        binding().rp.check(tabId);
        // Idling the main looper runs the check subscription and the fragment commit, which commit
        // posts rather than runs at once.
        shadowOf(main.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_layout);
    }

    private Intent tapRow(RecyclerView rv, int row) throws Exception {
        // Rows are waited for because the list may fill in after the check returns.
        waitUntil(() -> rv.getChildCount() > row);
        rv.getChildAt(row).performClick();
        // Row taps start activities through main, so its shadow records the intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void launchReachesMainAfterSplashTime() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Nothing has been started yet because the SPLASH_TIME timer has not fired.
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitUntil(splash::isFinishing);
        assertEquals(HandleMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsFragmentAndTitle() {
        // The title is already "首页" before the test checks any tab.
        assertEquals("首页", binding().getTitle());
        assertEquals(Arrays.asList("首页", "消息", "文章"), texts(binding().rp));
        assertTrue(checkTab(R.id.tab_home) instanceof HomeFuncFragment);
        assertTrue(checkTab(R.id.tab_msg) instanceof MsgTabsFragment);
        assertEquals("消息", binding().getTitle());
        assertTrue(checkTab(R.id.tab_acticle) instanceof ActicleFragment);
        assertEquals("文章", binding().getTitle());
    }

    @Test
    public void homeFunctionRowOpensItsScreen() throws Exception {
        Class<?>[] screens = {VideoListActivity.class, SurveyListActivity.class, CrossTalkActivity.class};
        RecyclerView rows = (RecyclerView) checkTab(R.id.tab_home).getView();
        // Each row gives two texts, name then description, so the names sit at 0, 2 and 4: [视频,
        // 轻松搞笑的短视频, 问卷调查, ...].
        assertEquals(Arrays.asList("视频", "问卷调查", "相声"), Arrays.asList(texts(rows).get(0), texts(rows).get(2), texts(rows).get(4)));
        for (int row = 0; row < screens.length; row++) {
            // screens mirrors HomeFuncFragment.SCREENS; row i must start screens[i].
            assertEquals(screens[row].getName(), tapRow(rows, row).getComponent().getClassName());
        }
    }

    @Test
    public void messageCategoryListsItsAssetAndOpensThePost() throws Exception {
        Fragment tabs = checkTab(R.id.tab_msg);
        // The first four texts are the category tab titles.
        assertEquals(Arrays.asList("电商", "创业", "淘宝", "营销"), texts(tabs.getView()).subList(0, 4));
        MsgListFragment first = (MsgListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = (RecyclerView) first.getView();
        // Waits for the first category's three messages to load.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Row texts run subject, comment count, view count, date: commentCount 1 gives "1 评论" and
        // viewCount 121 gives "121 浏览".
        assertEquals(Arrays.asList("双十一电商备货指南", "1 评论", "121 浏览", "2016-10-10"), texts(rows.getChildAt(0)));
        Intent post = tapRow(rows, 0);
        assertEquals(WebViewActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("双十一电商备货指南", post.getStringExtra("title"));
        assertEquals("http://www.forum-host.example/mobile/Bbs_postHtml?postId=1001", post.getStringExtra("url"));
    }

    @Test
    public void messageRowShowsItsImageOnlyWhenItHasOne() throws Exception {
        MsgListFragment first = (MsgListFragment) checkTab(R.id.tab_msg).getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = (RecyclerView) first.getView();
        waitUntil(() -> rows.getChildCount() > 1);
        // Child 2 of a row is its image: visible for a message with an image, GONE for one
        // without.
        assertEquals(View.VISIBLE, ((ViewGroup) rows.getChildAt(0)).getChildAt(2).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) rows.getChildAt(1)).getChildAt(2).getVisibility());
    }

    @Test
    public void messageListReportsAMissingCategoryOnceAndKeepsItsOwnWhenRecreated() throws Exception {
        List<Throwable> stray = new ArrayList<>();
        // Collects errors that reach RxJava's global error hook, so any error the fragment leaves
        // unhandled shows up in stray.
        RxJavaHooks.setOnError(stray::add);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Category 9 has no data, so the fragment must show the failure toast.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, MsgListFragment.newInstance(9)).commitNow();
        waitUntil(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The hook is reset before asserting, so a failing assertion cannot leave it set for later
        // tests.
        RxJavaHooks.reset();
        assertEquals(new ArrayList<>(), stray);

        host.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, MsgListFragment.newInstance(2)).commitNow();
        // recreate rebuilds the activity and restores the fragment, whose first row must still be
        // category 2's first message.
        host.recreate();
        RecyclerView rows = (RecyclerView) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals("大学生创业的第一步", texts(rows.getChildAt(0)).get(0));
    }

    @Test
    public void articleTapOpensItsPage() throws Exception {
        RecyclerView rows = (RecyclerView) checkTab(R.id.tab_acticle).getView();
        // tapRow waits for at least two rows before tapping row 1.
        Intent page = tapRow(rows, 1);
        assertEquals("有哪些看了觉得生活美好的电影?", page.getStringExtra("title"));
        assertEquals("http://www.jianshu.com/p/2e67eccc5110", page.getStringExtra("url"));
    }
}
