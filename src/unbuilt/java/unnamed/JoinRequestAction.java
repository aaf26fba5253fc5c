/*
 * Runs one of two actions on a request to join a group, chosen by kind: nonzero approves and zero
 * rejects. The caller fills the public fields and then calls get(). Both branches require the UI
 * state's group id, wrap the given permission scope with a success action carrying callback and
 * groupId, and capture the current user's group member for result mapping. Approval updates the
 * state flow and launches its own coroutine through the group data layer, while rejection hands
 * everything to the view model's launchMemberAction.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.$AutoValue_GroupMember;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.Person;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class JoinRequestAction implements Supplier2 {
  public CollaborationsManageViewModel viewModel;
  public CollaborationsManageUiState state;
  public GroupMember member;
  public PermissionsGroupBuilder scope;
  public Function1 callback;
  public String groupId;
  /**
   * Fixed at construction; it selects the branch taken in get().
   */
  public final byte kind;

  public JoinRequestAction(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    CollaborationsManageViewModel viewModel = this.viewModel;
    UnitValue unit = UnitValue.INSTANCE;
    // A nonzero kind takes the approve path; its success action is built with flag 1 here and with
    // flag 0 in the reject path.
    if (kind != 0) {
      CollaborationsManageUiState state = this.state;
      String str = state.groupId;
      // The state's group id is the group the request targets; without it, the call fails with an
      // illegal-argument error instead of returning.
      if (str != null) {
        GroupMember member = this.member;
        PermissionsGroupBuilder scope = this.scope;
        Function1 callback = this.callback;
        String groupId = this.groupId;

        PermissionsGroupBuilder approveScope =
            scope.withSuccessAction(new EligibilityCheckCoroutine(callback, groupId, null, (byte) 1));
        boolean isOwnerOrAgentCreator = state.isOwnerOrAgentCreator();

        MutableStateFlow stateFlow = viewModel.stateFlow;
        GroupMember myMember = (((CollaborationsManageUiState) stateFlow.getValue()).userAsGroupMember);

        MembersPlan membersPlan = new MembersPlan();
        membersPlan.member = myMember;

        ResultMapper5 resultFn = new ResultMapper5((byte) 2);
        resultFn.resultFactory = membersPlan;

        LinkedHashMap dataLayers = viewModel.dataLayers;
        PeopleKitConfig peopleKitConfig = viewModel.config;
        // A missing config is reported as an uninitialized-property error rather than skipped.
        if (peopleKitConfig == null) {
          RuntimeUtils.throwUninitializedProperty("peopleKitConfig");
          throw null;
        }

        PeopleKitGroupsDataLayer datalayer =
            (PeopleKitGroupsDataLayer) dataLayers.get(((PeopleKitConfigImpl) peopleKitConfig).U);
        // If no data layer is registered under the config's key, or the member has no person or
        // person id, nothing is launched and unit is still returned.
        if (datalayer != null) {
          Person person = (($AutoValue_GroupMember) member).Z;
          if (person != null) {
            String personId = person.b0;
            if (personId != null) {
              // Atomically update the UI state before launching the request.
              while (true) {
                Object currentStateObj = stateFlow.getValue();
                CollaborationsManageUiState newState = CollaborationsManageUiState.copy((CollaborationsManageUiState) currentStateObj, null, null, null,
null, false, null, false, false, true, false, null, null, null, null, false, 65023);
                if (stateFlow.compareAndSet(currentStateObj, newState)) break;
              }

              // Launched only after the state change above has been stored.
              CoroutineBuilders.launch(ViewModelCoroutineScopes.getViewModelScope(viewModel), null, 0, new
ApproveJoinRequestAction(approveScope, membersPlan, datalayer, str, personId, viewModel,
isOwnerOrAgentCreator, resultFn, null), 3);
            }
            return unit;
          }
        }
        return unit;
      }
      Failures.throwIllegalArgument("Required value was null.");
    } else {
      CollaborationsManageUiState state = this.state;
      String str = state.groupId;
      if (str != null) {
        GroupMember member = this.member;
        PermissionsGroupBuilder scope = this.scope;
        Function1 callback = this.callback;
        String groupId = this.groupId;

        PermissionsGroupBuilder rejectScope =
            scope.withSuccessAction(new EligibilityCheckCoroutine(callback, groupId, null, (byte) 0));
        boolean isOwnerOrAgentCreator = state.isOwnerOrAgentCreator();

        GroupMember myMember_ = (((CollaborationsManageUiState) viewModel.stateFlow.getValue()).userAsGroupMember);

        GroupMemberRequest2 request = new GroupMemberRequest2();
        request.requestor = myMember_;

        ResultMapper5 resultFn = new ResultMapper5((byte) 1);
        resultFn.resultFactory = request;

        // Rejection goes through the view model's shared launcher with the action name, request
        // and result mapper, and makes no state-flow change here.
        viewModel.launchMemberAction(str, member, rejectScope, isOwnerOrAgentCreator, "RejectRequestToJoinGroup", request, resultFn);
        return unit;
      }
      Failures.throwIllegalArgument("Required value was null.");
    }
    // Reached only if the argument failure above returns normally.
    return null;
  }
}
