/*
 * Forwards a chosen value to native code through the chooser's pointer.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.input.DateTimeChooserAndroid;
import org.solvitra.JniRawPtr;

public final class DateTimeChooserBridge {
    public DateTimeChooserAndroid chooser;

    public final void sendValue(double value) {
        JniRawPtr jniRawPtr = this.chooser.a;
        // Sends nothing when chooser.a is null; chooser itself must be non-null.
        if (jniRawPtr != null) {
            N.VDJ(value, NativePointers.nativeValue(jniRawPtr));
        }
    }
}
