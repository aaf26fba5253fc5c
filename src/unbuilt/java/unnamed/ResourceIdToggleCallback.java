/*
 * Takes a Boolean and sets the owner's info.resourceId to one of two fixed ids, choosing the first
 * when the value is true.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResourceIdToggleCallback implements Callback {
    public ResourceSwitcher owner;

    @Override
    public final void onResult(Object object) {
        boolean z = ((Boolean) object).booleanValue();
        ResourceSwitcher switcher = this.owner;
        ResourceInfo info = switcher.info;
        int i = z ? 2131297513 : 2131297514;
        info.resourceId.set(i);
    }
}
