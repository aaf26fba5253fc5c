/*
 * Approves a pending join request by first asking the initiator callback, then sending a single
 * member-relation change to the group data layer and passing the mapped result to the callbacks. A
 * false answer from the initiator is turned into a CancellationException, so it takes the same
 * path as a real cancellation. On cancellation or any other exception, the UI state's
 * isChangingRelation flag is cleared before the matching callback runs.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult
import java.util.Collections
import java.util.concurrent.CancellationException

internal suspend fun approveJoinRequest(
    joinCallbacks: JoinCallbacks,
    request: ApproveJoinRequest,
    peopleKitLayer: PeopleKitGroupsDataLayer,
    groupId: String,
    memberId: String,
    viewModel: CollaborationsManageViewModel,
    isPublic: Boolean,
    resultMapper: (PermissionsGroupResult) -> Any?
) {
    val stateFlow = viewModel.stateFlow
    try {
        if (joinCallbacks.initiator.invoke(request) as Boolean) {
            val change = ChangeMemberRelation()
            change.profileId = memberId
            change.relation = MemberRelation.RELATION_MEMBER
            val changes = Collections.singletonList(change)
            // The block token comes from the current UI state, which must be a
            // CollaborationsManageUiState; otherwise the cast throws and the generic error branch
            // handles it.
            val blockZookie = (stateFlow.value as CollaborationsManageUiState).blockZookie
            val updateRequest = PopulousUpdateMembersRequest(
                groupId,
                changes = changes,
                blockZookie = blockZookie,
                isPublic = isPublic
            )
            // The cast assumes the populous implementation; any other data layer type throws
            // ClassCastException, which is handled as an ordinary error.
            val dataLayer = peopleKitLayer as PopulousGroupsDataLayer
            val future = dataLayer.m(updateRequest)
            val response = future.await() as GroupUpdateResponse
            viewModel.setErrorEvent(response.result)
            val result2 = resultMapper(response.result)
            joinCallbacks.handleSuccess(result2, null)
        } else {
            throw CancellationException("onInitiated(ApproveRequestToJoinGroup.Request) returned false")
        }
    } catch (e: CancellationException) {
        // Coroutine cancellation on the JVM uses this same exception type, so it lands in this
        // branch too. The compareAndSet is retried until no concurrent writer has replaced the
        // state between the read and the write, so only isChangingRelation is changed.
        while (true) {
            val oldValue = stateFlow.value
            if (stateFlow.compareAndSet(
                    oldValue,
                    (oldValue as CollaborationsManageUiState).copy(isChangingRelation = false)
                )
            ) {
                break
            }
        }
        CollaborationsManageViewModel.logger.atWarning().withCause(e).log("ApproveRequestToJoinGroup was cancelled.")
        joinCallbacks.handleCancellation(request, e)
    } catch (e: Exception) {
        while (true) {
            val oldValue = stateFlow.value
            if (stateFlow.compareAndSet(
                    oldValue,
                    (oldValue as CollaborationsManageUiState).copy(isChangingRelation = false)
                )
            ) {
                break
            }
        }
        CollaborationsManageViewModel.logger.atSevere().withCause(e).log("ApproveRequestToJoinGroup failed.")
        joinCallbacks.handleError(request, e)
    }
}
