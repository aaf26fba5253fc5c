/*
 * On destroy, hands the weakly held target reference to ContentLayout.clearTarget.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunner implements AccessibilityStateOwner {
    public WeakReference targetRef;

    @Override
    public final void onDestroy() {
        ContentLayout.clearTarget(targetRef);
    }
}
