/*
 * Function that ignores its argument, navigates the stored navigator to the add-collaborators
 * permissions route and returns unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PermissionsAddCollaboratorsAction implements Function1 {
    public ShareKitNavigator viewModel;

    @Override
    public final Object invoke(Object p0) {
        this.viewModel.navigate("permissions_add_collaborators", false);
        return UnitValue.INSTANCE;
    }
}
