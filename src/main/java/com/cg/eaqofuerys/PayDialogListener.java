/*
 * Button handler that, when pressed, opens a dialog on the manager's context saying the payment
 * result is unknown. It offers three choices: save and exit, save and reorder, or give up. The
 * first two listeners receive this object; the give-up listener is given psif and id directly.
 */
package com.cg.eaqofuerys;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cg.agl.PayListener;

class PayDialogListener implements DialogInterface.OnClickListener {
    final ChSdkManager sdk;
    /**
     * sdk and id are package-visible so the listeners built from this object can read them, while
     * psif stays private and is passed explicitly.
     */
    final int id;
    private final PayListener psif;

    PayDialogListener(ChSdkManager sdk, int id, PayListener psif) {
        this.sdk = sdk;
        this.id = id;
        this.psif = psif;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new AlertDialog.Builder(sdk.context)
                .setTitle("支付提示")
                .setMessage("支付结果未知，请选择")
                .setPositiveButton("保存并退出", new SaveAndExitListener(this))
                .setNeutralButton("保存并重新下单", new SaveAndOrderListener(this))
                .setNegativeButton("放弃", new FalseResultListener(this, psif, id))
                .show();
    }
}
