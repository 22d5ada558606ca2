/*
 * Outcome of an exit request: the player either leaves or cancels.
 */
package com.cg.agl;

public interface ExitListener {
	void onExit();

	void onCancel();
}
