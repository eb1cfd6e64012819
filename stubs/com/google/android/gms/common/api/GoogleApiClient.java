// Stand-in for Play services' client: whether it is connected.
package com.google.android.gms.common.api;

public class GoogleApiClient {
	private boolean connected;

	/**
	 * Connects at once here, whereas Play services connects asynchronously.
	 */
	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}
}
