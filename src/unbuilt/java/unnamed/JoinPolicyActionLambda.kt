/*
 * Runs one change to group settings as a resumable coroutine. It asks callbacks.onInitiated for
 * approval, sends a GroupUpdateRequest through the data layer and awaits the future, applies the
 * returned group to the view model, records a success event and reports onSucceeded. label holds
 * the step to resume at, so each resume re-enters invokeSuspend with the result of the previous
 * step in o. A refusal or a cancellation resets the UI state, logs a warning and calls
 * onCancelled. Any other exception resets the state, records a failure event, logs an error and
 * calls onFailed.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Runs one group action against the data layer. [variant] 0 stops anyone from joining,
 * 1 lets anyone join and 2 shares an invite link.
 */
class JoinPolicyActionLambda(
    @JvmField val callbacks: JoinCallbacks,
    @JvmField val request: GroupRequestBase,
    @JvmField val groupId: String,
    @JvmField val dataLayer: PeopleKitGroupsDataLayer,
    @JvmField val memberList: ArrayList<*>,
    @JvmField val viewModel: CollaborationsManageViewModel,
    continuation: CoroutineContinuation?,
    @JvmField val variant: Byte,
) : CoroutineLambda(2, continuation),
    BinaryFunction {
    /**
     * Resume point: 0 before onInitiated, 1 while waiting for its answer, 2 while waiting for the
     * update future, 3 while waiting for onSucceeded.
     */
    @JvmField
    var label: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as ScopeHandle?
        if (variant != 0.toByte()) {
            return (
                create(
                    o1 as CoroutineContinuation?,
                    scope,
                ) as JoinPolicyActionLambda
                ).invokeSuspend(
                UnitValue.INSTANCE,
            )
        }
        return (
            create(
                o1 as CoroutineContinuation?,
                scope,
            ) as JoinPolicyActionLambda
            ).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Each copy keeps its variant and casts request to the matching request type, so a mismatch
     * fails when the coroutine is created. Any variant other than 0 or 1 becomes 2.
     */
    override fun create(continuation: CoroutineContinuation?, o: Any?): CoroutineContinuation = when (variant.toInt()) {
        0 -> JoinPolicyActionLambda(
            callbacks,
            (request as GroupRequest),
            groupId,
            dataLayer,
            memberList,
            viewModel,
            continuation,
            0,
        )
        1 -> JoinPolicyActionLambda(
            callbacks,
            (request as GroupRequest2),
            groupId,
            dataLayer,
            memberList,
            viewModel,
            continuation,
            1,
        )
        else -> JoinPolicyActionLambda(
            callbacks,
            (request as GroupRequest3),
            groupId,
            dataLayer,
            memberList,
            viewModel,
            continuation,
            2,
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // The cast only checks the request type for this variant; the same request object is
        // passed to the callbacks.
        val typedRequest: GroupRequestBase = when (variant.toInt()) {
            0 -> request as GroupRequest
            1 -> request as GroupRequest2
            else -> request as GroupRequest3
        }
        val uiState = viewModel.uiState
        val step = label.toInt()
        // Only resume steps 1 to 3 are accepted. At step 0, a failure passed in o escapes before
        // the try block, so it reaches neither onCancelled nor onFailed.
        if (step == 0) {
            ResultChecker.rethrowFailure(o)
        } else if (step != 1 && step != 2 && step != 3) {
            Assertions.reportInvalidState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            var approved: Any? = null
            var response: Any? = null
            // Steps 0 and 1 both leave approved holding the Boolean answer from onInitiated. Step
            // 2 skips ahead with the update result. Step 3 is the final resume after onSucceeded.
            when (step) {
                0 -> {
                    label = 1
                    approved = callbacks.onInitiated.invoke(typedRequest, this)
                    if (approved === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultChecker.rethrowFailure(o)
                    approved = o
                }
                2 -> {
                    ResultChecker.rethrowFailure(o)
                    response = o
                }
                else -> {
                    ResultChecker.rethrowFailure(o)
                    return unit
                }
            }
            if (step != 2) {
                // A false answer is turned into a CancellationException, so a refusal takes the
                // cancelled path below: the state is reset, a warning is logged and onCancelled is
                // called.
                if (!(approved as Boolean)) {
                    throw CancellationException(
                        when (variant.toInt()) {
                            0 -> "onInitiated(DoNotLetAnyoneJoinGroupAction.Request) returned false"
                            1 -> "onInitiated(LetAnyoneJoinGroupAction.Request) returned false"
                            else -> "onInitiated(ShareInviteLinkGroupAction.Request) returned false"
                        },
                    )
                }
                // The group options are read from the UI state at this point, after onInitiated
                // has answered, so changes made while it was pending are included.
                val updateRequest = GroupUpdateRequest(
                    groupId,
                    null,
                    memberList,
                    (uiState.value as CollaborationsManageUiState).groupOptions,
                    true,
                    2,
                )
                val pending = (dataLayer as PopulousGroupsDataLayer).m(updateRequest)
                // label is set before awaiting so that, if the future is not yet done, the resume
                // lands at step 2 with the GroupUpdateResult in o.
                label = 2
                response = FutureAwaiter.await(pending, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val updateResult = response as GroupUpdateResult
            when (variant.toInt()) {
                0 -> {
                    // Variants 0 and 1 apply the update in the same way; only the invite-link
                    // variant passes true as the third argument.
                    CollaborationsManageViewModel.applyGroupUpdate(viewModel, updateResult.updatedGroup, false, 10)
                    viewModel.recordEvent(1, ManageEvent.DO_NOT_LET_ANYONE_JOIN_SUCCEEDED)
                    val outcome = DoNotLetAnyoneJoinResult(updateResult.updatedGroup, request as GroupRequest)
                    // Step 3 is recorded before onSucceeded, so a suspended call resumes into the
                    // branch above, which only rethrows failures and returns Unit.
                    label = 3
                    if (callbacks.onSucceeded(outcome, null, this) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    CollaborationsManageViewModel.applyGroupUpdate(viewModel, updateResult.updatedGroup, false, 10)
                    viewModel.recordEvent(1, ManageEvent.LET_ANYONE_JOIN_SUCCEEDED)
                    val outcome = LetAnyoneJoinResult(updateResult.updatedGroup, request as GroupRequest2)
                    label = 3
                    if (callbacks.onSucceeded(outcome, null, this) === suspended) {
                        return suspended
                    }
                }
                else -> {
                    CollaborationsManageViewModel.applyGroupUpdate(viewModel, updateResult.updatedGroup, true, 10)
                    viewModel.recordEvent(1, ManageEvent.SHARE_INVITE_LINK_SUCCEEDED)
                    val outcome = ShareInviteLinkResult(updateResult.updatedGroup, request as GroupRequest3)
                    label = 3
                    if (callbacks.onSucceeded(outcome, null, this) === suspended) {
                        return suspended
                    }
                }
            }
            return unit
        } catch (e: CancellationException) {
            // The new state is built from the value just read and is written only if that value is
            // still current. Otherwise the loop reads again, so a change from another writer is
            // kept rather than overwritten.
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(
                        current,
                        CollaborationsManageUiState.copyWith(
                            current as CollaborationsManageUiState, null, null, null, null, false, null, false,
                            false, false, false, null, null, null, null, false, 65279,
                        ),
                    )
                ) {
                    break
                }
            }
            val line = when (variant.toInt()) {
                0 -> 746
                1 -> 663
                else -> 826
            }
            val methodName = when (variant.toInt()) {
                0 -> "doNotLetAnyoneJoinGroup\$<anonymous>"
                1 -> "letAnyoneJoinGroup\$<anonymous>"
                else -> "shareInviteLink\$<anonymous>"
            }
            val message = when (variant.toInt()) {
                0 -> "Do not let anyone join group was cancelled."
                1 -> "Let anyone join group was cancelled."
                else -> "Share invite link was cancelled."
            }
            (
                (CollaborationsManageViewModel.logger.atWarning() as LogApi).withCause(e)
                    .withLogSite(
                        "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                        line,
                        methodName,
                        "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt",
                    ) as LogApi
                ).log(message)
            // onCancelled gets the request and the exception, and the coroutine then completes
            // with Unit instead of rethrowing the cancellation.
            callbacks.onCancelled(typedRequest, e)
            return unit
        } catch (e: Exception) {
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(
                        current,
                        CollaborationsManageUiState.copyWith(
                            current as CollaborationsManageUiState, null, null, null, null, false, null, false,
                            false, false, false, null, null, null, null, false, 65279,
                        ),
                    )
                ) {
                    break
                }
            }
            // Unlike cancellation, a failure also records a failure event for the variant before
            // logging at error level.
            viewModel.recordEvent(
                1,
                when (variant.toInt()) {
                    0 -> ManageEvent.DO_NOT_LET_ANYONE_JOIN_FAILED
                    1 -> ManageEvent.LET_ANYONE_JOIN_FAILED
                    else -> ManageEvent.SHARE_INVITE_LINK_FAILED
                },
            )
            val line = when (variant.toInt()) {
                0 -> 751
                1 -> 668
                else -> 831
            }
            val methodName = when (variant.toInt()) {
                0 -> "doNotLetAnyoneJoinGroup\$<anonymous>"
                1 -> "letAnyoneJoinGroup\$<anonymous>"
                else -> "shareInviteLink\$<anonymous>"
            }
            val message = when (variant.toInt()) {
                0 -> "Do not let anyone join group failed."
                1 -> "Let anyone join group failed."
                else -> "Share invite link failed."
            }
            (
                (CollaborationsManageViewModel.logger.atError() as LogApi).withCause(e)
                    .withLogSite(
                        "com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel",
                        line,
                        methodName,
                        "java/com/google/android/libraries/social/peoplekit/collaborations/manage/PeopleKitCollaborationsManageViewModel.kt",
                    ) as LogApi
                ).log(message)
            // The exception is handed to onFailed and not rethrown, so the coroutine still
            // completes with Unit.
            callbacks.onFailed(typedRequest, e)
            return unit
        }
    }
}
