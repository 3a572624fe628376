/*
 * Entry activity that inherits the calculator screen from CalculatorActivity, starts the Youmi ad
 * SDK with the credentials, interval and test flag held in AdUtils, and maps the back key to
 * exit().
 */
package com.obtara.app;

import android.os.Bundle;
import android.view.KeyEvent;

import com.obtara.app.ui.CalculatorActivity;
import com.obtara.app.util.AdUtils;

import net.youmi.android.AdManager;

public class App extends CalculatorActivity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 输入应用的 ID 与 密码
        AdManager.init(this, AdUtils.APP_ID, AdUtils.APP_SEC, AdUtils.INTERVAL_SECOND, AdUtils.isTestMode);
    }

    /** 处理返回键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event triggers exit(); repeats from a held key go to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

}
