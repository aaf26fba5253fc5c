/*
 * A two-phase Runnable for a PropertyUpdateHost. Phase 1 asks the host to schedule an update.
 * Phase 0 sets the model's initialized key once and, when a native pointer is held, passes it to a
 * native call.
 */
package unnamed;

import J.N;

import org.chromium.ui.modelutil.PropertyModel;
import org.solvitra.JniRawPtr;

public final class PropertyUpdateTask implements Runnable {
    public PropertyUpdateHost host;
    public final byte phase;

    public PropertyUpdateTask(byte p) {
        this.phase = p;
    }

    @Override
    public final void run() {
        PropertyUpdateHost host = this.host;

        if (this.phase != 0) {
            host.scheduleUpdate(9, 1, true);
            return;
        }

        PropertyModel model = host.model;
        NamedKey key = HostKeys.initializedKey;
        // The key check makes phase 0 act only on its first run. Later runs find the key set and
        // do nothing.
        if (!model.i(key)) {
            model.o(key, true);
            // Without a pointer, the native call is skipped, but the key still stays set.
            if (host.holder.pointer != null) {
                JniRawPtr pointer = host.holder.pointer;
                N.VJ(29, NativePointers.toNativePointer(pointer));
            }
        }

    }
}
