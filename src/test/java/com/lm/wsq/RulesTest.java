package com.lm.wsq;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.wsq.adapter.SurveyAdapter;
import com.lm.wsq.util.ErrorUtils;
import com.lm.wsq.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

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
        assertEquals(2, adapter.getDataPosition(3));
        adapter.setFooterView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(17, adapter.getItemCount());
        assertTrue(adapter.isHeaderPosition(0) && adapter.isFooterPosition(16) && !adapter.isFooterPosition(15));
        assertEquals(R.layout.item_layout_survey, adapter.getItemViewType(15));

        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager manager = new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);
        grid.setLayoutManager(manager);
        grid.setAdapter(adapter);
        assertEquals(3, manager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, manager.getSpanSizeLookup().getSpanSize(1));
        assertEquals(3, manager.getSpanSizeLookup().getSpanSize(16));
    }

    @Test
    public void apkFileNameComesFromTheUrl() {
        assertEquals("app-release.apk", ErrorUtils.getApkFileName("http://host.example/d/app-release.apk?v=2"));
        assertEquals("a_very_long_release_name_fo.apk", ErrorUtils.getApkFileName("http://h.example/a_very_long_release_name_for_the_shop.apk"));
        assertTrue(ErrorUtils.getApkFileName("http://host.example/download?id=3").matches("\\d+\\.apk"));
    }

    @Test
    public void onlyExpiredFilesAreDeletedInEveryFolder() throws Exception {
        File old = folder.newFile("old.apk");
        File nested = new File(folder.newFolder("sub"), "older.apk");
        assertTrue(nested.createNewFile());
        File fresh = folder.newFile("fresh.apk");
        assertTrue(old.setLastModified(System.currentTimeMillis() - 5000) && nested.setLastModified(0));
        FileUtils.deleteFilesOlderThan(folder.getRoot().getPath(), 2000L);
        assertFalse(old.exists() || nested.exists());
        assertTrue(fresh.exists() && nested.getParentFile().exists());
    }
}
