/*
 * Opens the video and survey lists, the web page screen and the cross-talk submit screen under
 * Robolectric, and checks what each one starts or shows. The two list tests share tapRow, which
 * hands back the Intent a tapped row fires, so each test only compares its title and url extras.
 * Work that lands after setup, such as rows filling in or the delayed finish after a submit, is
 * waited for with Screens.waitUntil.
 */
package com.lm.wsq;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.lm.wsq.ui.activity.CrossTalkActivity;
import com.lm.wsq.ui.activity.SurveyListActivity;
import com.lm.wsq.ui.activity.VideoListActivity;
import com.lm.wsq.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.lm.wsq.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Casts the first child of the content frame, so the screen's RecyclerView must sit at the
     * root of its layout. Rows arrive after setup, which is why it waits for more than row
     * attached children; row indexes attached child views. Fails unless the click started
     * WebViewActivity.
     */
    private static Intent tapRow(Class<? extends Activity> screen, int row) throws Exception {
        Activity activity = Robolectric.setupActivity(screen);
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return page;
    }

    @Test
    public void videoRowOpensItsPage() throws Exception {
        // Row 3 is the fourth attached row; startsWith lets the url carry more after the page
        // address.
        Intent page = tapRow(VideoListActivity.class, 3);
        assertEquals("韩剧片段竟与西游记神似", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").startsWith("http://v.youku.com/v_show/id_XMTcyOTMwMjE4MA==.html"));
    }

    @Test
    public void surveyRowOpensItsPage() throws Exception {
        Intent page = tapRow(SurveyListActivity.class, 2);
        assertEquals("魔咖们，来让小魔更加了解你吧~", page.getStringExtra("title"));
        assertEquals("https://sojump.com/jq/10287575.aspx", page.getStringExtra("url"));
    }

    @Test
    public void webViewLoadsItsUrlAndKeepsFollowedLinks() {
        Activity opener = Robolectric.setupActivity(Activity.class);
        // The Intent that start builds is read back and fed to a fresh WebViewActivity, so the
        // test covers both the extras it writes and how the activity reads them.
        WebViewActivity.start(opener, "标题", "http://page.example/a");
        Intent intent = shadowOf(opener).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web);
        assertEquals("标题", web.getTitle());
        assertEquals("http://page.example/a", shadowOf(view).getLastLoadedUrl());
        // True means the client takes the link over and loads it in the same WebView, which the
        // last loaded url then shows.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://page.example/b"));
        assertEquals("http://page.example/b", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void crossTalkNeedsTextThenFinishesAfterTheDelay() throws Exception {
        CrossTalkActivity crossTalk = Robolectric.setupActivity(CrossTalkActivity.class);
        // With the text box empty, the submit must only warn with a toast and leave the screen
        // open.
        crossTalk.findViewById(R.id.action_submit).performClick();
        waitUntil(() -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(crossTalk.isFinishing());
        ((EditText) crossTalk.findViewById(R.id.content)).setText("一个段子");
        crossTalk.findViewById(R.id.action_submit).performClick();
        // A valid submit does not finish at once; waitUntil then idles the looper until the finish
        // comes.
        assertFalse(crossTalk.isFinishing());
        waitUntil(crossTalk::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
