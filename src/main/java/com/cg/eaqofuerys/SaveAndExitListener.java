/*
 * Dialog button handler that uses SPUtil to store the pending item id under "LDID" and set the
 * "LDIDB" flag true, then shows a long Toast. After 3 seconds it runs ToastExitRunnable on the
 * Looper of the clicking thread, which ends the process.
 */
package com.cg.eaqofuerys;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.cg.util.SPUtil;

class SaveAndExitListener implements DialogInterface.OnClickListener{

    final PayDialogListener outer;
    SaveAndExitListener(PayDialogListener outer) {
        this.outer = outer;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //保存即将购买的道具信息，3秒后退出游戏
        SPUtil.putValue(outer.sdk.context,"LDID", outer.id);
        SPUtil.putValue(outer.sdk.context,"LDIDB", true);
        Toast.makeText(outer.sdk.context, "3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", Toast.LENGTH_LONG).show();
        new Handler().postDelayed(new ToastExitRunnable(this), 3000);
    }
}
