/*
 * Stores a callback result on the target as a Boolean flag.
 */
package unnamed;

import org.chromium.base.Callback;

public final class FlagCallback implements Callback {
    public SettingsHolder2 target;

    @Override
    public void onResult(Object result) {
        this.target.flag = (Boolean) result;
    }
}
