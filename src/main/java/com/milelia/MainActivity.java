/*
 * Activity whose creation, after the superclass setup, hands the activity itself to Tc.弹窗.
 */
package com.milelia;

import android.app.Activity;
import android.os.Bundle;

// 启动页：打开即运行弹窗流程
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tc.弹窗(this);
    }
}
