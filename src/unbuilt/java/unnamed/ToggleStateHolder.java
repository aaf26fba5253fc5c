/*
 * Composable renderer for a toggle's state. Inside a restart group, it remembers a mutable state
 * holder, and only while isFocused or isDragging is true it also remembers a ScaleAnimationJob and
 * hands it to rememberNodeKeyed keyed on this holder. When the composer reports that nothing needs
 * executing, it skips the group. On exit, it attaches a restarter so the composition can run
 * render again for this holder.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ToggleStateHolder {
    public ParcelableSnapshotMutableState isFocused;
    public ParcelableSnapshotMutableState isDragging;
    public long offset;
    public ObjectStack scope;

    public final void render(int n, ComposerHandle composer) {
        composer.startRestartGroup(-318043801);
        // 2 << 1 is 4 and 2 << 0 is 2, so n gains 4 when this holder changed and 2 otherwise. For
        // example, with n 0 and no change, n becomes 2 and (n & 3) != 2 is false.
        n = n
                | 2 << (composer.changed(this) ? 1 : 0);
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            Object m = composer.rememberedValue();
            Object emptyMarker = SharedObjectHolder.sharedObject;
            // The shared marker means that the slot is empty, so the state is created once and
            // then reused on later compositions.
            if (m == emptyMarker) {
                m = StateFactory.createMutableState(null);
                composer.updateRememberedValue(m);
            }
            final ValueHolder7 valueHolder7 = (ValueHolder7) m;
            // The two branches open replace groups with different keys, so the composer can tell
            // the two shapes apart.
            if (!(Boolean) this.isFocused.getValue() && !(Boolean) this.isDragging.getValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endGroup(false);
            } else {
                // Launch the animation job only while focused or dragging.
                composer.startReplaceGroup(-144841960);
                final boolean h = composer.changed(this);
                Object m2 = composer.rememberedValue();
                // The job is recreated when this holder changed or when nothing has been
                // remembered yet.
                if (h || m2 == emptyMarker) {
                    m2 = new ScaleAnimationJob(valueHolder7, this, null);
                    composer.updateRememberedValue(m2);
                }
                ComposeHelpers2.rememberNodeKeyed((ComposableFunction2) m2, composer, this);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the restarter
        // is attached so that render can run again.
        final ScopeUpdate s = composer.endRestartGroup();
        if (s != null) {
            final ToggleStateRestarter restarter = new ToggleStateRestarter();
            restarter.holder = this;
            s.block = restarter;
        }
    }
}
