/*
 * Runs MainActivity under Robolectric against a local HTTP server whose /popup.txt reply is
 * whatever the served field holds, then inspects the latest dialog or toast. Each test sets served
 * before start(), which builds a fresh activity and drains the main looper, so all work is done
 * before the assertions. The tests cover trimming, the three buttons, remembering a dismissed text
 * across starts, no network, and a blank or unreachable reply.
 */
package com.milelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/** Starts MainActivity against popup text served on 127.0.0.1:8080, the manifest's tc_url. */
@RunWith(RobolectricTestRunner.class)
public class TcTest {
    private HttpServer server;
    /**
     * Volatile because the test thread assigns it while the server's handler thread reads it.
     */
    private volatile String served = "";

    @Before
    public void serve() throws Exception {
        // The tasks run on the test thread, so each start finishes before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/popup.txt", exchange -> {
            byte[] body = served.getBytes(StandardCharsets.UTF_8);
            // The length header counts UTF-8 bytes, not characters: 公告 is two characters but six
            // bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs anything still queued on the main thread, so a dialog posted there is up before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View find(AlertDialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a label that appears twice or not at all fails with
        // the text as the message.
        assertEquals(text, 1, views.size());
        return views.get(0);
    }

    @Test
    public void showsTheServedTextWithThreeButtons() {
        // The surrounding spaces and newline must be trimmed, since the message view has to read
        // exactly 今日公告.
        served = "  今日公告\n";
        start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("今日公告", ((TextView) find(dialog, "今日公告")).getText().toString());
        find(dialog, "退出");
        find(dialog, "关闭");
        find(dialog, "不再提示");
    }

    @Test
    public void exitDismissesAndFinishes() {
        served = "公告";
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog, "退出").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeDismissesOnly() {
        served = "公告";
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog, "关闭").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dontShowAgainHidesThatTextButNotAChangedOne() {
        served = "公告一";
        start();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        find(first, "不再提示").performClick();
        assertFalse(first.isShowing());

        start();
        // The second start with the same text shows no new dialog, so the latest one is still the
        // dismissed first.
        assertSame(first, ShadowDialog.getLatestDialog());

        // A changed text is no longer suppressed, so a fresh dialog shows it.
        served = "公告二";
        start();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        find(second, "公告二");
    }

    @Test
    public void noNetworkShowsAToastAndNoDialog() {
        served = "公告";
        try (MockedStatic<NetworkInterface> network = Mockito.mockStatic(NetworkInterface.class)) {
            // With no network interfaces reported, the start must show the 网络不可用 toast and no
            // dialog.
            network.when(NetworkInterface::getNetworkInterfaces).thenReturn(Collections.emptyEnumeration());
            start();
        }
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void blankTextOrHostDownShowsNoDialog() {
        served = " \n";
        start();
        assertNull(ShadowDialog.getLatestDialog());

        served = "公告";
        // Once the server is stopped, the request fails, and that must also end without a dialog.
        server.stop(0);
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
