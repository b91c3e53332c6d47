/*
 * run starts the launcher activity through start, idles until the splash finishes, then starts the
 * activity it launched and waits for a dialog. With no dialog it prints that no update was
 * offered. Otherwise it prints the dialog, taps download, waits for the application to start an
 * activity, and prints the download area and the installer intent with its data. show prints each
 * screen's texts and its count of visible images.
 */
package com.lm.wsq;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.lm.wsq.Screens.idleUntil;
import static com.lm.wsq.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the host's part of the README's start command, run with -Dtest=AppHost. Robolectric
 * stands in for the device: it creates the manifest's Application, starts the launcher activity and
 * what that opens, and this prints what each screen shows. ApiClient asks the server that the
 * api.host setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolves the activity class from the intent's component, so any started screen can be
        // built the same way.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        show(screen.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void show(String screen, View view) {
        System.out.println("== " + screen);
        for (String text : texts(view)) {
            System.out.println("   " + text);
        }
        System.out.println("   (" + images(view) + " images)");
    }

    private static int images(View view) {
        // A view counts by its own visibility only, and the recursion always goes on into
        // children, so a VISIBLE ImageView inside a GONE group still counts; e.g. two visible
        // ImageViews and one GONE give 2.
        int count = view instanceof ImageView && view.getVisibility() == View.VISIBLE ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += images(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idleUntil(splash::isFinishing);
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        if (!idleUntil(() -> ShadowDialog.getLatestDialog() != null)) {
            System.out.println("== no update offered by " + System.getProperty("api.host"));
            return;
        }
        Dialog update = ShadowDialog.getLatestDialog();
        show("update dialog", update.getWindow().getDecorView());
        update.findViewById(R.id.action_download).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        show("update dialog after the download", update.findViewById(R.id.download_layout));
        Intent installer = shadowOf(app).getNextStartedActivity();
        System.out.println("== installer: " + installer + " " + installer.getData());
    }
}
