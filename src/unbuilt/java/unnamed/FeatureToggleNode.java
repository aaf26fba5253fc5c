/*
 * A node holding a visibility flag and a view state; apply ignores both of its arguments and
 * returns the node unchanged.
 */
package unnamed;

public final class FeatureToggleNode extends BaseNode implements Lifecycle {
    public boolean visible;
    public ViewState viewState;

    public FeatureToggleNode() {
    }

    @Override
    public final Object apply(Scope scope, Object modifier) {
        return this;
    }
}
