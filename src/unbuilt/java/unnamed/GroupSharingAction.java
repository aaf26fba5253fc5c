/*
 * Supplier whose kind byte picks a group-sharing UI action. Each branch does its work, then writes
 * a Boolean to flowState, and every branch returns the unit value.
 */
package unnamed;

public final class GroupSharingAction implements Supplier2 {

    public Object owner;
    public ValueHolder7 flowState;
    public final byte kind;

    public GroupSharingAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        byte k = this.kind;
        ValueHolder7 s;
        // Kind 0 logs a visual element and sets the state to true. Kinds 1 and 2 log, select the
        // stop-sharing or leave-group action on the view model, and set the state to false.
        if (k == 0) {
            CollaborationsManageViewModel viewModel = (CollaborationsManageViewModel) this.owner;
            s = this.flowState;
            viewModel.logVisualElement(4, FeatureFlags8.FEATURE_238083);
            s.setValue(Boolean.TRUE);
        } else if (k == 1) {
            CollaborationsManageViewModel viewModel = (CollaborationsManageViewModel) this.owner;
            s = this.flowState;
            viewModel.logVisualElement(4, FeatureFlags8.FEATURE_238084);
            viewModel.setSelectedFilter(GroupManageAction.STOP_SHARING_GROUP);
            s.setValue(Boolean.FALSE);
        } else {
            GroupDialogHost action;
            if (k == 2) {
                CollaborationsManageViewModel viewModel = (CollaborationsManageViewModel) this.owner;
                s = this.flowState;
                viewModel.logVisualElement(4, FeatureFlags8.FEATURE_238110);
                viewModel.setSelectedFilter(GroupManageAction.LEAVE_GROUP);
                s.setValue(Boolean.FALSE);
            } else {
                // Any kind other than 0, 1 or 2 treats owner as a GroupDialogHost, dismisses its
                // dialog and sets the state to false. In every branch, owner must have the type
                // that kind expects, or the cast throws ClassCastException.
                action = (GroupDialogHost) this.owner;
                s = this.flowState;
                action.dialog.dismiss();
                s.setValue(Boolean.FALSE);
            }
        }
        return unit;
    }
}
