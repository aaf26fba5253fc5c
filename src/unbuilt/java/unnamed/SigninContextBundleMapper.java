/*
 * Rebuilds a SigninDelegateContext from a Bundle, using tab id -1 and an empty URL string when
 * those keys are missing.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.function.Function;

import org.chromium.url.GURL;

public final class SigninContextBundleMapper implements Function {

    @Override
    public final Object apply(Object o) {
        BaseBundle bundle = (Bundle) o;
        return new SigninDelegateContext(
                bundle.getInt("SigninDelegateContext.TabId", -1),
                new GURL(bundle.getString("SigninDelegateContext.ContinueUrl", "")));
    }
}
