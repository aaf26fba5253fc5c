package unnamed;

import android.content.Context;

/**
 * Item decoration whose isBackgroundType check rejects every type.
 */
public final class FixedSizeView extends ItemBackgroundDecoration {
    @Override
    public final boolean isBackgroundType(int x) {
        // Returns false for every x, whatever the base class does.
        return false;
    }

    public FixedSizeView(Context adapter) {
        super(adapter);
    }
}
