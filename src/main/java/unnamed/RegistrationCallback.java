package unnamed;

import android.os.IInterface;

/**
 * Binder interface with a single no-argument completion callback.
 */
public interface RegistrationCallback
extends IInterface {
    public void onCompleted();
}
