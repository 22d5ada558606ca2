/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.AdStub;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, VAdConfig config, VInitCallback callback) {
        AdStub.load(config.getMediaId(), callback::suceess,
                () -> callback.failed(new VivoAdError(AdStub.NO_POSITION_CODE, AdStub.NO_POSITION_MSG)));
    }
}
