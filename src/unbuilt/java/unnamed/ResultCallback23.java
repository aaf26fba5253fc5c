/*
 * Callback that casts its result to SettingsStore2, stores it on the MessageHost under the held
 * kind, and then asks the host to update.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultCallback23 implements Callback {
    public byte kind;
    public MessageHost target;

    @Override
    public final void onResult(Object result) {
        MessageHost target = this.target;
        SettingsStore2 vm = (SettingsStore2) result;
        target.setStore(this.kind, vm);
        target.update();
    }
}
