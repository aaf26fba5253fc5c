/*
 * Pairs accessibility MathInfo with a label and an extras map, and picks its equality rule by
 * platform SDK level. On SDK 37 and above, holders compare and hash by mathInfo alone. Below that,
 * they compare and hash by label and extras, and mathInfo is ignored.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo$MathInfo;

import java.util.HashMap;

public final class MathInfoHolder {
  public final AccessibilityNodeInfo$MathInfo mathInfo;
  public final String label;
  /**
   * extras starts empty and counts toward equality and hash below SDK 37, so changing it while the
   * holder sits in a hashed collection changes its hash.
   */
  public final HashMap extras = new HashMap();

  public MathInfoHolder(final AccessibilityNodeInfo$MathInfo mathInfo, final String label) {
    this.mathInfo = mathInfo;
    this.label = label;
  }

  @Override
  public final boolean equals(Object obj) {
    if (Build.VERSION.SDK_INT >= 37) {
      if (obj instanceof MathInfoHolder) {
        final AccessibilityNodeInfo$MathInfo mathInfo = this.mathInfo;
        final AccessibilityNodeInfo$MathInfo mathInfo2 = ((MathInfoHolder) obj).mathInfo;
        // A null mathInfo on both sides counts as equal, and label and extras play no part on this
        // path.
        if ((mathInfo != null) ? mathInfo.equals(mathInfo2) : (mathInfo2 == null)) {
          return true;
        }
      }
    } else {
      // Below SDK 37, two holders with equal or both-null labels and equal extras maps are equal.
      if (this == obj) {
        return true;
      }
      if (obj instanceof MathInfoHolder) {
        final MathInfoHolder mathInfoHolder = (MathInfoHolder) obj;
        final String label = this.label;
        final String label2 = mathInfoHolder.label;
        if (((label != null) ? label.equals(label2) : (label2 == null))
            && this.extras.equals(mathInfoHolder.extras)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (Build.VERSION.SDK_INT >= 37) {
      return AccessibilityMathInfoUtil.hashOf(this.mathInfo);
    }
    final String label = this.label;
    // Combines the two hashes with the usual 31 multiplier, with a null label counting as 0; a
    // null label with empty extras hashes to 0.
    return ((label != null) ? label.hashCode() : 0) * 31 + this.extras.hashCode();
  }
}
