/*
 * Button handler that opens a second dialog telling the player the payment was cancelled. That
 * dialog's confirm button gets a DismissFalseListener built from this object, and psif and id are
 * package-visible so that listener can reach them.
 */
package com.cg.eaqofuerys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.cg.agl.PayListener;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final PayListener psif;
    final int id;
    /**
     * Only used to build the follow-up cancellation dialog.
     */
    private final Context context;

    CancelDialogListener(Context context, PayListener psif, int id) {
        this.context = context;
        this.psif = psif;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new AlertDialog.Builder(context)
                .setTitle("支付提示")
                .setMessage("支付已取消")
                .setPositiveButton("确定", new DismissFalseListener(this))
                .show();
    }
}
