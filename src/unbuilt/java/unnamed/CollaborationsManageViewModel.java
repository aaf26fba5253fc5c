/*
 * Keeps its UI state in one AtomicStateHolder and changes it only through compare-and-set loops
 * that copy the current CollaborationsManageUiState with new values, retrying when another writer
 * got in first. updateGroupResult turns a PermissionsGroupResult into member lists: it removes
 * duplicate members, finds the member matching the current user, splits visible members into
 * applicants and others, and filters the others by relationFilter. Member actions look up a
 * PeopleKitGroupsDataLayer in dataLayers by the config's U key, pass true in the
 * updateGroupInProgress position of copy, and then launch a coroutine in the view-model scope.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.populous.$AutoValue_Group;
import com.google.android.libraries.social.populous.$AutoValue_GroupMember;
import com.google.android.libraries.social.populous.$AutoValue_PersonMetadata;
import com.google.android.libraries.social.populous.AutoValue_GroupMember;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.PersonMetadata;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

/**
 * View model of the People Kit Collaborations Manage.
 */
public final class CollaborationsManageViewModel extends BaseContainer2 {

  public static final ClassNameLogger logger = ClassNameLogger.fromClassName(
      "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel");

  /**
   * Data layers keyed by the U field of the PeopleKitConfigImpl held in config; a missing entry
   * makes launchMemberAction and removeMemberFromGroup return without changing anything.
   */
  public LinkedHashMap dataLayers;
  /**
   * Relations that non-applicant members must match in updateGroupResult; an empty set turns the
   * filter off and keeps every non-applicant visible member.
   */
  public Set relationFilter;
  /**
   * Must be assigned before either member action reaches its data-layer lookup, or that call
   * throws.
   */
  public PeopleKitConfig config;
  /**
   * Required by logVisualElement; if it is unset, that method never returns normally.
   */
  public PeopleKitVisualElementPath visualElementPath;
  public Context context;
  public PeopleKitLogger visualElementLogger;
  public ExecutorService executorService;
  public ComponentHolder5 groupLoader;
  public GroupsDataLayerFactory memberStore;
  public FlowHandle2 eventChannel;
  /**
   * Holds the current CollaborationsManageUiState. Every writer in this class replaces it with
   * compareAndSet inside a retry loop instead of setting it directly, so an update computed from a
   * stale value is recomputed rather than written.
   */
  public AtomicStateHolder stateFlow;
  public LinkedHashMap groupLayers;
  public LinkedHashMap memberLayers;
  public String filterQuery;

  /**
   * Writes a copy of the current state that carries over user, pendingText and retainedFlag, all
   * read from the holder, and passes EmptyItems.INSTANCE in both member-list positions. The loop
   * repeats every read whenever compareAndSet finds a different value.
   */
  public static void clearGroupState(CollaborationsManageViewModel viewModel) {
    AtomicStateHolder stateFlow = viewModel.stateFlow;
    Object value;
    CollaborationsManageUiState state;
    String pendingText;
    do {
      value = stateFlow.getValue();
      state = (CollaborationsManageUiState) value;
      pendingText = ((CollaborationsManageUiState) stateFlow.getValue()).pendingText;
    } while (!stateFlow.compareAndSet(value,
        CollaborationsManageUiState.copy(state, null, ((CollaborationsManageUiState) stateFlow.getValue()).user, null,
            pendingText, false, null, false, false, false,
            ((CollaborationsManageUiState) stateFlow.getValue()).retainedFlag, null, null, EmptyItems.INSTANCE,
            EmptyItems.INSTANCE, false, 36944)));
  }

  /**
   * defaultsMask decides where each in-progress flag comes from. If bit 2 is set, readInProgress
   * keeps its state value; otherwise it becomes false. If bit 4 is set,
   * updateAccessTokenInProgress keeps its state value; otherwise it takes the argument, and a null
   * argument also keeps the state value. If bit 8 is set, updateGroupInProgress keeps its state
   * value; otherwise it becomes false. Example: mask 2 with argument true keeps readInProgress,
   * sets the access-token flag to true and clears updateGroupInProgress.
   */
  public static void updateGroupResult(CollaborationsManageViewModel viewModel, PermissionsGroupResult groupResult,
      Boolean isUpdateAccessTokenInProgress, int defaultsMask) {
    Boolean isUpdateGroupInProgress = Boolean.FALSE;
    Boolean isReadInProgress;
    if ((defaultsMask & 2) != 0) {
      isReadInProgress = null;
    } else {
      isReadInProgress = isUpdateGroupInProgress;
    }
    Boolean accessTokenInProgress;
    if ((defaultsMask & 4) != 0) {
      accessTokenInProgress = null;
    } else {
      accessTokenInProgress = isUpdateAccessTokenInProgress;
    }
    if ((defaultsMask & 8) != 0) {
      isUpdateGroupInProgress = null;
    }
    AtomicStateHolder stateFlow = viewModel.stateFlow;
    // The admin user starts as the state's user and is replaced below only when that is null.
    User adminUser = ((CollaborationsManageUiState) stateFlow.getValue()).user;

    // A null group yields an empty member list, so every list built below is empty and
    // currentMember stays null.
    Group group = groupResult.U;
    Iterable members;
    if (group != null) {
      members = (($AutoValue_Group) group).Y;
    } else {
      members = EmptyItems.INSTANCE;
    }

    // Members that carry a person id.
    ArrayList membersWithId = new ArrayList<>();
    for (Object item : members) {
      Person person = (($AutoValue_GroupMember) (GroupMember) item).Z;
      if (!TextUtils.isEmpty(person != null ? person.b0 : null)) {
        membersWithId.add(item);
      }
    }

    // Drop duplicates by person id.
    HashSet seenIds = new HashSet<>();
    ArrayList uniqueMembers = new ArrayList<>();
    int size = membersWithId.size();
    int index = 0;
    while (index < size) {
      Object item = membersWithId.get(index);
      index++;
      Person person = (($AutoValue_GroupMember) (GroupMember) item).Z;
      // HashSet.add returns false for a repeat, so only the first member with a given b0 is kept,
      // in list order. For example, b0 values a, b, a keep the first two members.
      if (seenIds.add(person != null ? person.b0 : null)) {
        uniqueMembers.add(item);
      }
    }

    // Find the member that stands for the current user.
    int uniqueSize = uniqueMembers.size();
    int uniqueIndex = 0;
    GroupMember currentMember = null;
    // A candidate matches when its metadata's Z flag is true, or otherwise when its b0 equals the
    // current user's Y by a null-safe comparison. The loop does not stop at a match, so
    // currentMember ends as the last match, while a null adminUser is filled from the first match.
    while (uniqueIndex < uniqueSize) {
      GroupMember candidate = (GroupMember) uniqueMembers.get(uniqueIndex);
      uniqueIndex++;
      Person person = (($AutoValue_GroupMember) candidate).Z;
      if (!(($AutoValue_PersonMetadata) person.U).Z) {
        String personId = person != null ? person.b0 : null;
        User currentUser = ((CollaborationsManageUiState) stateFlow.getValue()).user;
        if (!RuntimeUtils.equalsNullSafe(personId, currentUser != null ? currentUser.Y : null)) {
          continue;
        }
      }
      if (adminUser == null) {
        adminUser = CollaborationsExtensionsKt.memberToUser(candidate);
      }
      currentMember = candidate;
    }

    // Visibility is decided over the original members, not the deduplicated list. A member is kept
    // when its person is null or the a0 flag in its metadata is false.
    ArrayList visibleMembers = new ArrayList<>();
    for (Object item : members) {
      GroupMember member = (GroupMember) item;
      Person person = (($AutoValue_GroupMember) member).Z;
      if (person == null || !(($AutoValue_PersonMetadata) person.U).a0) {
        visibleMembers.add(item);
      }
    }

    ArrayList applicants = new ArrayList<>();
    ArrayList basicMembers = new ArrayList<>();
    int visibleSize = visibleMembers.size();
    int visibleIndex = 0;
    while (visibleIndex < visibleSize) {
      Object item = visibleMembers.get(visibleIndex);
      visibleIndex++;
      // Applicants are split off before filtering, so relationFilter never removes them.
      if ((($AutoValue_GroupMember) (GroupMember) item).V == GroupMemberRelation.RELATION_APPLICANT) {
        applicants.add(item);
        continue;
      }
      basicMembers.add(item);
    }

    ArrayList filteredMembers;
    if (!viewModel.relationFilter.isEmpty()) {
      filteredMembers = new ArrayList<>();
      int basicSize = basicMembers.size();
      int basicIndex = 0;
      while (basicIndex < basicSize) {
        Object item = basicMembers.get(basicIndex);
        basicIndex++;
        GroupMember member = (GroupMember) item;
        // The set tested here is rebuilt by copyAndAdd for every member, with RELATION_INVITEE
        // passed alongside relationFilter.
        if (CollectionUtils3.copyAndAdd(viewModel.relationFilter, GroupMemberRelation.RELATION_INVITEE)
            .contains((($AutoValue_GroupMember) member).V)) {
          filteredMembers.add(item);
        }
      }
    } else {
      filteredMembers = basicMembers;
    }

    Object value;
    CollaborationsManageUiState state;
    boolean readInProgress;
    boolean updateAccessTokenInProgress;
    boolean updateGroupInProgress;
    // The flags are worked out again inside the loop, so a retry after a failed compareAndSet
    // takes any kept flag from the newer state.
    do {
      value = stateFlow.getValue();
      state = (CollaborationsManageUiState) value;
      readInProgress = isReadInProgress != null ? isReadInProgress.booleanValue() : state.readInProgress;
      updateAccessTokenInProgress = accessTokenInProgress != null
          ? accessTokenInProgress.booleanValue() : state.updateAccessTokenInProgress;
      updateGroupInProgress = isUpdateGroupInProgress != null
          ? isUpdateGroupInProgress.booleanValue() : state.updateGroupInProgress;
    } while (!stateFlow.compareAndSet(value,
        CollaborationsManageUiState.copy(state, groupResult, adminUser, currentMember, null, false, null,
            readInProgress, updateAccessTokenInProgress, updateGroupInProgress, false, null, null, filteredMembers,
            applicants, false, 40024)));
  }

  /**
   * Replaces the state with a copy built from all-null and all-false arguments plus the final int
   * argument of copy, retrying until compareAndSet succeeds.
   */
  public final void reset() {
    AtomicStateHolder stateFlow = this.stateFlow;
    Object value;
    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
        CollaborationsManageUiState.copy((CollaborationsManageUiState) value,
            null, null, null, null, false, null, false, false, false, false, null, null, null,
            null, false, 65471))) {}
  }

  /**
   * Acts only when the state has no userAsGroupMember. It builds an owner member marked isSelf,
   * with a name taken from user.V and an email from user.U, and stores it both as the member and
   * as the only entry in the member-list position of copy.
   */
  public final void addOwnerIfMissing(User user) {
    AtomicStateHolder stateFlow = this.stateFlow;
    if (((CollaborationsManageUiState) stateFlow.getValue()).userAsGroupMember == null) {
      GroupMemberBuilder memberBuilder = GroupMember.e();
      PersonBuilder2 person = Person.e();
      PersonMetadataBuilder metadataBuilder = PersonMetadata.e();
      metadataBuilder.isSelf = true;
      metadataBuilder.setBits |= 1;
      person.metadata = metadataBuilder.build();
      String string = user.V.toString();

      PersonFieldMetadata metadata = PersonFieldMetadata.e().a();
      person.names = ImmutableList3.of(Collections.singletonList(new Name(string, null, null, "", 1, 1, metadata)));

      EmailBuilder emailBuilder = Email.f();
      emailBuilder.address = user.U;
      person.emails = ImmutableList3.of(Collections.singletonList(emailBuilder.build()));

      memberBuilder.person = person.build();
      memberBuilder.relation = GroupMemberRelation.RELATION_OWNER;

      AutoValue_GroupMember build = memberBuilder.build();
      Object value;
      while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
          CollaborationsManageUiState.copy((CollaborationsManageUiState) value, null, null, build, null, false, null,
              false, false, false, false, null, null, Collections.singletonList(build), null, false, 57339))) {}
    }
  }

  /**
   * If visualElementPath is null the method never returns normally: either the helper throws, or
   * the following throw null raises a NullPointerException.
   */
  public final void logVisualElement(int eventType, ViewElementTag tag) {
    PeopleKitLogger elementLogger = this.visualElementLogger;
    PeopleKitVisualElementPath peopleKitVisualElementPath = this.visualElementPath;
    if (peopleKitVisualElementPath != null) {
      CollaborationsExtensionsKt.recordVisualElement(elementLogger, peopleKitVisualElementPath, eventType, tag);
      return;
    }
    RuntimeUtils.throwUninitializedProperty("parentVisualElementPath");
    throw null;
  }

  /**
   * Returns without effect when the member has no person, the person's b0 is null, or no data
   * layer exists for the config key. A null config throws only after the first two checks pass.
   * The coroutine receives every argument, the data layer, the b0 value and this view model.
   */
  public final void launchMemberAction(
      String groupId,
      GroupMember groupMember,
      JoinCallbacks joinCallbacks,
      boolean confirmed, String actionName, GroupRequestBase groupRequestBase, Function1 onComplete) {
    Person person = (($AutoValue_GroupMember) groupMember).Z;
    if (person != null) {
      String obfuscatedGaiaId = person.b0;
      if (obfuscatedGaiaId != null) {
        LinkedHashMap dataLayers = this.dataLayers;
        PeopleKitConfig config = this.config;
        if (config == null) {
          RuntimeUtils.throwUninitializedProperty("peopleKitConfig");
          throw null;
        }
        PeopleKitGroupsDataLayer peopleKitGroupsDataLayer =
            (PeopleKitGroupsDataLayer) dataLayers.get(((PeopleKitConfigImpl) config).U);
        if (peopleKitGroupsDataLayer != null) {
          AtomicStateHolder stateFlow = this.stateFlow;
          Object value;
          // The true argument sits in the updateGroupInProgress position and is written before the
          // launch, so the state shows the action as running while the coroutine works.
          while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
              CollaborationsManageUiState.copy((CollaborationsManageUiState) value, null, null, null, null, false,
                  null, false, false, true, false, null, null, null, null, false, 65023))) {}
          Coroutines.launch(ViewModelCoroutineScopes.getViewModelScope(this), null, 0,
              new InnerInvokeSuspendReflected(joinCallbacks, groupRequestBase, actionName, peopleKitGroupsDataLayer,
                  groupId, obfuscatedGaiaId, groupMember, this, confirmed, onComplete, null), 3);
        }
      }
    }
  }

  /**
   * Stores filter in a position that the other writers leave null; this method does not rerun
   * updateGroupResult.
   */
  public final void setSelectedFilter(MemberFilter filter) {
    AtomicStateHolder stateFlow = this.stateFlow;
    Object value;
    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
        CollaborationsManageUiState.copy((CollaborationsManageUiState) value,
            null, null, null, null, false,
            null, false, false, false, false,
            null, filter, null, null, false, 61439))) {}
  }

  /**
   * A missing config throws. The removal runs only when a data layer exists for the configured key
   * and isBusy() returns false. The flag is set before the launch.
   */
  public final void removeMemberFromGroup(String groupId, GroupMember groupMember, JoinCallbacks joinCallbacks) {
    AtomicStateHolder stateFlow = this.stateFlow;
    LinkedHashMap dataLayers = this.dataLayers;
    PeopleKitConfig config = this.config;
    if (config == null) {
      RuntimeUtils.throwUninitializedProperty("peopleKitConfig");
      throw null;
    }
    PeopleKitGroupsDataLayer dataLayer =
        (PeopleKitGroupsDataLayer) dataLayers.get(((PeopleKitConfigImpl) config).U);
    // The data-layer lookup and the isBusy check come before any state change, so a missing layer
    // or a busy state leaves the state untouched.
    if (dataLayer != null && !((CollaborationsManageUiState) stateFlow.getValue()).isBusy()) {
      Object value;
      while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
          CollaborationsManageUiState.copy((CollaborationsManageUiState) value, null, null, null, null, false, null,
              false, false, true, false, null, null, null, null, false, 65023))) {}
      // StopSharingGroupLambda receives the member, the group id, this view model, the callbacks
      // and the data layer found above.
      Coroutines.launch(ViewModelCoroutineScopes.getViewModelScope(this), null, 0,
          new StopSharingGroupLambda(groupMember, groupId, this, joinCallbacks, dataLayer, null), 3);
    }
  }

  /**
   * Puts true and the event in the two positions after pendingText, the same slots that
   * clearGroupState fills with false and null.
   */
  public final void setErrorEvent(ReadGroupError event) {
    AtomicStateHolder stateFlow = this.stateFlow;
    Object prevState;
    while (!stateFlow.compareAndSet(prevState = stateFlow.getValue(),
        CollaborationsManageUiState.copy((CollaborationsManageUiState) prevState,
            null, null, null, null, true, event,
            false, false, false, false, null, null,
            null, null, false, 65311))) {}
  }

}
