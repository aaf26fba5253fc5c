/*
 * Suppresses layout of parent while detached, and resumes it on attach or when a tab is added.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppressingTransitionListener extends EmptyCallbackAdapter {
    public boolean layoutRestored;
    public ViewGroup parent;

    @Override
    public final void onAttach() {
        this.parent.suppressLayout(false);
    }

    @Override
    public final void onDetach() {
        this.parent.suppressLayout(true);
    }

    @Override
    public final void onAddTab(Transition2 transition) {
        this.parent.suppressLayout(false);
        // Records that layout has already been resumed, so onRemoveTab skips a second resume.
        this.layoutRestored = true;
    }

    @Override
    public final void onRemoveTab(Transition2 transition) {
        if (!this.layoutRestored) {
            this.parent.suppressLayout(false);
        }
        // Removes itself from the transition, so it receives no further callbacks from it.
        transition.removeListener(this);
    }
}
