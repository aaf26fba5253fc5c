/*
 * Builds a list with one entry per child of a node. For each child it takes l() when
 * isRoleVisible(node) is true and m() otherwise. isRoleVisible resolves a node's state, following
 * parent links when the state is 4.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AccessibilityNodeTextCollector {
    /**
     * The list is presized to the backing count b and filled in index order, so its size equals
     * the child count. A node with zero children gives an empty list. The role check runs once for
     * the parent, not once per child.
     */
    public static final ArrayList collectNodeTexts(r9e source) {
        wte node = ((tuf) source).w0();
        boolean roleVisible = isRoleVisible(node);
        krh children = node.o();
        mrh backing = children.U;
        ArrayList arrayList = new ArrayList(backing.b);
        int count = backing.b;
        for (int i = 0; i < count; i++) {
            wte child = (wte) children.get(i);
            arrayList.add(roleVisible ? child.l() : child.m());
        }
        return arrayList;
    }

    /**
     * Maps ty3.d of node.y0.d to a boolean: 0, 1 and 3 give true and 2 gives false. For 4 the
     * answer comes from the parent, recursively, and a state-4 node without a parent reports
     * through hyf.e and gives false. Any other value calls ts0.y() and gives false.
     */
    public static final boolean isRoleVisible(wte node) {
        int state = ty3.d(node.y0.d);
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    return false;
                }
                if (state == 3) {
                    return true;
                }
                if (state != 4) {
                    ts0.y();
                    return false;
                }
                wte parent = node.u();
                if (parent != null) {
                    return isRoleVisible(parent);
                }
                hyf.e("no parent for idle node");
                return false;
            }
            return true;
        }
        return true;
    }
}
