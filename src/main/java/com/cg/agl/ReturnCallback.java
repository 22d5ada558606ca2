/*
 * Has no methods; it is only the reply type of MchGGinterface.getMessage.
 */
package com.cg.agl;

public interface ReturnCallback {
}
