/*
 * Int ad-type codes 1, 2 and 8 for website, app download and RPK.
 */
package com.cg.yayiwyr;

public interface VAdType {

    int AD_WEBSITE = 1;

    int AD_APP_DOWNLOADER = 2;

    int AD_RPK = 8;
}
