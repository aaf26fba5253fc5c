/*
 * Coroutine step that reloads collaboration group members for one account. It reads the current UI
 * state from groupResult to see whether the loaded group already belongs to accountEmail, and
 * combines that with loadingFlag to decide on a load. A load first updates the view model's state
 * flow in a compare-and-set loop, then launches a GroupReadJob in the view model's scope. The flag
 * is set to TRUE at the end of every run.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.LinkedHashMap;

/**
 * Coroutine body that loads the group members for {@code accountEmail} when the loaded group
 * differs or a load is forced.
 */
public final class GroupSyncCoroutine extends TypedNode implements CoroutineBlock {

    /**
     * Target account; a null value disables loading entirely.
     */
    public final String accountEmail;
    public final CollaborationsManageViewModel viewModel;
    public final String sourceId;
    public final PermissionsGroupBuilder groupSyncer;
    /**
     * Holds the current CollaborationsManageUiState; its value is cast on read, so it must hold
     * that type.
     */
    public final ValueHolder7 groupResult;
    /**
     * Holds a Boolean that forces a load when TRUE.
     */
    public final ValueHolder7 loadingFlag;

    public GroupSyncCoroutine(String accountEmail,
            CollaborationsManageViewModel viewModel,
            String sourceId,
            PermissionsGroupBuilder groupSyncer,
            ValueHolder7 groupResult,
            ValueHolder7 loadingFlag,
            ContinuationHandle completion) {
        super(2, completion);
        this.accountEmail = accountEmail;
        this.viewModel = viewModel;
        this.sourceId = sourceId;
        this.groupSyncer = groupSyncer;
        this.groupResult = groupResult;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Builds a fresh copy bound to the new completion and runs its body once on that copy,
        // leaving this instance untouched.
        GroupSyncCoroutine coroutine = (GroupSyncCoroutine) create(
                (ContinuationHandle) completion, (CoroutineScope3) receiver);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /** Copy with new continuation; preserves the fields. */
    @Override
    public ContinuationHandle create(ContinuationHandle completion, Object receiver) {
        return new GroupSyncCoroutine(
                this.accountEmail, this.viewModel, this.sourceId,
                this.groupSyncer, this.groupResult, this.loadingFlag,
                completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure passed in as result is rethrown before any state is read.
        FailureWrapper.rethrowFailure(result);
        // Whether the loaded group belongs to a different account.
        boolean mismatch = true;
        // mismatch stays true when no group is loaded, so an empty state counts as a different
        // account.
        CollaborationsManageUiState stateSnap =
                (CollaborationsManageUiState) this.groupResult.getValue();
        PermissionsGroupResult loadedGroup = stateSnap.groupResult;
        if (loadedGroup != null) {
            PermissionsGroupResult snapGroup =
                    ((CollaborationsManageUiState) this.groupResult.getValue()).groupResult;
            String loadedEmail = (snapGroup == null || snapGroup.V == null)
                    ? null
                    : snapGroup.V.query;
            // Null-safe compare: a group with no V or a null query matches only a null
            // accountEmail, which is excluded from loading below.
            mismatch = !RuntimeUtils.equalsNullSafe(loadedEmail, this.accountEmail);
        }

        // E.g. flag FALSE and the loaded email equal to accountEmail gives no load, while flag
        // TRUE or any mismatch loads.
        boolean needsLoad = this.accountEmail != null
                && (((Boolean) this.loadingFlag.getValue()).booleanValue() || mismatch);
        if (needsLoad) {
            CollaborationsManageViewModel instance = this.viewModel;
            LinkedHashMap dataLayers = instance.dataLayers;
            PeopleKitConfig config = instance.config;
            PeopleKitGroupsDataLayer dataLayer = (PeopleKitGroupsDataLayer)
                    dataLayers.get(((PeopleKitConfigImpl) config).U);
            // Without a data layer for the configured key nothing is updated or launched, yet
            // logVisualElement still runs.
            if (dataLayer != null) {
                AtomicStateFlow flow = instance.stateFlow;
                CollaborationsManageUiState oldState;
                // Re-reads and retries until compareAndSet succeeds, so a concurrent update to the
                // flow is not overwritten with a stale copy.
                do {
                    oldState = (CollaborationsManageUiState) flow.getValue();
                } while (!flow.compareAndSet(oldState,
                        CollaborationsManageUiState.copy(oldState, null, null, null, null,
                                false, null, true, false, false, false, null, null, null,
                                null, false, 65407)));
                // The read job is started only after the state update is in place.
                GroupMemberRequest request = new GroupMemberRequest(this.accountEmail);
                Coroutines.launch(
                        ViewModelCoroutineScopes.scopeOf(instance), null, 0,
                        new GroupReadJob(this.groupSyncer, request, dataLayer,
                                this.accountEmail, instance, null),
                        3);
            }
            instance.logVisualElement(-1, null);
        }
        // Runs whether or not a load happened, so a next run that finds the flag still TRUE loads
        // again even without a mismatch.
        this.loadingFlag.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
