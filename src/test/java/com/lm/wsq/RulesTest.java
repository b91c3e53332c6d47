/*
 * Checks rules of helpers that have no screen of their own: SurveyAdapter's position arithmetic
 * for an optional header and footer and the change events it sends, ImageUtils keeping the
 * placeholder on a view whose load was replaced, ErrorUtils naming an APK file from a URL, and
 * FileUtils deleting by file age. Each adapter test builds a fresh SurveyAdapter, which starts
 * with 15 rows; the image test borrows the shared server from Screens, and the file test uses a
 * TemporaryFolder.
 */
package com.lm.wsq;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lm.wsq.adapter.SurveyAdapter;
import com.lm.wsq.binding.ImageUtils;
import com.lm.wsq.util.ErrorUtils;
import com.lm.wsq.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okio.Buffer;

import static com.lm.wsq.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void headerAndFooterFrameTheData() {
        SurveyAdapter adapter = new SurveyAdapter();
        assertEquals(15, adapter.getItemCount());
        adapter.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(16, adapter.getItemCount());
        // With a header at position 0, every data index is one less than its adapter position, so
        // position 3 is row 2.
        assertEquals(2, adapter.getDataPosition(3));
        adapter.setFooterView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(17, adapter.getItemCount());
        // The header is at 0, the rows at 1 to 15 and the footer at 16; position 15 is still a
        // data row, and its view type is its layout resource id.
        assertTrue(adapter.isHeaderPosition(0) && adapter.isFooterPosition(16) && !adapter.isFooterPosition(15));
        assertEquals(R.layout.item_layout_survey, adapter.getItemViewType(15));

        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager manager = new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);
        grid.setLayoutManager(manager);
        grid.setAdapter(adapter);
        // Spans come from the lookup the adapter installs on the grid: the header and footer take
        // all 3 spans of a row, and a data row takes 1.
        assertEquals(3, manager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, manager.getSpanSizeLookup().getSpanSize(1));
        assertEquals(3, manager.getSpanSizeLookup().getSpanSize(16));
    }

    @Test
    public void adapterNotifiesEachChangeAndKeepsItsOwnList() {
        SurveyAdapter adapter = new SurveyAdapter();
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                events.add("changed " + positionStart);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart);
            }
        });
        adapter.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        adapter.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        adapter.setFooterView(new View(RuntimeEnvironment.getApplication()));
        // The second header replaces the first, so it sends a change at 0 rather than an insert;
        // the footer goes in at 16, after 1 header and 15 rows.
        assertEquals(Arrays.asList("inserted 0", "changed 0", "inserted 16"), events);
        // The list handed back is the adapter's own, so an adapter that cleared its list before
        // copying the given one in would end up empty here.
        adapter.setDatas(adapter.getDatas());
        assertEquals(15, adapter.getDataCount());
    }

    @Test
    public void imageEmptiedBeforeItsLoadKeepsThePlaceholder() throws Exception {
        MockWebServer server = Screens.server();
        // Screens.server() leaves a 404 dispatcher in place; a QueueDispatcher serves the enqueued
        // responses in order instead.
        server.setDispatcher(new QueueDispatcher());
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_video.png"));
        // A second request comes when the dropped load had already begun.
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png)));
        }
        String url = server.url("/row.png").toString();
        ImageView recycled = new ImageView(RuntimeEnvironment.getApplication());
        ImageView other = new ImageView(RuntimeEnvironment.getApplication());
        // The recycled view's load is replaced by an empty url before it can land, as when a row
        // is reused; other then loads the same url, and its load shows when results arrive.
        ImageUtils.loadImage(recycled, url);
        ImageUtils.loadImage(recycled, "");
        ImageUtils.loadImage(other, url);
        // Picasso hands its results over after a delay on the device's clock, which only moves
        // here when it is advanced.
        waitUntil(() -> {
            // Under Robolectric, SystemClock.sleep moves the device clock on by 200 ms for each
            // round.
            SystemClock.sleep(200);
            // Compares exact classes: the placeholder is expected to be a plain BitmapDrawable, so
            // any other class on other means its load has been delivered.
            return other.getDrawable().getClass() != BitmapDrawable.class;
        });
        assertEquals(BitmapDrawable.class, recycled.getDrawable().getClass());
    }

    @Test
    public void apkFileNameComesFromTheUrl() {
        assertEquals("app-release.apk", ErrorUtils.getApkFileName("http://host.example/d/app-release.apk?v=2"));
        // A 37-character base name is cut to its first 27 characters, giving a 31-character file
        // name.
        assertEquals("a_very_long_release_name_fo.apk", ErrorUtils.getApkFileName("http://h.example/a_very_long_release_name_for_the_shop.apk"));
        // A URL whose last segment is no .apk name gives a name made of digits only.
        assertTrue(ErrorUtils.getApkFileName("http://host.example/download?id=3").matches("\\d+\\.apk"));
    }

    @Test
    public void onlyExpiredFilesAreDeletedInEveryFolder() throws Exception {
        File old = folder.newFile("old.apk");
        File nested = new File(folder.newFolder("sub"), "older.apk");
        assertTrue(nested.createNewFile());
        File fresh = folder.newFile("fresh.apk");
        // old is 5000 ms old and nested dates from time 0, while fresh keeps the current time, so
        // with a 2000 ms limit only the first two qualify.
        assertTrue(old.setLastModified(System.currentTimeMillis() - 5000) && nested.setLastModified(0));
        FileUtils.deleteFilesOlderThan(folder.getRoot().getPath(), 2000L);
        assertFalse(old.exists() || nested.exists());
        // The deletion reaches into sub but removes only files, so the folder itself stays.
        assertTrue(fresh.exists() && nested.getParentFile().exists());
    }
}
