/*
 * Attaches a page change listener for componentTree to every ViewPager found among the ancestors
 * of a content layout, and keeps each listener in pagerListeners. Nothing happens when the tree's
 * u flag is false. Each listener holds the tree and its pager only through weak references, so it
 * does not keep them reachable.
 */
package unnamed;

import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import com.facebook.litho.ComponentTree;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.WeakHashMap;

public final class ComponentTreePagerAttacher {
    public ComponentTree componentTree;
    public ArrayList pagerListeners;

    public final void registerPagerListeners(ContentLayout contentLayout) {
        ComponentTree componentTree = this.componentTree;
        if (componentTree.u) {
            // The walk does not stop at the first pager, so nested pagers each get their own
            // listener.
            for (ViewParent parent = contentLayout.getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof ViewPager) {
                    ViewPager viewPager = (ViewPager) parent;
                    WeakTreeScrollListener weakTreeScrollListener = new WeakTreeScrollListener();
                    weakTreeScrollListener.treeRef = new WeakReference(componentTree);
                    weakTreeScrollListener.secondaryRef = new WeakReference(viewPager);
                    try {
                        viewPager.addOnPageChangeListener(weakTreeScrollListener);
                    } catch (ConcurrentModificationException e) {
                        // The pager's listeners are in use right now; retry on the next animation frame.
                        PagerRunnable pagerRunnable = new PagerRunnable((byte) 0);
                        pagerRunnable.pager = viewPager;
                        pagerRunnable.listener = weakTreeScrollListener;
                        WeakHashMap animatorMap = ViewUtils.animatorMap;
                        viewPager.postOnAnimation(pagerRunnable);
                    }
                    // The listener is recorded whether it was added now or deferred to the next
                    // animation frame.
                    this.pagerListeners.add(weakTreeScrollListener);
                }
            }
        }
    }
}
