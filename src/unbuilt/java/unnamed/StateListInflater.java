/*
 * Reads the item children of a state-list XML element into parallel arrays of state specs and
 * entries. Each item's first styled attribute becomes a pixel dimension or fraction value; any
 * other type leaves it null. The arrays grow by 10 slots when full. defaultEntry tracks the first
 * item or the latest item with an empty state set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListInflater {
    /**
     * Number of filled slots in stateSets and entries, which always grow together.
     */
    public int stateCount;
    public ProxyHolder defaultEntry;
    /**
     * Must be non-null before inflate, since growth copies from it.
     */
    public int[][] stateSets;
    public ProxyHolder[] entries;

    public final void inflate(Context ctx, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Depth of the direct children of the element the parser is on.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            // 1 is END_DOCUMENT and 3 END_TAG; an end tag above child depth closes the parent and
            // stops parsing.
            if (type == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && type == 3) {
                return;
            }
            // 2 is START_TAG; only item elements at child depth or shallower are read.
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources res = ctx.getResources();
                int[] attrIds = StyleableIds.resIdsV1;
                TypedArray a;
                if (theme == null) {
                    a = res.obtainAttributes(attrs, attrIds);
                } else {
                    a = theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
                }
                TypedValue tv = a.peekValue(0);
                TypedStateValue value = null;
                if (tv != null) {
                    // 5 is TYPE_DIMENSION, stored as kind 2 pixels; 6 is TYPE_FRACTION, stored as
                    // kind 1 with base 1.
                    if (tv.type == 5) {
                        value = new TypedStateValue(2, TypedValue.complexToDimensionPixelSize(tv.data, a.getResources().getDisplayMetrics()));
                    } else if (tv.type == 6) {
                        value = new TypedStateValue(1, tv.getFraction(1.0f, 1.0f));
                    }
                }
                a.recycle();
                int attrCount = attrs.getAttributeCount();
                int[] stateSpec = new int[attrCount];
                int idx = 0;
                for (int i = 0; i < attrCount; ++i) {
                    int attr = attrs.getAttributeNameResource(i);
                    // One attribute id is left out of the state spec.
                    if (attr != 2131036206) {
                        // True attributes keep their positive id and false ones are negated, so
                        // pressed=false stores the negated pressed id.
                        stateSpec[idx++] = attrs.getAttributeBooleanValue(i, false) ? attr : -attr;
                    }
                }
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, idx);
                ProxyHolder newEntry = new ProxyHolder();
                newEntry.delegate = value;
                // The first item, or any later item whose state spec is empty, becomes the
                // default.
                if (stateCount == 0 || trimmedSpec.length == 0) {
                    defaultEntry = newEntry;
                }
                if (stateCount >= stateSets.length) {
                    // Example: with stateCount 10 and capacity 10, both arrays grow to 20.
                    int newCap = stateCount + 10;
                    int[][] newStateSets = new int[newCap][];
                    System.arraycopy(stateSets, 0, newStateSets, 0, stateCount);
                    stateSets = newStateSets;
                    ProxyHolder[] newEntries = new ProxyHolder[newCap];
                    System.arraycopy(entries, 0, newEntries, 0, stateCount);
                    entries = newEntries;
                }
                stateSets[stateCount] = trimmedSpec;
                entries[stateCount] = newEntry;
                ++stateCount;
            }
        }
    }
}
