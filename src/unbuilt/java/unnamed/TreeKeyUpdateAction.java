/*
 * Tree action that, when applied, calls the component tree's z method with its stored key, false
 * and the smooth-scroll flag; the action argument is not read.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

import java.util.Objects;

public final class TreeKeyUpdateAction extends TreeAction {
    public final ComponentTree mComponentTree;
    public final String mKey;
    public final boolean mSmoothScroll;

    public TreeKeyUpdateAction(ComponentTree componentTree, String str, boolean z) {
        super();
        // A null tree fails here, at construction, rather than later at apply.
        Objects.requireNonNull(componentTree);
        this.mComponentTree = componentTree;
        this.mKey = str;
        this.mSmoothScroll = z;
    }

    @Override
    public final void apply(TreeAction action) {
        String str = this.mKey;
        boolean z = this.mSmoothScroll;
        this.mComponentTree.z(str, false, z);
    }
}
