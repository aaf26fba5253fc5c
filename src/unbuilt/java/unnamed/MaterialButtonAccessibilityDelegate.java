/*
 * Adds collection item info to a MaterialButton's accessibility node, using the role byte as the
 * third argument and the button's s0 flag as the last.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonAccessibilityDelegate extends AccessibilityDelegateBase {
    public final byte role;

    public MaterialButtonAccessibilityDelegate(int role) {
        // The cast keeps only the low 8 bits, so a role of 200 is stored as -56.
        this.role = (byte)role;
    }

    @Override
    public final void onInitializeNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeNodeInfo(view, accessibilityNodeInfoCompat);
        boolean selected = ((MaterialButton)view).s0;
        accessibilityNodeInfoCompat.z(AccessibilityInfoWrapper.obtainCollectionItemInfo(0, 1, this.role, 1, selected));
    }
}
