/*
 * Shares one MockWebServer among all tests in the JVM, waits by pumping the main looper between
 * real sleeps, and collects the shown texts depth-first. waitUntil is idleUntil with a false
 * result turned into a test failure.
 */
package com.lm.wsq;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the update server on this machine that ApiClient asks, waiting for the
 * app's threads, and the texts a screen shows.
 */
public final class Screens {
    /**
     * Static and started at most once, under the class lock that server() takes, so every test
     * class talks to the same port.
     */
    private static MockWebServer server;

    /** Answers 404 until the caller sets its own dispatcher; ApiClient is pointed at it before first use. */
    public static synchronized MockWebServer server() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            // Port 0 lets the system pick a free port on the loopback address.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            System.setProperty("api.host", server.url("/").toString());
        }
        // Reset on every call, so a dispatcher that an earlier test set never answers the next
        // one.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        return server;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most, while the app's other threads work. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Sleeping first gives the app's background threads time, and idle then runs whatever they
        // posted to the main thread; 200 rounds of 50 ms make the limit.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met during the last idle still counts.
        return condition.getAsBoolean();
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        assertTrue(idleUntil(condition));
    }

    /** The texts that the shown views hold, in the order of the view tree. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so none of its children are read.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
