/*
 * Merges a parent and a child value of one semantics property, with the rule chosen by the kind
 * tag given at construction. Kinds 0 and 8 concatenate lists, and kinds 3, 4 and 11 refuse to
 * merge by throwing. The remaining kinds, including any tag not listed, keep the parent value and
 * ignore the child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger implements TwoArgFunction {
    /**
     * Set once in the constructor, so a given instance applies the same rule on every call.
     */
    public final byte kind;

    public SemanticsMerger(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        switch (this.kind) {
            case 0: {
                List parentList = (List) parentValue;
                List childList = (List) childValue;
                // A new list holds the parent's items, then the child's, leaving both inputs
                // unmodified; parent [a, b] and child [c] give [a, b, c]. With a null parent, the
                // child list itself is returned rather than a copy.
                if (parentList != null) {
                    ArrayList list = new ArrayList(parentList);
                    list.addAll(childList);
                    return list;
                }
                return childList;
            }
            case 1: {
                SemanticsRole role = (SemanticsRole) parentValue;
                // The child role is cast but discarded, so the parent's role is returned even when
                // it is null.
                SemanticsRole childRole = (SemanticsRole) childValue;
                return role;
            }
            case 2: {
                // The child must be a non-null Float, since getClass on null throws; the parent
                // value is still the one returned.
                Float value = (Float) parentValue;
                ((Float) childValue).getClass();
                return value;
            }
            // These properties must not merge: kinds 3 and 4 throw for popup and dialog, and kind
            // 11 for pane title, whatever the arguments.
            case 3: {
                UnitValue parentUnit = (UnitValue) parentValue;
                UnitValue childUnit = (UnitValue) childValue;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 4: {
                UnitValue parentUnit = (UnitValue) parentValue;
                UnitValue childUnit = (UnitValue) childValue;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 5: {
                SemanticsAction action = (SemanticsAction) parentValue;
                SemanticsAction semanticsAction = (SemanticsAction) childValue;
                return action;
            }
            case 6: {
                String text = (String) parentValue;
                String childText = (String) childValue;
                return text;
            }
            case 7: {
                UnitValue unit = (UnitValue) parentValue;
                UnitValue childUnit = (UnitValue) childValue;
                return unit;
            }
            case 8: {
                List parentList = (List) parentValue;
                List childList = (List) childValue;
                // Same concatenation as kind 0, with the same null-parent shortcut.
                if (parentList != null) {
                    ArrayList arrayList = new ArrayList(parentList);
                    arrayList.addAll(childList);
                    return arrayList;
                }
                return childList;
            }
            case 9: {
                SemanticsState semanticsState = (SemanticsState) parentValue;
                SemanticsState childState = (SemanticsState) childValue;
                return semanticsState;
            }
            case 10: {
                ProcessFactory factory = (ProcessFactory) parentValue;
                ProcessFactory childFactory = (ProcessFactory) childValue;
                return factory;
            }
            case 11: {
                String parentTitle = (String) parentValue;
                String childTitle = (String) childValue;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle. A pane should not be a descendant of a node that merges descendant semantics, such as a clickable.");
            }
            case 12: {
                DefaultSettingsHolder settings = (DefaultSettingsHolder) parentValue;
                DefaultSettingsHolder childSettings = (DefaultSettingsHolder) childValue;
                return settings;
            }
            // Any tag not matched above, negative ones included, lands here and keeps the parent;
            // the casts throw ClassCastException for values of other types.
            default: {
                SemanticsValue semanticsValue = (SemanticsValue) parentValue;
                SemanticsValue childSemanticsValue = (SemanticsValue) childValue;
                return semanticsValue;
            }
        }
    }
}
