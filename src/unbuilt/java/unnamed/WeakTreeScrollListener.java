/*
 * On each scroll, calls m on the component tree if the weak reference still holds it, so a tree
 * that has been collected makes scrolls do nothing.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

import java.lang.ref.WeakReference;

public final class WeakTreeScrollListener extends ScrollListenerBase {
    public WeakReference treeRef;
    public WeakReference secondaryRef;

    @Override
    public final void onScrolled(int i, float f) {
        ComponentTree componentThree = (ComponentTree) this.treeRef.get();
        if (componentThree != null) {
            componentThree.m();
        }
    }
}
