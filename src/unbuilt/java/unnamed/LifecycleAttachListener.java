/*
 * One-shot attach listener: on the view's first attach it finds the tree's lifecycle owner, stores
 * a scope built from it on viewModel, then unregisters itself.
 */
package unnamed;

import android.view.View;

public final class LifecycleAttachListener implements View.OnAttachStateChangeListener {
    public RootView view;
    public HolderCell viewModel;

    @Override
    public final void onViewAttachedToWindow(View windowView) {
        RootView root = this.view;
        f5f owner = LifecycleOwners.find(root);
        if (owner == null) {
            // A view tree without a lifecycle owner is treated as an error; throw null follows the
            // helper so execution never continues past it.
            Checks2.throwIllegalStateValue("View tree for " + root + " has no ViewTreeLifecycleOwner");
            throw null;
        }

        this.viewModel.owner = LifecycleScopes.create(root, owner.O0());
        // Removing itself means the scope is created on the first attach only.
        root.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View windowView) {
    }
}
