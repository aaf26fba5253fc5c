/*
 * Brings the lifecycles of the fragments held in a ViewPager2 into line with one page, used as the
 * primary page. The fragment whose id equals the pager's a0 position is raised to RESUMED, and
 * every other added fragment is capped at STARTED. All of these changes go into one transaction
 * that is committed at once. The method returns early when state is already saved, when i0.f is
 * nonzero, or when there are no fragments or no items. It also returns early when a0 is out of
 * range, or when the position equals the cached primaryItemId and force is false.
 */
package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PageLifecycleUpdater {
    public ViewPager2 viewPager;
    public PageChangeListener listener;
    public ButtonActionHandler adapter;
    public PageController fragmentHost;
    public FragmentRegistry registry;
    public long primaryItemId;

    /**
     * Returns the RecyclerView's direct parent when it is a ViewPager2; otherwise it reports that
     * parent through Assertions.fail and, if that returns, yields null.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent viewParent = recyclerView.getParent();
        if (viewParent instanceof ViewPager2) {
            return (ViewPager2) viewParent;
        }
        Assertions.fail("Expected ViewPager2 instance. Got: ", viewParent);
        return null;
    }

    /**
     * Passing true for force reapplies the lifecycles even when the primary position has not
     * changed since the last call.
     */
    public final void updateFragmentMaxLifecycle(boolean force) {
        if (this.fragmentHost.stateHolder.isStateSaved()) {
            return;
        }
        PageController fragmentHost = this.fragmentHost;
        FragmentMaxLifecycleHelper fragmentMaxLifecycleHelper = fragmentHost.maxLifecycleHelper;
        FontManager fontManager = fragmentHost.fragmentManager;
        BundleHolder bundleHolder = fragmentHost.stateHolder;
        if (this.viewPager.i0.f != 0 || fontManager.isEmpty() || fragmentHost.getItemCount() == 0) {
            return;
        }
        ViewPager2 viewPager2 = this.viewPager;
        int currentItem = viewPager2.a0;
        if (currentItem >= fragmentHost.getItemCount()) {
            return;
        }
        // The position itself is the fragment key, so position 3 looks up the fragment stored
        // under id 3.
        long primaryId = currentItem;
        if (primaryId == this.primaryItemId && !force) {
            return;
        }
        Fragment2 fragment2 = (Fragment2) fontManager.findFragment(primaryId);
        if (fragment2 == null || !fragment2.isAdded()) {
            return;
        }
        // The id is cached before the transaction, so a repeat call for the same position without
        // force returns early.
        this.primaryItemId = primaryId;
        bundleHolder.getClass();
        FragmentTransaction2 fragmentTransaction2 = new FragmentTransaction2(bundleHolder);
        ArrayList arrayList = new ArrayList();
        Fragment2 fragment22 = null;
        // Each non-primary added fragment gets a STARTED cap here; the primary one is only
        // remembered, so its RESUMED op is queued after the loop and lands last.
        for (int i = 0; i < fontManager.size(); i++) {
            long itemId = fontManager.getItemId(i);
            Fragment2 fragment23 = (Fragment2) fontManager.valueAt(i);
            if (fragment23.isAdded()) {
                if (itemId != this.primaryItemId) {
                    fragmentTransaction2.setMaxLifecycle(fragment23, LifecycleState.STARTED);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = fragmentMaxLifecycleHelper.entries.iterator();
                    if (it.hasNext()) {
                        throw StringConcatenator.createException(it);
                    }
                    arrayList.add(arrayList2);
                } else {
                    fragment22 = fragment23;
                }
                // Only the primary fragment gets a true visibility hint; every other added
                // fragment gets false.
                fragment23.setUserVisibleHint(itemId == this.primaryItemId);
            }
        }
        if (fragment22 != null) {
            fragmentTransaction2.setMaxLifecycle(fragment22, LifecycleState.RESUMED);
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = fragmentMaxLifecycleHelper.entries.iterator();
            if (it2.hasNext()) {
                throw StringConcatenator.createException(it2);
            }
            arrayList.add(arrayList3);
        }
        // An empty op list means no added fragment was found, so nothing is committed and no lists
        // are applied.
        if (fragmentTransaction2.ops.isEmpty()) {
            return;
        }
        fragmentTransaction2.commitNow();
        // The lists are applied in reverse of the order they were queued, so the primary
        // fragment's list, added last, is handled first.
        Collections.reverse(arrayList);
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            List list = (List) it3.next();
            fragmentMaxLifecycleHelper.getClass();
            FragmentMaxLifecycleHelper.apply(list);
        }
    }
}
