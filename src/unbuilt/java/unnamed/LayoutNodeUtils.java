/*
 * Layout-node helpers: a shared default factory created once at class load, and an owner lookup
 * that refuses detached nodes.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final iu7 sDefaultFactory = DefaultDensitySource.create();

    public static final HostView getOwner(ComposeConstants2 composeConstants2) {
        // A null owner is reported through Checks2 with a fixed message, and the throw null after
        // it keeps the method from ever returning normally on that path.
        HostView hostView = composeConstants2.owner;
        if (hostView == null) {
            Checks2.throwIllegalStateValue("LayoutNode should be attached to an owner");
            throw null;
        }
        return hostView;
    }
}
