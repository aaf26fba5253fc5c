/*
 * Configures a snapping list. Orientation and start offset are fixed at construction, and
 * ListSnapDefaults supplies the render options or host factory when either is null. The adapter
 * and recycler settings are then built from these values.
 */
package unnamed;

import android.content.Context;

public final class ListSnapConfig implements ScrollLayoutHost {
    public final RenderOptions renderOptions;
    public final int startOffset;
    public final RecyclerViewHostFactory snapper;
    public final int orientation;
    public int snapOffset = Integer.MAX_VALUE;
    public boolean reverseLayout = true;

    public ListSnapConfig(int orientation, int startOffset, RenderOptions renderOptions, RecyclerViewHostFactory hostFactory) {
        // A vertical list (orientation 1) accepts only Integer.MIN_VALUE or -1 as startOffset; any
        // other value is rejected through Failures.
        if (orientation == 1 && startOffset != Integer.MIN_VALUE && startOffset != -1) {
            Failures.throwUnsupportedMessage("Only snap to start is implemented for vertical lists");
            throw null;
        }
        this.orientation = orientation;
        this.startOffset = startOffset;
        if (renderOptions == null) {
            renderOptions = ListSnapDefaults.DEFAULT_RENDER_OPTIONS;
        }
        this.renderOptions = renderOptions;
        if (hostFactory == null) {
            hostFactory = ListSnapDefaults.DEFAULT_HOST_FACTORY;
        }
        this.snapper = hostFactory;
    }

    @Override
    public final RecyclerViewHost createAdapter(ComponentContext2 componentContext) {
        // The factory receives the component context's Android context together with the stored
        // orientation.
        Context context = componentContext.androidContext;
        int orientation = this.orientation;
        return this.snapper.create(context, orientation);
    }

    @Override
    public final RenderOptions getDecorations() {
        return this.renderOptions;
    }

    @Override
    public final RecyclerConfig getRecycler() {
        int snapOffset = this.snapOffset;
        boolean reverse = this.reverseLayout;
        int startOffset = this.startOffset;
        // With the defaults, snapOffset is Integer.MAX_VALUE and reverseLayout true is passed as
        // 1.
        return RecyclerConfigs.create(startOffset, snapOffset, reverse ? 1 : 0);
    }

    @Override
    public final int getOrientation() {
        return this.orientation;
    }

    @Override
    public final int getSpanCount() {
        return this.startOffset;
    }
}
