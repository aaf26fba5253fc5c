/*
 * Forwards a payment CSP check to native code, using the address held in nativePointer.
 */
package unnamed;

import J.N;

import org.chromium.components.payments.CSPCheckerBridge;
import org.chromium.url.GURL;
import org.chromium.url.Origin;
import org.solvitra.JniUniquePtr;

public final class CspCheckRequest
{
    public JniUniquePtr nativePointer;
    public CSPCheckerBridge cspCheckerBridge;

    // Passes the origin, URL and callback to the native CSP checker.
    public final
    void sendCspCheck(Origin topLevelOrigin, GURL merchantUrl, CspCheckCallback checker) {
        // Resolves the JNI pointer to its raw native address for the static native call.
        long nativeCSPChecker = NativePointers.address(this.nativePointer);
        N.VJOOO(21, nativeCSPChecker, topLevelOrigin, merchantUrl, checker);
    }
}
