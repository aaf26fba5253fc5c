/*
 * Static helpers around the platform accessibility MathInfo and structured-data APIs. The tag and
 * attribute helpers cast a MathInfo to StructuredDataInfo before reading or writing it. They treat
 * a null MathInfo as empty: getAttribute and getTag return null, getAttributes returns an empty
 * map, hashCodeOf returns 0, and putAttribute does nothing. setStructuredDataInfo likewise skips a
 * null node. createMathInfo and getStructuredDataInfo pass straight through with no null handling.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo$MathInfo;
import android.view.accessibility.AccessibilityNodeInfo$StructuredDataInfo;

import java.util.Collections;
import java.util.Map;

public abstract class AccessibilityMathInfoUtil {
    public static AccessibilityNodeInfo$MathInfo createMathInfo(String str) {
        return new AccessibilityNodeInfo$MathInfo(str);
    }

    public static AccessibilityNodeInfo$StructuredDataInfo getStructuredDataInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStructuredDataInfo();
    }

    public static String getAttribute(AccessibilityNodeInfo$MathInfo accessibilityNodeInfo$MathInfo, String str) {
        // A null MathInfo yields null instead of throwing on the cast or the call.
        return accessibilityNodeInfo$MathInfo == null ? null : ((AccessibilityNodeInfo$StructuredDataInfo) accessibilityNodeInfo$MathInfo).getAttribute(str);
    }

    public static Map getAttributes(AccessibilityNodeInfo$MathInfo accessibilityNodeInfo$MathInfo) {
        // Collections.EMPTY_MAP is immutable, so callers must not write into the map returned for
        // a null argument.
        return accessibilityNodeInfo$MathInfo == null ? Collections.EMPTY_MAP : ((AccessibilityNodeInfo$StructuredDataInfo) accessibilityNodeInfo$MathInfo).getAttributes();
    }

    public static String getTag(AccessibilityNodeInfo$MathInfo accessibilityNodeInfo$MathInfo) {
        return accessibilityNodeInfo$MathInfo == null ? null : ((AccessibilityNodeInfo$StructuredDataInfo) accessibilityNodeInfo$MathInfo).getTag();
    }

    public static void putAttribute(AccessibilityNodeInfo$MathInfo accessibilityNodeInfo$MathInfo, String str, String str2) {
        if (accessibilityNodeInfo$MathInfo != null) {
            ((AccessibilityNodeInfo$StructuredDataInfo) accessibilityNodeInfo$MathInfo).putAttribute(str, str2);
        }
    }

    /**
     * Only the node is checked; a null MathInfo is handed to the node as is.
     */
    public static void setStructuredDataInfo(AccessibilityNodeInfo accessibilityNodeInfo, AccessibilityNodeInfo$MathInfo accessibilityNodeInfo$MathInfo) {
        if (accessibilityNodeInfo != null) {
            accessibilityNodeInfo.setStructuredDataInfo(accessibilityNodeInfo$MathInfo);
        }
    }

    public static int hashCodeOf(AccessibilityNodeInfo$MathInfo accessibilityNodeInfo$MathInfo) {
        // Returns 0 for null, so the result can feed a combined hash without a separate null
        // check.
        return accessibilityNodeInfo$MathInfo == null ? 0 : ((AccessibilityNodeInfo$StructuredDataInfo) accessibilityNodeInfo$MathInfo).hashCode();
    }
}
