/*
 * Click handler for the "退出" button that Tc.createDialog builds: one click dismisses the popup and
 * then finishes the activity that hosts it.
 */
package com.milelia;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class ButtonClickListener implements View.OnClickListener {
    private final Activity activity;
    private final AlertDialog dialog;

    // 注册本地方法实现并执行本地静态初始化
    static {
        DtcLoader.registerNativesForClass(3, ButtonClickListener.class);
        Hidden0.special_clinit_3_20(ButtonClickListener.class);
    }

    ButtonClickListener(Activity activity, AlertDialog dialog) throws Throwable {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, while the activity that owns it is still running.
        dialog.dismiss();
        activity.finish();
    }
}
