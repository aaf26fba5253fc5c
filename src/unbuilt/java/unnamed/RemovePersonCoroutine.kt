/*
 * Carries out one member removal as a job, using a resumable state machine with three suspension
 * points. It asks jobController.onInitiated for approval (stage 1), sends a single-member update
 * to the groups data layer and awaits its future (stage 2), then applies the returned group to the
 * view model, logs success and reports onSuccess with the job result from onFeedbackGiven (stage
 * 3). A false approval becomes a CancellationException. Cancellation and any other Exception both
 * reset the shared uiState through a compare-and-set loop, log a message and call onCancelled or
 * onFailure. Only the failure path also logs a FAILURE outcome.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import com.google.android.libraries.social.populous.`$AutoValue_GroupMember`
import com.google.android.libraries.social.populous.GroupMember
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Removes one member from a group and reports the outcome to [jobController].
 */
class RemovePersonCoroutine(
    val jobController: JobController,
    val request: UpdateMembersRequest,
    val requestName: String,
    val populousGroupsDataLayer: PeopleKitGroupsDataLayer,
    val groupId: String,
    val memberKind: String,
    val groupMember: GroupMember,
    val viewModel: CollaborationsManageViewModel,
    val isUserRemovingSelf: Boolean,
    val onFeedbackGiven: (Any?) -> Any?,
    continuation: ContinuationHandle
) : SuspendLambdaBase(2, continuation), SuspendBinaryFunction {
    /**
     * 0 before the first run. 1, 2 and 3 mark the suspensions after onInitiated, the member update
     * and onSuccess, and any other value means a resume before invoke.
     */
    var stage: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScopeHandle?
        return (create(completion as ContinuationHandle, coroutineScope) as RemovePersonCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val isUserRemovingSelf = this.isUserRemovingSelf
        val onFeedbackGiven = this.onFeedbackGiven
        return RemovePersonCoroutine(
            jobController, request, requestName, populousGroupsDataLayer, groupId, memberKind,
            groupMember, viewModel, isUserRemovingSelf, onFeedbackGiven, completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        val uiState = viewModel.uiState
        val step = stage.toInt()
        val requestName = this.requestName
        val request = this.request
        val controller = jobController
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (step == 0) {
            ResultSupport.throwOnFailure(result)
        } else if (step != 1 && step != 2 && step != 3) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // A failure rethrown on a stage 1, 2 or 3 resume lands in the same cancel and failure
        // handlers as one raised in the first run. Only stage 0's result check sits outside the
        // try.
        try {
            // Stage 3 resumes after onSuccess, and only its result is checked.
            if (step == 3) {
                ResultSupport.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            val updateResult: Any?
            if (step == 2) {
                ResultSupport.throwOnFailure(result)
                updateResult = result
            } else {
                val initiated: Any?
                if (step == 1) {
                    ResultSupport.throwOnFailure(result)
                    initiated = result
                } else {
                    stage = 1
                    initiated = controller.onInitiated.invoke(request, this)
                    if (initiated === suspended) {
                        return suspended
                    }
                }
                // A false answer sends the job to the cancel branch, so onCancelled is called
                // rather than onFailure.
                if (!(initiated as Boolean)) {
                    throw CancellationException("onInitiated($requestName.Request) returned false")
                }
                val layer = populousGroupsDataLayer
                // Lists exactly one member, built from memberKind and the group member's V. It
                // also carries the current capacityConcerns from uiState and whether the user is
                // removing themself.
                val requestData = PopulousUpdateMembersRequest(
                    groupId,
                    null,
                    Collections.singletonList(
                        MemberIdentifier(memberKind, (groupMember as `$AutoValue_GroupMember`).V)
                    ),
                    (uiState.getValue() as ManageUiState).capacityConcerns,
                    isUserRemovingSelf,
                    2
                )
                val pending = (layer as PopulousGroupsDataLayer).m(requestData)
                // Set before awaiting, so a suspended await resumes at stage 2 with the update
                // result as its result.
                stage = 2
                updateResult = FutureAwait.await(pending, this)
                if (updateResult === suspended) {
                    return suspended
                }
            }
            val update = updateResult as UpdateGroupResult
            // applyGroupUpdate runs before the success outcome is logged and before
            // onFeedbackGiven receives the same update.group.
            CollaborationsManageViewModel.applyGroupUpdate(viewModel, update.group, null, 6)
            viewModel.logOutcome(1, ActionOutcome.SUCCESS)
            val jobResult = onFeedbackGiven(update.group) as JobResult
            stage = 3
            if (controller.onSuccess(jobResult, null, this) === suspended) {
                return suspended
            }
        } catch (e: CancellationException) {
            // Retries until compareAndSet succeeds against the value just read, so an update made
            // to uiState in between is not overwritten by a stale copy.
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(
                    value,
                    ManageUiState.copyWithDefaults(
                        value as ManageUiState, null, null, null, null, false, null, false, false, false,
                        false, null, null, null, null, false, 65023
                    )
                )
            )
            ((CollaborationsManageViewModel.logger.atWarning() as LogApi).withCause(e)
                .withLogSite(
                    "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                    526, "removePersonInternal\$<anonymous>",
                    "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                ) as LogApi)
                .log(requestName + " was cancelled.")
            // The cancel path logs a warning and records no outcome before handing the exception
            // to onCancelled.
            controller.onCancelled(request, e)
        } catch (e: Exception) {
            // Same uiState reset as the cancel branch, for any other Exception. Throwables that
            // are not Exceptions are not caught here.
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(
                    value,
                    ManageUiState.copyWithDefaults(
                        value as ManageUiState, null, null, null, null, false, null, false, false, false,
                        false, null, null, null, null, false, 65023
                    )
                )
            )
            viewModel.logOutcome(1, ActionOutcome.FAILURE)
            ((CollaborationsManageViewModel.logger.atError() as LogApi).withCause(e)
                .withLogSite(
                    "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                    531, "removePersonInternal\$<anonymous>",
                    "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt"
                ) as LogApi)
                .log(requestName + " failed.")
            controller.onFailure(request, e)
        }
        // Reached after onSuccess completes without suspending, or after either handler. In each
        // case the coroutine finishes with Unit.
        return UnitValue.INSTANCE
    }
}
