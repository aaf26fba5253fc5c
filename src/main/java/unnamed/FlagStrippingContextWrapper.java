/*
 * Wraps a Context so that callers asking for its ApplicationInfo see hardware acceleration
 * switched off, while every other call goes to the wrapped context unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;

public final class FlagStrippingContextWrapper extends ContextWrapper {

    @Override // android.content.ContextWrapper, android.content.Context
    public final ApplicationInfo getApplicationInfo() {
        // The flag is cleared on a new copy, so the ApplicationInfo held by the wrapped context
        // keeps its original flags.
        ApplicationInfo applicationInfo = new ApplicationInfo(super.getApplicationInfo());
        // Clears bit 29 (0x20000000) of the application flags on a copy.
        applicationInfo.flags &= ~ApplicationInfo.FLAG_HARDWARE_ACCELERATED;
        return applicationInfo;
    }

    public FlagStrippingContextWrapper(Context context) {
        super(context);
    }
}
