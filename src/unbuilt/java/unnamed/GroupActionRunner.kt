/*
 * Runs one of two group actions against a data layer and reports the outcome to callbacks and to
 * the collaborations view model. Each action first asks the initiation handler, and a false answer
 * is thrown as a cancellation, so a veto takes the same path as a real cancellation. Stopping
 * sharing awaits the data layer's future, then records the outcome, notifies the callbacks and
 * finishes the view model's flow. Reading stores the group result or alert in the view model
 * before the callbacks hear of it.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import com.google.android.libraries.social.populous.GroupMember
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult
import java.util.concurrent.CancellationException

public class GroupActionRunner(
    private val actionHandler: GroupActionCallbacks,
    private val input: Any?,
    private val groupId: String,
    private val dataLayer: PeopleKitGroupsDataLayer,
    private val viewModel: CollaborationsManageViewModel,
    private val mode: Byte,
) {
    /** A zero [mode] reads the group; any other value stops sharing it. */
    public suspend fun invoke(): Unit = if (mode.toInt() == 0) this.readGroup() else this.stopSharingGroup()

    private suspend fun stopSharingGroup() {
        // Both branches fill spec, which pairs the request with an action name and a response. The
        // name is used only in the cancellation message, and the response already points back at
        // its request.
        val spec: GroupActionSpec
        // A member in the input is removed from the group before sharing stops.
        val memberToRemove = input as GroupMember?
        if (memberToRemove != null) {
            val currentMember = viewModel.uiState.value.currentMember
            val removeRequest = RemovePersonAndStopSharingGroupRequest()
            removeRequest.memberToRemove = memberToRemove
            removeRequest.groupId = groupId
            removeRequest.currentMember = currentMember
            val removeResponse = RemovePersonAndStopSharingGroupResponse()
            removeResponse.request = removeRequest
            spec = GroupActionSpec(removeRequest, "RemovePersonAndStopSharingGroupAction", removeResponse)
        } else {
            val currentMember = viewModel.uiState.value.currentMember
            val stopRequest = StopSharingGroupRequest()
            stopRequest.groupId = groupId
            stopRequest.currentMember = currentMember
            val stopResponse = StopSharingGroupResponse()
            stopResponse.request = stopRequest
            spec = GroupActionSpec(stopRequest, "StopSharingGroupAction", stopResponse)
        }

        val actionName = spec.actionName
        val action = spec.request as GroupActionRequest
        val response = spec.response as GroupActionResponse

        try {
            if (!(actionHandler.initiationHandler.onInitiated(action) as Boolean)) {
                throw CancellationException("onInitiated($actionName.Request) returned false")
            }
            // The future is awaited in place, so any error it completes with, including a
            // cancellation, lands in the catch blocks below before anything is recorded.
            awaitFuture((dataLayer as PopulousGroupsDataLayer).e(groupId))
            // Success is recorded before onCompleted, and finishStopSharing runs last, after the
            // callbacks have seen the response.
            viewModel.recordOutcome(1, ActionOutcome.SUCCEEDED)
            actionHandler.onCompleted(response, null)
            viewModel.finishStopSharing()
        } catch (e: CancellationException) {
            val state = viewModel.uiState
            // Compare-and-set retry loop: the copy is rebuilt from the latest state on each pass,
            // so a concurrent update to other fields is not lost while the progress flag is
            // cleared.
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(isStopSharingInProgress = false))) {
                    break
                }
            }
            CollaborationsManageViewModel.logger.atWarning()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                    401,
                    "stopSharingGroup\$<anonymous>",
                    "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt",
                )
                .log("Stop sharing group was cancelled.")
            actionHandler.onCancelled(action, e)
        } catch (e: Exception) {
            val state = viewModel.uiState
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, value.copy(isStopSharingInProgress = false))) {
                    break
                }
            }
            // Unlike a cancellation, a failure is recorded as an outcome and logged as severe
            // before onFailed runs.
            viewModel.recordOutcome(1, ActionOutcome.FAILED)
            CollaborationsManageViewModel.logger.atSevere()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                    406,
                    "stopSharingGroup\$<anonymous>",
                    "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt",
                )
                .log("Stop sharing group failed.")
            actionHandler.onFailed(action, e)
        }
    }

    private suspend fun readGroup() {
        // The cast is outside the try, so an input of another type throws from invoke without
        // reaching any callback.
        val action = input as ReadGroupRequest
        try {
            if (!(actionHandler.initiationHandler.onInitiated(action) as Boolean)) {
                throw CancellationException("onInitiated(ReadGroupAction.Request) returned false")
            }

            val readGroup = readPermissionsGroup(
                dataLayer,
                groupId,
                null,
                viewModel.uiState.value.accountName,
                CollaborationsManageViewModel.logger,
                true,
            ) as PermissionsGroupResult

            val alert = readGroup.V
            // A non-null value ends the read as a failure. It is stored as the permission alert,
            // the group result is not applied, and onCompleted is never called.
            if (alert != null) {
                viewModel.setPermissionAlert(PermissionAlertState(alert))
                actionHandler.onFailed(action, RuntimeException("The group has a permission alert."))
                return
            }
            viewModel.applyGroupResult(readGroup, null)
            actionHandler.onCompleted(
                ReadGroupResponse(readGroup, action),
                null,
            )
        } catch (e: CancellationException) {
            // A cancellation clears any alert, while a general failure below stores an alert state
            // holding null. Neither path applies a group result, and a failure here is neither
            // logged nor recorded as an outcome.
            viewModel.setPermissionAlert(null)
            CollaborationsManageViewModel.logger.atWarning()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                    585,
                    "readGroup\$<anonymous>",
                    "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt",
                )
                .log("Read group was cancelled.")
            actionHandler.onCancelled(action, e)
        } catch (e: Exception) {
            viewModel.setPermissionAlert(PermissionAlertState(null))
            actionHandler.onFailed(action, e)
        }
    }
}
