/*
 * Click handler for the "不再提示" button: it saves the text currently shown as the "dismissed"
 * preference and closes the popup, so PopupLoadTask skips that exact text on later runs while
 * different text still appears.
 */
package com.milelia;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PrefsClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final SharedPreferences prefs;

    // 注册本地方法实现并执行本地静态初始化
    static {
        DtcLoader.registerNativesForClass(4, PrefsClickListener.class);
        Hidden0.special_clinit_4_20(PrefsClickListener.class);
    }

    PrefsClickListener(AlertDialog dialog, SharedPreferences prefs) throws Throwable {
        this.dialog = dialog;
        this.prefs = prefs;
    }

    @Override
    public void onClick(View v) {
        prefs.edit().putString("dismissed", Tc.getDynamicContent()).apply();
        dialog.dismiss();
    }
}
