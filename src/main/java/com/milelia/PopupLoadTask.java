package com.milelia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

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

    /**
     * Runs on a worker thread.
     */
    @Override
    protected native String doInBackground(Void... voids);

    /**
     * Runs on the main thread with doInBackground's result; AsyncTask skips it if the task was
     * cancelled.
     */
    @Override
    protected native void onPostExecute(String dtc);
}
