/*
 * Describes a layout modifier node keyed by a ScrollState5 and a flag. f creates a new
 * IntrinsicWidthModifier from those two values, and g copies them onto an existing node. equals
 * and hashCode both depend on key and enabled.
 */
package unnamed;

public final class ComponentSpec extends neh {
    public ScrollState5 key;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        boolean bl = false;
        if (obj instanceof ComponentSpec) {
            ScrollState5 scrollState5 = key;
            ComponentSpec componentSpec = (ComponentSpec) obj;
            // Two specs are equal only when w9e.a accepts their keys and their enabled flags
            // match.
            if (w9e.a(scrollState5, componentSpec.key) && enabled == componentSpec.enabled) {
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final jeh f() {
        ScrollState5 scrollState5 = key;
        boolean bl = enabled;
        IntrinsicWidthModifier intrinsicWidthModifier = new IntrinsicWidthModifier();
        intrinsicWidthModifier.state = scrollState5;
        intrinsicWidthModifier.useMaxWidth = bl;
        return intrinsicWidthModifier;
    }

    @Override
    public final void g(jeh node) {
        // The node must be an IntrinsicWidthModifier, or the cast throws ClassCastException.
        IntrinsicWidthModifier intrinsicWidthModifier = (IntrinsicWidthModifier) node;
        intrinsicWidthModifier.state = this.key;
        intrinsicWidthModifier.useMaxWidth = this.enabled;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so a null key throws here. The constant term is mixed
        // in between key and enabled.
        return (key.hashCode() * 31 + 1237) * 31 + Boolean.hashCode(this.enabled);
    }
}
