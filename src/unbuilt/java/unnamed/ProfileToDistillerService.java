/*
 * Function that maps a Profile to a WebDistillerService by passing it to N.OO(53, ...) and casting
 * the result.
 */
package unnamed;

import J.N;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.web_distiller.core.WebDistillerService;

public final class ProfileToDistillerService implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return (WebDistillerService) N.OO(53, (Profile) obj);
    }
}
