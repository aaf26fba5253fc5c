/*
 * Task whose behavior is picked by kind. compute produces a value from the instance-id data store,
 * and deliver passes it to a native call with slot and the bridge's b field. Kind 0 encodes the
 * stored value as a String, and kind 1 reads its timestamp. Any other kind deletes the stored
 * entry and reports the outcome as a Boolean. Both methods switch on the same kind, so the cast in
 * deliver matches what compute returned.
 */
package unnamed;

import J.N;

import java.io.IOException;

import org.chromium.components.gcm_driver.instance_id.InstanceIDBridge;

public final class InstanceIdAccessor extends InstanceIdTokenFetcher {
    public final byte kind;
    public int slot;
    public InstanceIDBridge instanceIdBridge;

    public InstanceIdAccessor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object compute() {
        switch (kind) {
            case 0:
                // The entry is looked up by the bridge's data-store key on each call; nothing is
                // cached in this object.
                return InstanceIdDataStore.encode(InstanceIdDataStore.registry.lookup(instanceIdBridge.c.dataStore.key).value);
            case 1:
                return InstanceIdDataStore.registry.lookup(instanceIdBridge.c.dataStore.key).timestamp;
            default:
                try {
                    InstanceIdEntry instanceIdEntry = instanceIdBridge.c;
                    // Removal from the shared instances map and deletion of the store happen under
                    // one class-wide lock, so other code holding that lock sees both steps or
                    // neither.
                    synchronized (InstanceIdEntry.lock) {
                        InstanceIdEntry.instances.remove(instanceIdEntry.dataStore.key);
                        instanceIdEntry.dataStore.delete();
                    }
                    return Boolean.TRUE;
                } catch (IOException unused) {
                    return Boolean.FALSE;
                }
        }
    }

    @Override
    public final void deliver(Object object) {
        switch (kind) {
            case 0:
                // Each kind passes its own fixed leading number unchanged; slot must be set before
                // deliver runs.
                N.VIJO(28, slot, instanceIdBridge.b, (String) object);
                return;
            case 1:
                N.VIJJ(4, slot, instanceIdBridge.b, (Long) object);
                return;
            default:
                N.VIJZ(6, slot, instanceIdBridge.b, (Boolean) object);
                return;
        }
    }
}
