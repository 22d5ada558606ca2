/*
 * Declares a single callback, doCallBack, that receives a VivoADData.
 */
package com.cg.yayiwyr;

public interface VivoReadyCback {
	public void doCallBack(VivoADData adData);
}
