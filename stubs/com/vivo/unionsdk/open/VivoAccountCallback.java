/* Stand-in for vivo's union SDK (sign-in and billing service, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String openId, String authToken);

    void onVivoAccountLoginCancel();

    void onVivoAccountLogout(int result);
}
