/*
 * Describes a row layout node with start, end, height, spacing, a boolean flag and a child list.
 * The static helpers set these private fields from outside the class. buildLayout copies every
 * nonzero value into a LayoutResult2 and either adds each child or puts it aside as a secondary
 * child. isContentEqual compares two rows by id first, and compares their fields only when the ids
 * differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LayoutRow extends LayoutNode {
    @ResourceAnnotation
    private int end;
    @ResourceAnnotation
    private boolean hasFlagSet;
    @ResourceAnnotation
    private int height;
    public String name;
    @ResourceAnnotation
    private int spacing;
    @ResourceAnnotation
    private int start;
    @ResourceAnnotation
    private ArrayList children;

    public static void setHasFlagSet(LayoutRow row) {
        row.hasFlagSet = true;
    }

    public static void setHeight(LayoutRow row, int value) {
        row.height = value;
    }

    /**
     * The node is passed to the LayoutBuilder constructor and also assigned to builder.node
     * afterwards, so the builder refers to this new row either way.
     */
    public static LayoutBuilder createRow(RenderContext rc) {
        LayoutRow node = new LayoutRow();
        node.name = "Row";
        LayoutBuilder builder = new LayoutBuilder(rc, 0, 0, node);
        builder.node = node;
        return builder;
    }

    public static List getChildren(LayoutRow row) {
        return row.children;
    }

    public static void setSpacing(LayoutRow row, int value) {
        row.spacing = value;
    }

    public static void setChildren(LayoutRow row, ArrayList value) {
        row.children = value;
    }

    public static void setEnd(LayoutRow row, int value) {
        row.end = value;
    }

    public static void setStart(LayoutRow row, int value) {
        row.start = value;
    }

    @Override
    public final String getName() {
        // Falls back to "Row" when name has been cleared to null.
        String n = name;
        return n != null ? n : "Row";
    }

    /**
     * The other node must have exactly the LayoutRow class; a subclass is rejected.
     */
    @Override
    public final boolean isContentEqual(LayoutNode other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class<?> cls = other.getClass();
        if (LayoutRow.class != cls) {
            return false;
        }
        LayoutRow o = (LayoutRow) other;
        // Rows with the same id count as equal without any further comparison.
        if (id != o.id) {
            if (children == null) {
                if (o.children != null) {
                    return false;
                }
            } else if (o.children == null || children.size() != o.children.size()) {
                return false;
            } else {
                int size = children.size();
                for (int l = 0; l < size; l++) {
                    if (!((LayoutNode) children.get(l)).isContentEqualTo((LayoutNode) o.children.get(l))) {
                        return false;
                    }
                }
            }
            // A zero field matches only a zero on the other side. A nonzero field is passed to
            // NumberUtil.compare. All four numeric fields must pass before the flag is compared.
            if (start != 0 ? NumberUtil.compare(start, o.start) : o.start == 0) {
                if (height != 0 ? NumberUtil.compare(height, o.height) : o.height == 0) {
                    if (end != 0 ? NumberUtil.compare(end, o.end) : o.end == 0) {
                        if (spacing != 0 ? NumberUtil.compare(spacing, o.spacing) : o.spacing == 0) {
                            return hasFlagSet == o.hasFlagSet;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    /**
     * A field left at zero is not copied, so the result keeps its own value for that field.
     */
    @Override
    public final LayoutResult2 buildLayout(NodeConfig nodeConfig, RenderContext rc) {
        LayoutResult2 LayoutResult2 = new LayoutResult2(rc);
        // A set flag selects mode 4, and an unset flag selects mode 3.
        LayoutResult2.mode = hasFlagSet ? 4 : 3;
        if (start != 0) {
            LayoutResult2.start = start;
        }
        if (height != 0) {
            LayoutResult2.height = height;
        }
        if (end != 0) {
            LayoutResult2.end = end;
        }
        if (spacing != 0) {
            LayoutResult2.spacing = spacing;
        }
        if (children != null) {
            Iterator it = children.iterator();
            while (it.hasNext()) {
                LayoutNode child = (LayoutNode) it.next();
                // Abort is checked before each child. An abort stops the whole build, and the
                // method returns null rather than a partial result.
                if (nodeConfig.isAborted()) {
                    return null;
                }
                // Secondary children are only collected in the result's list and never go through
                // addChild. The list is created when the first one arrives.
                if (nodeConfig.isSecondary()) {
                    if (LayoutResult2.secondaryChildren == null) {
                        LayoutResult2.secondaryChildren = new ArrayList();
                    }
                    LayoutResult2.secondaryChildren.add(child);
                } else {
                    LayoutResult2.addChild(nodeConfig, rc, child);
                }
            }
        }
        return LayoutResult2;
    }

    @Override
    public final boolean usesChildren() {
        return true;
    }
}
