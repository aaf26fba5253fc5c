/*
 * Two-argument function that re-invokes ManageCollaborations with every captured field and the
 * supplied composer, then returns Unit.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public final class ManageCollaborationsContent implements Function2 {
    public int $$changed;
    public byte $$default;
    public Action $activityLauncher;
    public PermissionsGroupActionBuilder $actionPerformer;
    public ScreenState $activityLifecycleCallbacks;
    public PeopleKitCollaborationsManageUiConfig $config;
    public Function1 $onDismiss;
    public String $resourceName;
    public CollaborationsScreenState $screenState;
    public SnackbarPublisher $snackbarPublisher;
    public GroupMember $user;
    public ViewModelHolder $viewModel;

    /**
     * The changed argument is only unboxed. The flags passed on come from $$changed with its low
     * bit set, run through updateChangedFlags, and $$default is forwarded unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Argument order must match ManageCollaborations's parameters exactly, since every
        // captured value is passed by position.
        ManageCollaborationsKt.ManageCollaborations(this.$screenState, this.$snackbarPublisher, this.$user, this.$viewModel, this.$resourceName, this.$actionPerformer, this.$onDismiss, this.$activityLauncher, this.$activityLifecycleCallbacks, this.$config, (Composer) composer, ChangedFlagsKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
