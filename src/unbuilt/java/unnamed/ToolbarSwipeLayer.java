/*
 * Supplies peek-sheet parameters through PeekListener: a fixed scroll offset of 0 and priority of
 * 1, an expand mode driven by the expanded flag, and a peek height from its controller. The other
 * fields hold state that these methods do not read.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.Callback;
import org.chromium.ui.resources.ResourceManager;

public final class ToolbarSwipeLayer implements PeekListener {
    public PeekHeightController peekHeightController;
    public SheetContentView content;
    public boolean expanded;
    public Runnable closeRunnable;
    public int state;
    public LayoutHost host;
    public ResourceManager resourceManager;
    public boolean initialized;
    public Activity activity;
    public Callback callback;
    public boolean visible;
    public SheetController sheetController;

    @Override // unnamed.PeekListener
    public final int getScrollOffset() {
        return 0;
    }

    @Override // unnamed.PeekListener
    public final int getPriority() {
        return 1;
    }

    @Override // unnamed.PeekListener
    public final int getExpandMode() {
        // Returns 1 while not expanded and 0 once expanded.
        return !this.expanded ? 1 : 0;
    }

    @Override // unnamed.PeekListener
    public final int getPeekHeight() {
        PeekHeightController peekHeightController = this.peekHeightController;
        // The controller's useModelHeight flag chooses between the model's PEEK_HEIGHT value and
        // its cached peekHeight.
        return peekHeightController.useModelHeight ? peekHeightController.model.getInt(StrategyRegistry.PEEK_HEIGHT) : peekHeightController.peekHeight;
    }
}
