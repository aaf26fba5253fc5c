/*
 * Starts an asynchronous check of the origin at a given position in a list, using a new
 * ChromeOriginVerifier. The check passes a NextOriginCheck, which carries the list, the position,
 * the relationship and the final callback, through a BooleanResultBridge to the verifier. Once the
 * position is past the end of the list, the callback gets -1.
 */
package unnamed;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.browserservices.verification.ChromeOriginVerifier;

public abstract class OriginVerifierHelper {
    public static void checkOriginsFrom(
            List origins,
            OriginPermission relationship,
            int index,
            Callback callback) {
        // An index at or past the end gives -1 and creates no verifier; this includes an empty
        // list with index 0.
        if (index >= origins.size()) {
            callback.onResult(-1);
            return;
        }

        String origin = (String) origins.get(index);
        // Carries everything the result handler needs for this position: the list, the index, the
        // relationship and the caller's callback.
        NextOriginCheck currentCheck = new NextOriginCheck();
        currentCheck.callback = callback;
        currentCheck.index = index;
        currentCheck.origins = origins;
        currentCheck.relationship = relationship;

        ChromeOriginVerifier verifier = OriginVerifierFactory.create(origin, 1, null);
        // The bridge takes the verifier's boolean result and hands it to currentCheck.
        BooleanResultBridge resultBridge = new BooleanResultBridge();
        resultBridge.callback = currentCheck;
        verifier.d(resultBridge, relationship);
    }
}
