/* Stand-in for a helper of vivo's ad demo (part of vivo's ad SDK, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.demo.dialog;

import android.app.AlertDialog;
import android.content.Context;

// Offers the bidding ad's result: win at the ad's price, or loss.
public class BiddingAdExchangeDialog {
    public static final int LOSS_REASON_LOW_PRICE = 1;

    private final Context context;
    private IBiddingAd biddingAd;

    public BiddingAdExchangeDialog(Context context) {
        this.context = context;
    }

    public void setBiddingAd(IBiddingAd biddingAd) {
        this.biddingAd = biddingAd;
    }

    public void show() {
        int price = biddingAd.getPrice();
        new AlertDialog.Builder(context)
                .setTitle("竞价")
                .setMessage("广告出价：" + price)
                .setPositiveButton("竞胜", (d, w) -> biddingAd.sendWinNotification(price))
                .setNegativeButton("竞败", (d, w) -> biddingAd.sendLossNotification(LOSS_REASON_LOW_PRICE, price))
                .show();
    }

    public interface IBiddingAd {
        void sendWinNotification(int price);

        void sendLossNotification(int reason, int price);

        int getPrice();
    }
}
