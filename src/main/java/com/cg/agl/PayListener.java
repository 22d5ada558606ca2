/*
 * Purchase outcome callbacks: success, failure or cancel, each carrying an int id.
 */
package com.cg.agl;

public interface PayListener {
	void onSuccess(int id);

	void onFalse(int id);

	void onCancel(int id);
}
