/*
 * Reads a group on behalf of a read action and reports the outcome to both the view model and the
 * action's callbacks. The action must accept the request first, and a refusal is thrown as a
 * cancellation. A nonzero permission alert counts as a failure and the group is not stored.
 * Cancellation clears the view-model error, is logged and goes to onCancel. Any other exception
 * sets error code 0 and goes to onFailure.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult
import java.util.concurrent.CancellationException

private suspend fun readGroup(
        readAction: GroupActionHandler,
        readRequest: ReadGroupRequest,
        peopleKitGroupsDataLayer: PeopleKitGroupsDataLayer,
        groupId: String,
        viewModel: JoinViewModel,
) {
    try {
        val success = readAction.onInitiated(readRequest)
        if (!success) {
            // This is thrown as a cancellation so that the first catch routes it to onCancel
            // rather than onFailure.
            throw CancellationException("onInitiated(ReadGroupAction.Request) returned false")
        }
        val accountId = viewModel.accountId
        // Forces the lazily created config before the group is read.
        viewModel.groupsConfig.value
        val readGroupResult: PermissionsGroupResult =
                fetchPermissionsGroup(
                        peopleKitGroupsDataLayer,
                        groupId,
                        accountId,
                        null,
                )
        val permissionAlert = readGroupResult.W
        // Any nonzero alert code, such as 1, fails the read before updateGroup runs.
        if (permissionAlert != 0) {
            viewModel.setError(ReadGroupError(permissionAlert))
            readAction.onFailure(
                    readRequest,
                    RuntimeException("The group has a permission alert."),
            )
        } else {
            viewModel.updateGroup(readGroupResult)
            readAction.onSuccess(
                    ReadGroupResponse(readGroupResult, readRequest),
                    null,
            )
        }
    } catch (e: CancellationException) {
        // Coroutine cancellation also arrives here because coroutines use this JVM type. This
        // catch must stay before the Exception catch, since CancellationException is itself an
        // Exception.
        viewModel.setError(null)
        JoinViewModel.logger.newEntry().withCause(e)
                .withLogSite(
                        "com/google/android/libraries/social/peoplekit/collaborations/join/PeopleKitCollaborationsJoinViewModel",
                        170,
                        "readGroup$<anonymous>",
                        "java/com/google/android/libraries/social/peoplekit/collaborations/join/PeopleKitCollaborationsJoinViewModel.kt",
                )
                .log("Read group was cancelled.")
        readAction.onCancel(readRequest, e)
    } catch (e: Exception) {
        // This also covers failures thrown by onInitiated or by the fetch itself.
        viewModel.setError(ReadGroupError(0))
        readAction.onFailure(readRequest, e)
    }
}
