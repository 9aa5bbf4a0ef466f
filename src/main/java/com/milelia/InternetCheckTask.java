package com.milelia;

import android.os.AsyncTask;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class InternetCheckTask extends AsyncTask<Void, Void, Boolean> {
    private final Tc.InternetCheckCallback callback;

    // 注册本地方法实现并执行本地静态初始化
    static {
        DtcLoader.registerNativesForClass(5, InternetCheckTask.class);
        Hidden0.special_clinit_5_50(InternetCheckTask.class);
    }

    InternetCheckTask(Tc.InternetCheckCallback callback) throws Throwable {
        this.callback = callback;
    }

    @Override
    protected native Boolean doInBackground(Void... voids) ;

    /**
     * isConnected is boxed, so a null returned from doInBackground arrives here as null rather
     * than false.
     */
    @Override
    protected native void onPostExecute(Boolean isConnected);
}
