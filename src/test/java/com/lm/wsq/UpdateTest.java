/*
 * Runs the app's update flow against the shared MockWebServer: the check HandleMainActivity makes
 * on start, the dialog it shows, the download DownloadManager hands to the package installer, the
 * download's size and duplicate rules, and the cancel broadcast DownloadNotifier handles. setUp
 * takes the server, whose dispatcher Screens has just reset to 404, and puts fresh manager
 * singletons in place; answer then scripts both replies. Tests that call DownloadManager.download
 * directly watch its callbacks through Recorder. Since downloads run on other threads, every test
 * waits on the main looper through Screens.
 */
package com.lm.wsq;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.lm.wsq.manager.DownloadManager;
import com.lm.wsq.manager.DownloadNotifier;
import com.lm.wsq.ui.activity.HandleMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static com.lm.wsq.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private MockWebServer server;
    /**
     * Read when the test object is made, which is after Robolectric has set up this test's
     * Application.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        // The managers keep the Application they first saw; each test has a new one.
        for (Class<?> type : new Class<?>[]{DownloadNotifier.class, DownloadManager.class}) {
            // Needs a no-argument constructor and a static field named mInstance in both classes;
            // set takes null as its target because the field is static.
            Constructor<?> create = type.getDeclaredConstructor();
            create.setAccessible(true);
            Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, create.newInstance());
        }
    }

    /** The server answers the update check with the given JSON, and serves an APK of the given size. */
    private void answer(String updateJson, int apkSize) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path starting with /api.php is the update check, and a null JSON makes it
                // fail with 500; every other path gets apkSize zero bytes as the APK.
                if (request.getPath().startsWith("/api.php")) {
                    return updateJson == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(updateJson);
                }
                return new MockResponse().setBody(new Buffer().write(new byte[apkSize]));
            }
        });
    }

    private String release(String packageName) {
        // versionCode 2 and a url on this server, so the check, which sends code=1, always sees a
        // newer release.
        return "{\"name\":\"wsq-2\",\"packageName\":\"" + packageName + "\",\"versionCode\":2,\"url\":\"" + server.url("/apk/wsq-2.apk") + "\"}";
    }

    @Test
    public void updateFoundShowsTheDialogAndDownloadsToTheInstaller() throws Exception {
        // 100 KB, above the 80 KB floor that fileUnder80KbIsAnError checks.
        answer(release("com.lm.wsq"), 100 * 1024);
        Robolectric.setupActivity(HandleMainActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("/api.php?code=1", server.takeRequest().getPath());
        dialog.findViewById(R.id.action_download).performClick();
        // The installer Intent is started from the Application rather than the activity, so the
        // test looks for it on the Application's shadow.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/download/wsq-2.apk"));
        // After the download, the dialog's download area shows only the release name and 100%.
        assertEquals(Arrays.asList("wsq-2", "100%"), Screens.texts(dialog.findViewById(R.id.download_layout)));
    }

    @Test
    public void noNewerReleaseOrAFailedCheckShowsNothing() throws Exception {
        // {} means no newer release, and null makes the check fail with 500; neither may bring up
        // a dialog.
        for (String answer : new String[]{"{}", null}) {
            answer(answer, 0);
            Robolectric.setupActivity(HandleMainActivity.class);
            // takeRequest blocks until the check has arrived; the 300 ms sleep and the idle then
            // give its reply time to reach the main thread before the test asserts that nothing
            // appeared.
            server.takeRequest();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void installedUpdatePromptsToUninstallThisApp() throws Exception {
        PackageInfo other = new PackageInfo();
        // With the release's package already installed, the dialog asks to remove this app instead
        // of downloading, and its positive button starts the uninstall.
        other.packageName = "com.lm.wsq.next";
        shadowOf(app.getPackageManager()).installPackage(other);
        answer(release("com.lm.wsq.next"), 0);
        HandleMainActivity main = Robolectric.setupActivity(HandleMainActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The uninstall Intent comes from the activity and names this app's own package.
        Intent delete = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.lm.wsq", delete.getDataString());
    }

    /**
     * Keeps start, each progress Integer and the result File in one list, so their order can be
     * checked; only the last error is kept.
     */
    private static class Recorder implements DownloadManager.DownloadListener {
        final List<Object> events = new ArrayList<>();
        Throwable error;

        public void onStart() {
            events.add("start");
        }

        public void onProgress(int progress) {
            events.add(progress);
        }

        public void onSuccess(File result) {
            events.add(result);
        }

        public void onError(Throwable e) {
            error = e;
        }
    }

    @Test
    public void downloadOfUnknownLengthIsInstalled() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A chunked body carries no Content-Length, so the download runs with an unknown
                // length; here 100 KB is split into 8192-byte chunks.
                return new MockResponse().setChunkedBody(new Buffer().write(new byte[100 * 1024]), 8192);
            }
        });
        Recorder recorder = new Recorder();
        DownloadManager.download("chunked", server.url("/apk/chunked.apk").toString(), recorder);
        // More than one event means something followed start; the last event must then be the
        // saved File.
        waitUntil(() -> recorder.events.size() > 1 || recorder.error != null);
        assertNull(recorder.error);
        assertEquals(new File(AppConfig.DOWNLOAD_PATH, "chunked.apk"), recorder.events.get(recorder.events.size() - 1));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().getPath().endsWith("/download/chunked.apk"));
    }

    @Test
    public void fileUnder80KbIsAnError() throws Exception {
        answer(null, 10 * 1024);
        Recorder recorder = new Recorder();
        DownloadManager.download("small", server.url("/apk/small.apk").toString(), recorder);
        // The 10 KB body downloads fully and reports 100, and only then fails the size rule; no
        // installer starts and the file is removed.
        waitUntil(() -> recorder.events.contains(100) && recorder.error != null);
        assertEquals("apk file smaller", recorder.error.getMessage());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(new File(AppConfig.DOWNLOAD_PATH, "small.apk").exists());
    }

    @Test
    public void theSameUrlTwiceIsRefused() throws Exception {
        answer(null, 100 * 1024);
        String url = server.url("/apk/twice.apk").toString();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        DownloadManager.download("twice", url, first);
        // Made right after the first call with the same url; it is refused with a toast, and
        // second gets no callback, not even start.
        DownloadManager.download("twice", url, second);
        waitUntil(() -> "该任务已存在下载队列中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(second.events.isEmpty());
    }

    @Test
    public void cancelBroadcastClearsTheNotification() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // showNotification returns the id that the cancel broadcast must carry in notification_id;
        // idling the looper delivers the broadcast to its receiver.
        int id = DownloadNotifier.get().showNotification("wsq-2", "下载进度:  0%", false);
        assertEquals(1, shadowOf(notifications).size());
        app.sendBroadcast(new Intent(AppConfig.BC_CANCEL_NOTIFICATION).putExtra("notification_id", id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
    }
}
