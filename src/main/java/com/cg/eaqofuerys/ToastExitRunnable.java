/*
 * Posted by SaveAndExitListener to run 3 seconds later; running it ends the process with
 * System.exit(0).
 */
package com.cg.eaqofuerys;

class ToastExitRunnable implements Runnable {
    final SaveAndExitListener outer;
    ToastExitRunnable(SaveAndExitListener outer) {
        this.outer = outer;
    }
    @Override
    public void run() {
        System.exit(0);
    }	
}
