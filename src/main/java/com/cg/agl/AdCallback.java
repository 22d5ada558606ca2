/*
 * Callbacks an ad reports back: shown, failed, reward earned, closed or clicked.
 */
package com.cg.agl;

public interface AdCallback {
    void onGgShow();

    void onFailed(String errMsg);

    void onCompleteAward();

    void onClose(boolean isVideoFinish);

    void onClick();
}
