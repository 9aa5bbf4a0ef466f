/*
 * Downloads the popup text and decides whether to show it. doInBackground reads the URL from the
 * "tc_url" manifest meta-data, fetches the response body over HttpURLConnection and returns it
 * trimmed, or null on any failure; onPostExecute then stores text that is non-empty and not yet
 * dismissed in Tc and asks Tc to build the dialog on the main thread.
 */
package com.milelia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PopupLoadTask extends AsyncTask<Void, Void, String> {
    private final Activity activity;
    private final SharedPreferences prefs;

    // 注册本地方法实现并执行本地静态初始化
    static {
        DtcLoader.registerNativesForClass(1, PopupLoadTask.class);
        Hidden0.special_clinit_1_50(PopupLoadTask.class);
    }

    PopupLoadTask(Activity activity, SharedPreferences prefs) throws Throwable {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // A missing meta-data bundle or key throws here or in new URL, is caught below and
            // becomes null, so no popup is shown.
            String url = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("tc_url");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // Trimming makes text that differs only in surrounding whitespace compare equal to
                // the saved "dismissed" value.
                return new String(out.toByteArray(), "UTF-8").trim();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String text) {
        // 空内容或用户已选择不再提示的内容不弹窗
        if (text == null || text.isEmpty() || text.equals(prefs.getString("dismissed", null))) {
            return;
        }
        Tc.setDynamicContent(text);
        Tc.callCreateDialog(activity, prefs);
    }
}
