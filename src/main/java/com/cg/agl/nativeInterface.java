/*
 * Contract for one native ad unit: preload it, check readiness, show it with a callback, and hide
 * it.
 */
package com.cg.agl;

public interface nativeInterface {
    void preload();

    void showAd(AdCallback callback);

    boolean isReady();

    void hidead();
}
