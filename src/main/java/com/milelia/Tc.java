package com.milelia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * 弹窗功能辅助类，提供弹窗相关的工具方法
 */
public class Tc {
    // 注册本地方法实现并执行本地静态初始化
    static {
        // Binds the native methods first, so the initializer below and any caller find them
        // already registered.
        DtcLoader.registerNativesForClass(6, Tc.class);
        Hidden0.special_clinit_6_00(Tc.class);
    }

    /**
     * Declares Throwable, so every caller must catch or rethrow it.
     */
    public Tc() throws Throwable {
    }

    private static native void checkInternet(Activity activity, InternetCheckCallback callback);

    // 网络检查回调接口
    interface InternetCheckCallback {
        void onInternetAvailable();
        void onInternetUnavailable();
    }

    /**
     * Static, so one value is shared across all activities and calls.
     */
    private static String 动态内容;

    // 主弹窗函数
    public static native void 弹窗(Activity activity);

    // 原始弹窗逻辑
    private static native void originalPopupLogic(Activity activity);

    // 创建弹窗
    private static native void createDialog(Activity activity, SharedPreferences prefs);

    private static native Drawable buttonback1();

    private static native Drawable buttonback2();

    private static native Drawable buttonback3();

    // 供内部类调用的本地访问方法
    static native void access$1000005(Activity activity);

    static native void access$1000009(Activity activity, SharedPreferences prefs);

    static native String access$L1000000();

    static native void access$S1000000(String value);

}
