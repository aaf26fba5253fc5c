/*
 * Builds the subtitle, icon, collapse and warning decisions for a fallback accessible node from
 * the flag map of a FeatureContext. getSubtitle fills its text in a fixed order of priority, and
 * shouldCollapse combines the label, getPrimaryIcon, getSubtitle and shouldShowWarning before it
 * checks children and ancestors through hasNoVisibleSibling. Most helpers read flags.map as
 * stored, while isUnset and the primary-text branch of getSubtitle use computeFlags.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Shared helpers for composing a fallback accessible view tree */
public abstract class CardStateUtils {

    /** Returns whether the computed flags of the node lack the {@link FlagKeys#UNSET} key. */
    public static final boolean isUnset(FeatureContext cardState) {
        return (!cardState.computeFlags().map.containsKey(FlagKeys.UNSET));
    }

    /**
     * Returns whether a warning level is set when the checked state is missing or the element
     * type is 4; otherwise returns true.
     */
    public static final boolean shouldShowWarning(FeatureContext selection) {
        // The stored flag map is read directly here, not the computed flags that isUnset uses.
        FlagMap state = selection.flags.map;
        WarningLevel warningLevel = (WarningLevel) state.get(FlagKeys.WARNING_LEVEL);
        ElementType elementType = (ElementType) state.get(FlagKeys.ELEMENT_TYPE);
        boolean hasWarningLevel = warningLevel != null;
        Boolean checked = (Boolean) state.get(FlagKeys.CHECKED);
        return checked == null || (elementType != null && elementType.type == 4)
                ? hasWarningLevel
                : true;
    }

    /**
     * Returns a human readable representation of the relevant state of the node as a string.
     * Examples include checked state, range progress, and warning level.
     */
    public static final String getSubtitle(FeatureContext data, Resources resources) {
        // Priority order: an explicit SUBTITLE flag wins, then a warning string, then a checked
        // string, then a range string. Each later step only writes while the subtitle is still
        // null.
        String subtitle = null;
        FlagSet flags = data.flags;
        FlagMap state = flags.map;
        subtitle = (String) state.get(FlagKeys.SUBTITLE);
        WarningLevel warningLevel = (WarningLevel) state.get(FlagKeys.WARNING_LEVEL);
        ElementType elementType = (ElementType) state.get(FlagKeys.ELEMENT_TYPE);
        if (warningLevel != null) {
            // Ordinals 0 and 1 only add text for element type 2, while ordinal 2 adds text for any
            // element type.
            switch (warningLevel.ordinal()) {
                case 0:
                    if (elementType != null
                            && elementType.type == 2
                            && (subtitle == null)) {
                        subtitle =
                                resources.getString(
                                        2132022442);
                    }
                    break;

                case 1:
                    if (elementType != null
                            && elementType.type == 2
                            && (subtitle == null)) {
                        subtitle =
                                resources.getString(
                                        2132022441);
                    }
                    break;

                case 2:
                    if (subtitle == null) subtitle = resources.getString(2132019927);
                    break;

                // Any other ordinal hits the assertion and the whole subtitle becomes null.
                default:
                    Assertions.unreachable();
                    return null;
            }
        }
        Boolean checked = (Boolean) state.get(FlagKeys.CHECKED);
        if (checked != null) {
            boolean isChecked = checked.booleanValue();
            // Checked state adds no text for element type 4, matching the type 4 case in
            // shouldShowWarning.
            if ((elementType == null
                            || elementType.type != 4)
                    && subtitle == null) {
                subtitle =
                        resources.getString(
                                isChecked ? 2132022007 : 2132020637);
            }
        }
        RangeValue range = (RangeValue) state.get(FlagKeys.RANGE);
        if (range != null) {
            // The DEFAULT range is matched by identity and gets a fixed string instead of a
            // percentage.
            if (range == RangeValue.DEFAULT) {
                if (subtitle == null) {
                    subtitle = resources.getString(2132019908);
                }
            } else if (subtitle == null) {
                FloatRange e = range.range;
                // The variable named lower holds the range's upper bound, so distance is the upper
                // bound minus the lower bound.
                float lower = e.upper;
                float rangeStart = e.lower;
                float computedCurrentValue = 0.0f;
                float value = 0.0f;
                float distance = lower - rangeStart;

                // A range of zero width yields 0 and avoids dividing by zero.
                computedCurrentValue = (distance == 0.0f ? 0.0f : (value - rangeStart) / distance);

                float proportion = computedCurrentValue;
                // The proportion is clamped to the closed interval from 0 to 1 before it becomes a
                // percentage.
                if (proportion < 0.0f) proportion = 0.0f;
                if (proportion > 1.0f) proportion = 1.0f;

                // Only an exact 0 or 1 shows 0 or 100 percent. Any other value is kept between 1
                // and 99: 0.004 rounds to 0 and is raised to 1, and 0.996 rounds to 100 and is
                // lowered to 99.
                subtitle =
                        resources.getString(
                                2132022661,
                                Integer.valueOf(
                                        proportion == 0.0f
                                                ? 0
                                                : (proportion == 1.0f
                                                        ? 100
                                                        : MathUtil.clamp(
                                                                Math.round(proportion * 100.0f),
                                                                1,
                                                                99))));
            }
        }
        // When PRIMARY_TEXT is stored, everything computed above is discarded. The flags are
        // computed again through a new context built with true, and the result depends only on
        // whether that merged state has any content.
        if (state.containsKey(FlagKeys.PRIMARY_TEXT)) {
            FlagMap groupState = new FeatureContext(data.owner, true, data.node, flags)
                                         .computeFlags().map;

            Collection labels = (Collection) groupState.get(FlagKeys.LABELS);
            Collection icons = (Collection) groupState.get(FlagKeys.ICON_LIST);
            CharSequence ref = (CharSequence) groupState.get(FlagKeys.PRIMARY_TEXT);
            CharSequence contentDescription = (CharSequence) groupState.get(FlagKeys.DESCRIPTION);
            // Null and empty count the same for all four values, so only a node with no labels,
            // icons, primary text or description gets the fixed string.
            if ((labels == null || labels.isEmpty())
                    && (icons == null || icons.isEmpty())
                    && (ref == null || ref.length() == 0)
                    && (contentDescription == null || contentDescription.length() == 0)) {
                subtitle = resources.getString(2132022440);
            } else {
                subtitle = null;
            }
        }
        return subtitle;
    }

    /** Extracts the primary icon from the state, falling back to {@link #findFallbackIcon}. */
    public static final SpannedText getPrimaryIcon(FlagSet flags) {
        SpannedText primary = (SpannedText) flags.map.get(FlagKeys.PRIMARY_TEXT);
        // The fallback lookup always runs, even when a primary value is present and is returned.
        SpannedText fallback = findFallbackIcon(flags);
        return primary == null ? fallback : primary;
    }

    /**
     * Returns the fallback icon when fallback is enabled and set, else the first entry of the
     * icon list.
     */
    public static final SpannedText findFallbackIcon(FlagSet flags) {
        FlagMap state = flags.map;
        // The null-safe comparison treats a missing USE_FALLBACK flag as off.
        if (RuntimeUtils.equalsNullSafe(
                state.get(FlagKeys.USE_FALLBACK),
                Boolean.TRUE)) {
            SpannedText icon = (SpannedText) state.get(FlagKeys.FALLBACK_ICON);
            // If fallback is on but no fallback icon is stored, the method moves on to the icon
            // list.
            if (icon != null) {
                return icon;
            }
        }
        List iconList = (List) state.get(FlagKeys.ICON_LIST);
        // A missing icon list gives null.
        SpannedText first = iconList != null ? (SpannedText) CollectionUtils.getFirst(iconList) : null;
        return first;
    }

    /** Returns true if the node is laid out right to left. */
    public static final boolean isRtl(FeatureContext data) {
        return data.node.layoutDirection == TextDirection.Rtl;
    }

    /** Returns whether the given node should be collapsed. */
    public static final boolean shouldCollapse(FeatureContext data, Resources resources, boolean forButtonToggleGroup) {
        // shouldSkipSemantics is evaluated even when forButtonToggleGroup alone would already
        // return false.
        boolean skip = SemanticsTraversal.shouldSkipSemantics(data);
        FlagSet flags = data.flags;
        if (skip || forButtonToggleGroup) {
            return false;
        }
        // A node with visible flags collapses without the content checks below.
        if (flags.visible) {
            return true;
        }
        List labels = (List) flags.map.get(FlagKeys.LABELS);
        String firstLabel = labels != null ? (String) CollectionUtils.getFirst(labels) : null;
        // A node with no first label, no icon, no subtitle and a false shouldShowWarning is not
        // collapsed. Because shouldShowWarning returns true whenever the node is checked and its
        // type is not 4, such a node goes on to the check below.
        if (firstLabel == null
                && getPrimaryIcon(flags) == null
                && getSubtitle(data, resources) == null
                && !shouldShowWarning(data)) {
            return false;
        }
        return hasNoVisibleSibling(data);
    }

    /**
     * Returns true when the node is not blocked, every child passes
     * {@link FeatureChecks#isEnabled} and no ancestor has visible flags.
     */
    public static final boolean hasNoVisibleSibling(FeatureContext data) {
        if (data.isBlocked()) {
            return false;
        }
        // The cast requires getChildren to return an ArrayList; the indexed loop avoids an
        // iterator.
        ArrayList children = (ArrayList) data.getChildren();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            if (!FeatureChecks.isEnabled((FeatureContext) children.get(i))) {
                return false;
            }
        }
        ComposeConstants2 parent = data.node.getParent();
        // The walk goes up the ancestors and stops at the first one whose flags are non-null and
        // visible. Null flags count as not visible.
        while (true) {
            if (parent == null) {
                parent = null;
                break;
            }
            FlagSet parentFlags = parent.getFlags();
            if (parentFlags != null && parentFlags.visible) {
                break;
            }
            parent = parent.getParent();
        }
        // True only when the walk reached the root, meaning no ancestor has visible flags.
        return !(parent != null);
    }

}
