/*
 * Dialog button handler that reports failure by calling onFalse, with the outer
 * CancelDialogListener's id, on that listener's psif.
 */
package com.cg.eaqofuerys;

import android.content.DialogInterface;

class DismissFalseListener implements DialogInterface.OnClickListener {
    final CancelDialogListener outer;
    DismissFalseListener(CancelDialogListener outer) {
        this.outer = outer;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.psif.onFalse(outer.id);
    }
}
