/*
 * Task that ends the whole process with exit status 0 when run.
 */
package com.cg.eaqofuerys;

class ProcessExitRunnable implements Runnable {
	final DismissFalseListener outer;
	ProcessExitRunnable(DismissFalseListener outer) {
		this.outer =outer;
	}
	@Override
	public void run() {
		System.exit(0);
	}	
}
