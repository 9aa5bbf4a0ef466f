/*
 * Entry point and shared state for a server-driven notice popup. 弹窗 starts an InternetCheckTask
 * with a ConnectivityCallback; when a network is up the callback calls originalPopupLogic, which
 * runs PopupLoadTask with the "popup" preferences, and that task stores the fetched text in 动态内容
 * before calling createDialog. The helper classes reach these private steps through the
 * package-private call, get and set methods. Each step passes through an AsyncTask, so 弹窗 must be
 * called on the main thread and returns before any dialog appears.
 */
package com.milelia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * 弹窗功能辅助类，提供弹窗相关的工具方法
 */
public class Tc {
    // 注册本地方法实现并执行本地静态初始化
    static {
        DtcLoader.registerNativesForClass(6, Tc.class);
        Hidden0.special_clinit_6_00(Tc.class);
    }

    public Tc() throws Throwable {
    }

    private static void checkInternet(Activity activity, InternetCheckCallback callback) {
        // The helper constructors declare Throwable, so each creation site wraps it in an
        // unchecked RuntimeException.
        try {
            new InternetCheckTask(callback).execute();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    // 网络检查回调接口
    interface InternetCheckCallback {
        void onInternetAvailable();
        void onInternetUnavailable();
    }

    /**
     * Text of the popup being shown; it is static, so a single value is shared by all activities,
     * replaced by each successful download and read back by PrefsClickListener when saving a
     * dismissal.
     */
    private static String 动态内容;

    // 主弹窗函数
    public static void 弹窗(Activity activity) {
        InternetCheckCallback callback;
        try {
            callback = new ConnectivityCallback(activity);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        checkInternet(activity, callback);
    }

    // 原始弹窗逻辑
    private static void originalPopupLogic(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("popup", Activity.MODE_PRIVATE);
        try {
            new PopupLoadTask(activity, prefs).execute();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    // 创建弹窗
    private static void createDialog(Activity activity, SharedPreferences prefs) {
        // The dialog is created before its content so the listeners below can hold it and dismiss
        // it.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText(动态内容);
        layout.addView(text);
        // labels, backs and listeners are parallel arrays indexed by button position: 0 exits the
        // activity, 1 closes the dialog, 2 closes it and remembers the text.
        String[] labels = {"退出", "关闭", "不再提示"};
        Drawable[] backs = {buttonback1(), buttonback2(), buttonback3()};
        View.OnClickListener[] listeners;
        try {
            listeners = new View.OnClickListener[] {new ButtonClickListener(activity, dialog),
                    new CloseDialogListener(dialog), new PrefsClickListener(dialog, prefs)};
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(activity);
            button.setText(labels[i]);
            button.setTextColor(Color.WHITE);
            button.setBackground(backs[i]);
            button.setOnClickListener(listeners[i]);
            layout.addView(button);
        }
        dialog.setView(layout);
        dialog.show();
    }

    // 退出：红色
    private static Drawable buttonback1() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFC62828);
        // The radius is in pixels, not dp, so the visible corner size varies with screen density.
        drawable.setCornerRadius(16);
        return drawable;
    }

    // 关闭：灰色
    private static Drawable buttonback2() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFF616161);
        drawable.setCornerRadius(16);
        return drawable;
    }

    // 不再提示：蓝色
    private static Drawable buttonback3() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFF1565C0);
        drawable.setCornerRadius(16);
        return drawable;
    }

    // 供内部类调用的本地访问方法
    static void callOriginalPopupLogic(Activity activity) {
        originalPopupLogic(activity);
    }

    static void callCreateDialog(Activity activity, SharedPreferences prefs) {
        createDialog(activity, prefs);
    }

    static String getDynamicContent() {
        return 动态内容;
    }

    static void setDynamicContent(String value) {
        动态内容 = value;
    }

}
