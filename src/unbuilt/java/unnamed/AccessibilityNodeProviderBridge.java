/*
 * Adapts framework AccessibilityNodeProvider calls to a NodeProviderDelegate that works with
 * AccessibilityNodeInfoCompat objects. Incoming framework infos go through
 * AccessibilityNodeInfoCompat.M before they reach the delegate. Compat results are read back
 * through their a field, so a null result from the delegate becomes a null framework result. The
 * delegate field must be set before the provider is used.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.List;

public final class AccessibilityNodeProviderBridge extends AccessibilityNodeProvider {
    public NodeProviderDelegate delegate;

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
                                                          AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.addExtraData(virtualViewId,
                AccessibilityNodeInfoCompat.M(info), extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat a = this.delegate.createNodeInfo(virtualViewId);
        return a == null ? null : a.a;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text,
                                                       int virtualViewId) {
        // The returned list must be an ArrayList of AccessibilityNodeInfoCompat, or the casts
        // below throw ClassCastException. A null list is returned as null, not as an empty list.
        List list = this.delegate.findNodeInfosByText();
        List arrayList = list == null ? null : new ArrayList();
        if (list != null) {
            ArrayList arrayList2 = (ArrayList) list;
            int sz = arrayList2.size();
            for (int i = 0; i < sz; i++) {
                arrayList.add(
                        ((AccessibilityNodeInfoCompat) arrayList2.get(i)).a);
            }
        }
        return arrayList;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int virtualViewId) {
        AccessibilityNodeInfoCompat a = this.delegate.findFocusedNode(virtualViewId);
        return a == null ? null : a.a;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action,
                                       Bundle arguments) {
        // Passed through unchanged, so the delegate's boolean is the framework result.
        return this.delegate.performNodeAction(virtualViewId, action, arguments);
    }
}
