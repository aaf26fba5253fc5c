/*
 * Queued task that captures a Litho ComponentTree and its update arguments at construction. When
 * processed, it passes them to the tree's e method with null as the first argument.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComponentUpdateTask extends QueuedTask {
    public final boolean async;
    public final String key;
    public final ParamMap layoutState;
    public final byte mode;
    public final ComponentTree tree;

    public ComponentUpdateTask(ComponentTree tree, int mode, ParamMap layoutState, String key, boolean async) {
        super();
        this.tree = tree;
        // The mode is narrowed to a byte, so values outside -128 to 127 wrap around.
        this.mode = (byte) mode;
        this.layoutState = layoutState;
        this.key = key;
        this.async = async;
    }

    @Override
    public final void process(QueuedTask task) {
        AtomicInteger idCounter = ComponentTree.h0;
        this.tree.e(null, this.mode, this.key, this.layoutState, this.async);
    }
}
