package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Measure result carrying a width, a height and a values map, whose apply step reports layout
 * coordinates to callback. getCallback returns null rather than the field, while apply reads the
 * field directly.
 */
public final class LayoutHintsProvider implements MeasureResult {
    @Override
    public final Function1 getCallback() {
        return null;
    }

    public Function1 callback;
    public int height;
    public Config2 config;
    public Map values;
    public int width;
    public Owner2 owner;

    @Override
    public final Map getValues() {
        return this.values;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final void apply() {
        Function1 function1 = this.callback;
        LayoutNodeConstructor layoutNode = this.owner.layoutNode;
        // If config is enabled and the inner node has a wrapping node, that wrapper's coordinates
        // are reported.
        if (this.config.isEnabled()) {
            Tab2 tab = layoutNode.nodes.inner.wrappedBy;
            if (tab != null) {
                function1.invoke(tab.coordinates);
                return;
            }
        }
        // Reached when config is disabled or wrappedBy is null, so callback is invoked exactly
        // once per apply.
        function1.invoke(layoutNode.nodes.inner.coordinates);
    }
}
