/*
 * PageLifecycle whose onToggled ignores its flag and does nothing.
 */
package unnamed;

public final class NoOpBooleanListener implements PageLifecycle {
    @Override
    public final void onToggled(boolean z) {
    }
}
