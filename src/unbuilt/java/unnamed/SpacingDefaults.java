/*
 * Initializes two constants. DEFAULT_CONFIG comes from fixed arguments, and DEFAULT_PADDING is
 * always ComposeMetrics.defaultPadding, whatever the boolean state holds.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public abstract class SpacingDefaults {
    public static final ImageFilterKey DEFAULT_CONFIG = new ImageFilterKey(30, true);
    public static final PaddingInsets DEFAULT_PADDING;

    static {
        PaddingInsets defaultPadding = ComposeMetrics.defaultPadding;
        // Calling getClass on the state's value throws NullPointerException if that value is null,
        // which makes class initialization fail.
        ParcelableSnapshotMutableState booleanState = BooleanStateHolder.state;
        ((Boolean) booleanState.getValue()).getClass();
        PaddingInsets padding = ComposeMetrics.defaultPadding;
        DEFAULT_PADDING = padding;
        float spacing = ComposeMetrics.defaultSpacing;
        if (((Boolean) booleanState.getValue()).booleanValue()) {
            new PaddingInsets(16.0f, spacing, 10.0f, spacing);
        } else {
            boolean assertionsOff = DebugAssertions.$assertionsOff;
            new PaddingInsets(12.0f, spacing, 12.0f, spacing);
        }
        if (((Boolean) booleanState.getValue()).booleanValue()) {
            PaddingModifiers.createPadding(0.0f, 0.0f, 6.0f, 0.0f, 10);
        } else {
            new PaddingInsets(0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
