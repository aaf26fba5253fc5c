package com.google.android.apps.chrome.icing;

/**
 * Base interface for objects that connect to the Icing Client
 */
public interface BaseIcingClient {
    /**
     * Connect to the Icing service with a timeout expected in milliseconds.
     * @return Whether or not the connection was successfully setup.
     */
    public boolean connectWithTimeout(long timeoutMs);

    /**
     * Disconnect from the service.
     */
    public void disconnect();

    /**
     * @return Whether or not Google Play is available on the calling device.
     */
    public boolean isGooglePlayServicesAvailable();
}
