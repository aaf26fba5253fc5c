/*
 * Configures a ComponentNode held in target: the overrides set its visibility and disable it
 * directly. createComponent checks required props, then makes sure the node has three caches
 * before returning it. factory and target must be set before createComponent, and names and flags
 * feed the required-props check.
 */
package unnamed;

import java.util.BitSet;

public final class ViewBuilder extends ComponentBuilder4 {
    public ComponentNode target;
    public ComponentContext2 factory;
    public String[] names;
    public BitSet flags;

    public ViewBuilder(ComponentContext2 componentContext2, int i, int j, BuiltMessage builtMessage) {
        super(componentContext2, i, j, builtMessage);
    }

    @Override
    public final void setVisible(boolean visible) {
        this.target.visible = visible;
    }

    @Override
    public final void disable() {
        this.target.enabled = false;
    }

    @Override
    public final ComponentBuilder4 chain() {
        return this;
    }

    @Override
    public final ComponentNode createComponent() {
        // Checks one required property against flags and names before the node is touched.
        checkRequiredProps(1, this.flags, this.names);
        ComponentContext2 componentContext2 = this.factory;
        ComponentNode componentNode = this.target;
        ComponentCache componentCache = componentNode.pressCache;
        // Each cache is fetched from factory with its own key and the node's scope only when the
        // node has none, and an existing cache is kept. Calling createComponent again therefore
        // leaves the node unchanged.
        if (componentCache == null) {
            componentCache = componentContext2.getOrCreate(-1505688212, componentNode.getComponentScope());
        }
        componentNode.pressCache = componentCache;
        ComponentCache componentCache2 = componentNode.clickCache;
        if (componentCache2 == null) {
            componentCache2 = componentContext2.getOrCreate(-238194236, componentNode.getComponentScope());
        }
        componentNode.clickCache = componentCache2;
        ComponentCache componentCache3 = componentNode.transitionCache;
        if (componentCache3 == null) {
            componentCache3 = componentContext2.getOrCreate(-1017305181, componentNode.getComponentScope());
        }
        componentNode.transitionCache = componentCache3;
        return componentNode;
    }
}
