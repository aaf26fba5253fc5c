/*
 * Callback that, on a true Boolean result, hands the stored login request to the fragment's k1 via
 * l0 and then calls the fragment's j2; false does nothing.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.glic.actor_login.GlicActorLoginPermissionsFragment;

public final class LoginPermissionCallback implements Callback{

    public GlicActorLoginPermissionsFragment fragment;
    public LoginRequest request;

    @Override
    public final void onResult(Object object) {
        GlicActorLoginPermissionsFragment fragment = this.fragment;
        LoginRequest request = this.request;
        // Unboxing means a null result throws instead of counting as false.
        if ((Boolean) object) {
            fragment.k1.l0(request);
            fragment.j2();
        }
    }
}
