/*
 * Callback whose onResult runs one of five actions on the owning TabSwitcherPresenter, chosen by
 * the type byte fixed at construction.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TabSwitcherCallback implements Callback {
    public final byte type;
    public TabSwitcherPresenter owner;

    public TabSwitcherCallback(final byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.type) {
            case 0: {
                ((Boolean)o).booleanValue();
                // The Boolean is unboxed but ignored; a null or non-Boolean result still throws.
                this.owner.updateVisibility();
                break;
            }
            case 1: {
                final boolean booleanValue = ((Boolean)o).booleanValue();
                final TabSwitcherPresenter owner = this.owner;
                owner.updateVisibility();
                final TabGridDialogCoordinator currentGroupPresenter = owner.getCurrentGroupPresenter();
                // The current group dialog is shown only for true and only when a presenter
                // exists; refreshVisibilityState runs either way.
                if (currentGroupPresenter != null && booleanValue) {
                    currentGroupPresenter.dialogMediator.setVisible(true);
                }
                owner.refreshVisibilityState();
                break;
            }
            case 2: {
                // true runs the owner's tab switcher click runnable and false dismisses the
                // dialog; both then refresh visibility.
                if (((Boolean)o).booleanValue()) {
                    ((TabSwitcherClickRunnable)this.owner.onTabSwitcherClick).run();
                }
                else {
                    this.owner.dismissDialog();
                }
                this.owner.refreshVisibilityState();
                break;
            }
            case 3: {
                this.owner.refreshVisibilityState();
                break;
            }
            default: {
                // Any other type expects a TabGridDialogCoordinator and subscribes the owner's two
                // callbacks to its visibility and close suppliers, both with argument 3.
                final TabGridDialogCoordinator tabGridDialogCoordinator = (TabGridDialogCoordinator)o;
                final TabSwitcherPresenter owner2 = this.owner;
                tabGridDialogCoordinator.visibilitySupplier.addObserver(owner2.onTabCloseCallback, 3);
                tabGridDialogCoordinator.closeSupplier.addObserver(owner2.onTabClosed, 3);
                break;
            }
        }
    }
}
