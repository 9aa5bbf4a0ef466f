/*
 * Click handler for the "关闭" button in Tc.createDialog; it only dismisses the popup and leaves the
 * activity and the stored "dismissed" preference untouched, so the same text can pop up again on a
 * later run.
 */
package com.milelia;

import android.app.AlertDialog;
import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class CloseDialogListener implements View.OnClickListener {
    private final AlertDialog dialog;

    // 注册本地方法实现并执行本地静态初始化
    static {
        DtcLoader.registerNativesForClass(2, CloseDialogListener.class);
        Hidden0.special_clinit_2_20(CloseDialogListener.class);
    }

    CloseDialogListener(AlertDialog dialog) throws Throwable {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
