/*
 * Dialog button handler that stores the current item id under "LDID" and sets the "LDIDB" flag. It
 * then places a new order through sdk.doOrder, which reuses the price and index already stored.
 */
package com.cg.eaqofuerys;

import android.content.DialogInterface;

import com.cg.util.SPUtil;

class SaveAndOrderListener implements DialogInterface.OnClickListener{
    final PayDialogListener outer;
    SaveAndOrderListener(PayDialogListener outer) {
        this.outer = outer;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //保存当前订单ID，然后重新下单
        SPUtil.putValue(outer.sdk.context,"LDID", outer.id);
        SPUtil.putValue(outer.sdk.context,"LDIDB", true);
        outer.sdk.doOrder();
    }
}
