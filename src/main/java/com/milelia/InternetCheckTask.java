/*
 * Background connectivity probe started by Tc.checkInternet: doInBackground scans the device's
 * network interfaces off the main thread, and onPostExecute hands the yes/no answer to the
 * callback on the main thread. It looks only at local interface state, so an interface being up
 * does not prove a remote server is reachable.
 */
package com.milelia;

import android.os.AsyncTask;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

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
    protected Boolean doInBackground(Void... voids) {
        try {
            // 有任一非回环网卡处于启用状态即视为有网络
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when no interfaces are found; that case falls
            // through to false.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    return true;
                }
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean isConnected) {
        // A null result also counts as unavailable.
        if (Boolean.TRUE.equals(isConnected)) {
            callback.onInternetAvailable();
        } else {
            callback.onInternetUnavailable();
        }
    }
}
