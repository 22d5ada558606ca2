package com.cg.yayiwyr;

import android.util.Log;

import com.cg.agl.AdCallback;

class ChggManagerClosure12 implements Runnable {
    final ChggManager manager;
    final AdCallback callback;
    final int x;
    final int y;
    final int size;

    ChggManagerClosure12(ChggManager manager, AdCallback callback, int x, int y, int size) {
        this.manager = manager;
        this.callback = callback;
        this.x = x;
        this.y = y;
        this.size = size;
    }

    @Override
    public void run() {
        try {
            System.out.println("nativeCpingObg:" + manager.vivo_ad_insertPosId_icon);
            AdCallback chcgl = new AdCallback() {
                @Override
                public void onCompleteAward() {

                }

                @Override
                public void onGgShow() {
                    Log.i(manager.TAG, "-----------------onVivoAdShow");
                    if (callback != null) {
                        callback.onGgShow();
                    }
                }

                @Override
                public void onClose(boolean nextaction) {
                    if (callback != null) {
                        callback.onClose(false);
                    }
                }


                @Override
                public void onFailed(String resion) {
                    manager.printlog(resion);
                    if (callback != null) {
                        callback.onFailed(resion);
                    }
                    manager.printlog("请求插屏");
                }

                @Override
                public void onClick() {

                }
            };
            // Only one native ad is kept on screen: hide the previous one first
            if (manager.nativeCpingAd != null) {
                manager.nativeCpingAd.hidead();
            }

            manager.nativeCpingAd = new VivoDefineNativeAd_image(manager.context, manager.vivo_ad_insertPosId, x, y, size, chcgl);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(e.toString());
            }
        }
    }
}
