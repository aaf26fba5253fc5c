/*
 * A Runnable whose type byte picks one of two actions on a ComponentTree. Any nonzero type just
 * calls tree.d(). Type 0 takes a layout state from the tree (U, else V) under the tree's lock,
 * then binds every entry whose node has type 2 through ContextComponentManager. When log extras
 * exist, it wraps the walk in a reporter that it flushes at the end. tree must be assigned before
 * run, because the constructor leaves it null.
 */
package unnamed;

import android.content.Context;

import com.facebook.litho.ComponentTree;

import java.util.ArrayList;

public final class ComponentTreeTask implements Runnable {
    public ComponentTree tree;
    public final byte type;

    public ComponentTreeTask(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        byte b = this.type;
        ComponentTree tree = this.tree;
        if (b != 0) {
            tree.d();
        } else {
            qve layoutState;
            // U and V are read under the tree's monitor. If both are null, nothing is bound and no
            // reporter is created.
            synchronized (tree) {
                layoutState = tree.U;
                if (layoutState == null) {
                    layoutState = tree.V;
                    if (layoutState == null) {
                        return;
                    }
                }
            }
            // Log extras come from the tree first and fall back to its context. If neither has
            // any, no reporter is made or flushed.
            CellLogExtras logExtras = tree.g0;
            if (logExtras == null) {
                logExtras = tree.r.getLogExtras();
            }
            Reporter reporter;
            if (logExtras != null) {
                ComponentContext2 componentContext = tree.r;
                // The key is built from the tree's context and the constant 8, then combined with
                // the configuration and the context's loggingTag.
                LayoutKey layoutKey = logExtras.keyFactory.createKey(componentContext, 8);
                reporter = LayoutFactory.createReporter(logExtras, componentContext.getConfiguration(), layoutKey, componentContext.loggingTag);
            } else {
                reporter = null;
            }
            ArrayList entries = layoutState.h;
            if (!entries.isEmpty()) {
                int size = entries.size();
                int i = 0;
                // The loop bound is the size read once before the walk.
                while (i < size) {
                    Component2 component = ((ComponentEntry) entries.get(i)).node;
                    // Only type-2 nodes are bound, using the layout state's Android context; a
                    // null binder skips the entry.
                    if (component.type == 2) {
                        Context androidContext = layoutState.c.androidContext;
                        ComponentBinder binder = ContextComponentManager.getComponent(androidContext, component);
                        if (binder != null) {
                            binder.bind(androidContext, component);
                        }
                    }
                    i++;
                }
            }
            // Flushed only after every entry has been visited.
            if (reporter != null) {
                CellLogExtras.flushLogger(reporter);
            }
        }
    }
}
