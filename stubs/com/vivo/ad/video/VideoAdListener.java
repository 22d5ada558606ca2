/* Stand-in for vivo's ad SDK (an ad service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoError(String reason);

    void onFrequency();

    void onNetError(String reason);

    void onVideoCloseAfterComplete();

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
