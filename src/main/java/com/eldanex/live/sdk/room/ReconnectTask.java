/*
 * Closes the current session and logs in again with the stored arguments.
 */
package com.eldanex.live.sdk.room;

class ReconnectTask implements Runnable {
	
	final RlspConnection owner;
	
	ReconnectTask(RlspConnection owner) {
        this.owner = owner;
    }
	
    @Override
    public void run() {
			owner.closeConnection();
			owner.reLogin();
    }
}
