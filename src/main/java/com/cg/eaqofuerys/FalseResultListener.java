/*
 * Dialog button handler for a failed purchase. On any button, it passes the id captured at
 * construction to onFalse of the PayListener given to the constructor.
 */
package com.cg.eaqofuerys;

import android.content.DialogInterface;

import com.cg.agl.PayListener;

class FalseResultListener implements DialogInterface.OnClickListener {
    final PayDialogListener outer;
    private final PayListener psif;
    private final int id;

    FalseResultListener(PayDialogListener outer, PayListener psif, int id) {
        this.outer = outer;
        this.psif = psif;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        psif.onFalse(this.id);
    }
}
