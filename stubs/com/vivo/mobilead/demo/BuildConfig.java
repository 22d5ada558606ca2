/* Stand-in for a helper of vivo's ad demo (part of vivo's ad SDK, not served by any registry): a plain replacement that lets the project run. */
package com.vivo.mobilead.demo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
