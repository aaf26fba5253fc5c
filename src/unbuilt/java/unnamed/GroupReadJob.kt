/*
 * Runs one group read as a coroutine body. It asks the callbacks whether to go ahead, loads the
 * permissions group for audienceId along with the view model's current invitees, and reports the
 * outcome through onCompleted, onFailed or onCancelled. The view model's read-group error is set
 * on every failure or cancellation path. On success the result is applied to the view model
 * instead.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Reads a collaboration group from the People Kit groups data layer and reports the outcome to the
 * callbacks.
 *
 * @param audienceId ID of the group to be read
 */
class GroupReadJob(
    private val callbacks: JoinCallbacks,
    private val request: GroupMemberRequest,
    private val groupsDataLayer: PeopleKitGroupsDataLayer,
    private val audienceId: String,
    private val viewModel: CollaborationsManageViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val shouldRead = callbacks.onInitiated(request)
            if (!shouldRead) {
                // A refusal goes through the cancellation catch below. It is therefore logged and
                // reported through onCancelled, not onFailed.
                throw CancellationException("onInitiated(ReadGroupAction.Request) returned false")
            }
            val members = viewModel._viewState.value.invitees
            val result: PermissionsGroupResult = loadPermissionsGroup(
                groupsDataLayer,
                audienceId,
                null,
                members,
                CollaborationsManageViewModel.logger,
                true,
            )
            // Any non-zero result.W ends the read as a failure: it is stored as the read error and
            // reported to onFailed. The result is never applied and never sent to onCompleted.
            val alert = result.W
            if (alert != 0) {
                viewModel.setReadGroupError(ReadGroupError(alert))
                callbacks.onFailed(request, RuntimeException("The group has a permission alert."))
                return
            }
            viewModel.applyGroupResult(result)
            val response = PermissionsResponse(result, request)
            callbacks.onCompleted(response, null)
        } catch (e: CancellationException) {
            viewModel.setReadGroupError(null)
            CollaborationsManageViewModel.logger.atWarning()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                    585,
                    "readGroup\$<anonymous>",
                    "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt",
                )
                .log("Read group was cancelled.")
            callbacks.onCancelled(request, e)
        } catch (e: Exception) {
            // Any other throw, including one from loadPermissionsGroup or applyGroupResult, stores
            // a read error built from 0.
            viewModel.setReadGroupError(ReadGroupError(0))
            callbacks.onFailed(request, e)
        }
    }
}
