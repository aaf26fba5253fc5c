/*
 * Gives value semantics to a damping brush-behavior node. Equality, hashing and the text form all
 * combine the brush field, the damping gap read from the native node, and the nested node spec.
 */
package unnamed;

import androidx.ink.brush.behavior.DampingNodeNative;

public final class DampingNodeWrapper extends DampingNodeBase {
    public ProgressDomain brush;
    public DampingNodeBase nodeSpec;

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Only another DampingNodeWrapper can be equal. The same reference is equal at once;
        // otherwise brush, gap and spec are compared in that order, stopping at the first
        // difference.
        if(obj != null && (obj instanceof DampingNodeWrapper)) {
            if(((DampingNodeWrapper)obj) != this) {
                if(!RuntimeUtils.equalsNullSafe(this.brush, ((DampingNodeWrapper)obj).brush)) {
                    equal = false;
                }
                else if(DampingNodeNative.a.getDampingGap(this.getNode()) != DampingNodeNative.a.getDampingGap(((DampingNodeWrapper)obj).getNode())) {
                    equal = false;
                }
                else if(!RuntimeUtils.equalsNullSafe(this.nodeSpec, ((DampingNodeWrapper)obj).nodeSpec)) {
                    equal = false;
                }
                else {
                    equal = true;
                }
            }
            else {
                equal = true;
            }
        }
        else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: (brush hash times 31 plus gap hash) times 31 plus
        // spec hash.
        return this.nodeSpec.hashCode() + (Float.hashCode(DampingNodeNative.a.getDampingGap(this.getNode())) + this.brush.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        // Produces, for example, DampingNode(<brush name>, 0.5, <spec>) for a gap of 0.5.
        return "DampingNode(" + this.brush.name + ", " + DampingNodeNative.a.getDampingGap(this.getNode()) + ", " + this.nodeSpec + ')';
    }

    public DampingNodeWrapper(Supplier2 createNativeInstancesHelperProvider) {
        super(createNativeInstancesHelperProvider);
    }
}
