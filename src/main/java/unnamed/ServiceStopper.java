/*
 * Runnable that, when run, asks the held AndroidFuturesService to stop itself for the stored start
 * id.
 */
package unnamed;

import com.google.apps.tiktok.concurrent.AndroidFuturesService;

public final class ServiceStopper implements Runnable {
    public AndroidFuturesService service;
    public int startId;

    @Override
    public final void run() {
        this.service.stopSelf(this.startId);
    }
}
