/*
 * A Binder that carries the SessionStateSnapshot passed to its constructor in a final field.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final SessionStateSnapshot service;

    public ServiceBinder(SessionStateSnapshot sessionStateSnapshot) {
        this.service = sessionStateSnapshot;
    }
}
