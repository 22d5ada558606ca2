/*
 * Two outcomes of a display check: allowed with an int type, or not allowed.
 */
package com.cg.util;

public interface ShowGuidCallback {
    void canShow(int type);

    void canNotShow();
}
