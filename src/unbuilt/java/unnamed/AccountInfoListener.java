/*
 * Single-method callback interface through which a CoreAccountInfo value is handed to a listener.
 */
package unnamed;

import org.chromium.components.signin.base.CoreAccountInfo;

public interface AccountInfoListener {

    void onAccountInfo(CoreAccountInfo coreAccountInfo);

}
