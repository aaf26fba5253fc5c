/*
 * Runs one of three group-access actions, chosen by variant: 0 stops anyone from joining, 1 lets
 * anyone join, and any other value shares an invite link. Each branch first asks enabledCheck
 * whether it may start. It then builds a PopulousGroupsDataLayerRequest from groupId, memberIds
 * and the active variant of the view model's current ScreenState, and awaits the data layer's
 * response. It applies the group result to viewModel, records a success event and reports success
 * through enabledCheck. On cancellation or any other exception, updateState resets the shared
 * screen state, the outcome is logged, and enabledCheck receives onCancelled or onFailed.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * request must have the concrete type that matches variant. The cast runs before each try block,
 * so a mismatch throws without any callback or state reset.
 */
class CollaborationAccessCoroutine(
    val enabledCheck: PermissionsGroupActionBuilder,
    val request: GroupMemberProvider,
    val dataLayer: PeopleKitGroupsDataLayer,
    val groupId: String,
    val memberIds: ArrayList<String>,
    val viewModel: ViewModelHolder,
    val variant: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Each invocation runs a fresh copy of this coroutine.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The scope p1 is not used. The constructor values are passed as they are, so the copy
        // shares the same memberIds list, view model and callbacks.
        val coroutine = CollaborationAccessCoroutine(
            enabledCheck,
            request,
            dataLayer,
            groupId,
            memberIds,
            viewModel,
            variant
        )
        val block: suspend () -> Unit = { coroutine.runSuspend(Unit) }
        // The block starts in the caller's thread without a dispatcher. The call returns the
        // suspension marker if the block suspends, otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(p2)
    }

    suspend fun runSuspend(unused: Any?) {
        // The handler is read once. It supplies the active variant and is also the store that
        // updateState resets on the cancel and failure paths.
        val holder = viewModel.handler

        // Only 0 and 1 are matched explicitly. Every other byte value, negative ones included,
        // takes the invite-link branch.
        when (variant.toInt()) {
            0 -> {
                val actionRequest = request as DoNotLetAnyoneJoinGroupRequest
                try {
                    // A false answer is turned into a CancellationException so that it takes the
                    // same path as a real cancellation: state reset, warning log and onCancelled,
                    // with no failure event.
                    val initiated = enabledCheck.request(actionRequest)
                    if (!initiated) {
                        throw CancellationException("onInitiated(DoNotLetAnyoneJoinGroupAction.Request) returned false")
                    }

                    // The state is read after initiation, not at launch. If the value is not a
                    // ScreenState, the cast throws into the generic failure path.
                    val activeVariant = (holder.value as ScreenState).activeVariant

                    // All three branches build the same request and always allow the local cache.
                    val populousRequest = PopulousGroupsDataLayerRequest(
                        groupId = groupId,
                        memberIds = memberIds,
                        peopleApiEndpointVariant = activeVariant,
                        shouldUseLocalCacheIfAvailable = true
                    )

                    val pending = (dataLayer as PopulousGroupsDataLayer).m(populousRequest)
                    // Suspends until the pending result completes. A response of any other type
                    // throws ClassCastException, which is handled as a failure.
                    val response = awaitResult(pending) as GroupUpdateResponse

                    // The third argument is false here and in the let-anyone-join branch, and true
                    // only for the invite link. The fourth argument is 10 in all three branches.
                    ViewModelHolder.applyGroupResult(viewModel, response.permissionsGroupResult, false, 10)
                    // The success event is recorded before onSucceeded runs.
                    viewModel.recordEvent(1, CollaborationEvent.DO_NOT_LET_ANYONE_JOIN_SUCCEEDED)

                    val groupResult: PermissionsGroupResult = response.permissionsGroupResult
                    enabledCheck.onSucceeded(ShareResult(groupResult, actionRequest), null)

                } catch (e: CancellationException) {
                    // This clause must come before the Exception clause, because
                    // CancellationException is itself an Exception. It catches the declined
                    // initiation as well as a cancellation while awaiting.
                    updateState(holder)
                    ViewModelHolder.logger.atWarning()
                        .withCause(e)
                        .withLogSite(
                            "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                            746,
                            "doNotLetAnyoneJoinGroup\$<anonymous>",
                            "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                        )
                        .log("Do not let anyone join group was cancelled.")
                    // Unlike the failure path, this path records no event.
                    enabledCheck.onCancelled(actionRequest, e)
                } catch (e: Exception) {
                    updateState(holder)
                    // Only the failure path records an event, and it does so before logging and
                    // calling onFailed.
                    viewModel.recordEvent(1, CollaborationEvent.DO_NOT_LET_ANYONE_JOIN_FAILED)
                    ViewModelHolder.logger.atError()
                        .withCause(e)
                        .withLogSite(
                            "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                            751,
                            "doNotLetAnyoneJoinGroup\$<anonymous>",
                            "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                        )
                        .log("Do not let anyone join group failed.")
                    enabledCheck.onFailed(actionRequest, e)
                }
            }
            1 -> {
                // Same sequence as the branch above, with let-anyone-join request, result, event
                // and log types.
                val actionRequest = request as LetAnyoneJoinGroupRequest
                try {
                    val initiated = enabledCheck.request(actionRequest)
                    if (!initiated) {
                        throw CancellationException("onInitiated(LetAnyoneJoinGroupAction.Request) returned false")
                    }

                    val activeVariant = (holder.value as ScreenState).activeVariant

                    val populousRequest = PopulousGroupsDataLayerRequest(
                        groupId = groupId,
                        memberIds = memberIds,
                        peopleApiEndpointVariant = activeVariant,
                        shouldUseLocalCacheIfAvailable = true
                    )

                    val pending = (dataLayer as PopulousGroupsDataLayer).m(populousRequest)
                    val response = awaitResult(pending) as GroupUpdateResponse

                    ViewModelHolder.applyGroupResult(viewModel, response.permissionsGroupResult, false, 10)
                    viewModel.recordEvent(1, CollaborationEvent.LET_ANYONE_JOIN_SUCCEEDED)

                    val groupResult: PermissionsGroupResult = response.permissionsGroupResult
                    enabledCheck.onSucceeded(LetAnyoneJoinGroupResult(groupResult, actionRequest), null)

                } catch (e: CancellationException) {
                    updateState(holder)
                    ViewModelHolder.logger.atWarning()
                        .withCause(e)
                        .withLogSite(
                            "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                            663,
                            "letAnyoneJoinGroup\$<anonymous>",
                            "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                        )
                        .log("Let anyone join group was cancelled.")
                    enabledCheck.onCancelled(actionRequest, e)
                } catch (e: Exception) {
                    updateState(holder)
                    viewModel.recordEvent(1, CollaborationEvent.LET_ANYONE_JOIN_FAILED)
                    ViewModelHolder.logger.atError()
                        .withCause(e)
                        .withLogSite(
                            "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                            668,
                            "letAnyoneJoinGroup\$<anonymous>",
                            "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                        )
                        .log("Let anyone join group failed.")
                    enabledCheck.onFailed(actionRequest, e)
                }
            }
            else -> {
                // Reached for every variant other than 0 and 1, so request must be a
                // ShareInviteLinkGroupRequest in all those cases.
                val actionRequest = request as ShareInviteLinkGroupRequest
                try {
                    val initiated = enabledCheck.request(actionRequest)
                    if (!initiated) {
                        throw CancellationException("onInitiated(ShareInviteLinkGroupAction.Request) returned false")
                    }

                    val activeVariant = (holder.value as ScreenState).activeVariant

                    val populousRequest = PopulousGroupsDataLayerRequest(
                        groupId = groupId,
                        memberIds = memberIds,
                        peopleApiEndpointVariant = activeVariant,
                        shouldUseLocalCacheIfAvailable = true
                    )

                    val pending = (dataLayer as PopulousGroupsDataLayer).m(populousRequest)
                    val response = awaitResult(pending) as GroupUpdateResponse

                    // true is passed only in this branch.
                    ViewModelHolder.applyGroupResult(viewModel, response.permissionsGroupResult, true, 10)
                    viewModel.recordEvent(1, CollaborationEvent.SHARE_INVITE_LINK_SUCCEEDED)

                    val groupResult: PermissionsGroupResult = response.permissionsGroupResult
                    enabledCheck.onSucceeded(ShareInviteLinkGroupResult(groupResult, actionRequest), null)

                } catch (e: CancellationException) {
                    updateState(holder)
                    ViewModelHolder.logger.atWarning()
                        .withCause(e)
                        .withLogSite(
                            "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                            826,
                            "shareInviteLink\$<anonymous>",
                            "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                        )
                        .log("Share invite link was cancelled.")
                    enabledCheck.onCancelled(actionRequest, e)
                } catch (e: Exception) {
                    updateState(holder)
                    viewModel.recordEvent(1, CollaborationEvent.SHARE_INVITE_LINK_FAILED)
                    ViewModelHolder.logger.atError()
                        .withCause(e)
                        .withLogSite(
                            "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                            831,
                            "shareInviteLink\$<anonymous>",
                            "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                        )
                        .log("Share invite link failed.")
                    enabledCheck.onFailed(actionRequest, e)
                }
            }
        }
    }
    
    /**
     * Resets the screen state with a compare-and-set loop. Each attempt rebuilds the copy from the
     * value just read and writes it only if no other writer changed the store in between, so
     * concurrent updates are not overwritten. holder must be a StateStore whose value is a
     * ScreenState.
     */
    private fun updateState(holder: Any) {
        val h = holder as StateStore
        var currentState = h.getValue()
        while (!h.compareAndSet(currentState, ScreenState.copyWithMask(
                currentState as ScreenState,
                null, null, null, null, false,
                null, false, false, false, false,
                null, null, null, null, false,
                65279
            ))) {
            // Another writer won the race, so the copy is rebuilt from the fresh value before
            // retrying.
            currentState = h.getValue()
        }
    }
}
