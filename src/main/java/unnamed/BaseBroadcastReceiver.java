/*
 * Abstract broadcast receiver base that holds a static assertions flag, fixed at false.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {

    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = false;
    }
}
