/*
 * Receives the InternetCheckTask result on the main thread: when a network interface is up it
 * moves on to Tc's download-and-popup flow, otherwise it shows a short toast and no popup is
 * loaded.
 */
package com.milelia;

import android.app.Activity;
import android.widget.Toast;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

// 监听器实现类
class ConnectivityCallback implements Tc.InternetCheckCallback {
    private final Activity activity;

    // 注册本地方法实现并执行本地静态初始化
    static {
        DtcLoader.registerNativesForClass(0, ConnectivityCallback.class);
        Hidden0.special_clinit_0_30(ConnectivityCallback.class);
    }

    ConnectivityCallback(Activity activity) throws Throwable {
        this.activity = activity;
    }

    @Override
    public void onInternetAvailable() {
        Tc.callOriginalPopupLogic(activity);
    }

    @Override
    public void onInternetUnavailable() {
        Toast.makeText(activity, "网络不可用", Toast.LENGTH_SHORT).show();
    }
}
