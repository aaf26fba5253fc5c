/*
 * Sends one group-creation request through a groups data layer and reports the outcome to a set of
 * join callbacks, resetting the view model's UI state when it does not succeed. The suspend
 * function first asks the initiator callback whether to proceed, then builds a single group proto
 * and wraps it in an update request with the supplied wrapper. It awaits the data layer's future,
 * logs a creation event and hands the permissions result to onSucceeded. Cancellation and other
 * exceptions each reset the state with a compare-and-set loop, log, and route to onCancelled or
 * onFailed.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper
import java.util.Collections
import java.util.concurrent.CancellationException

suspend fun createGroupContinuation(joinCallbacks: JoinCallbacks, layer: PeopleKitGroupsDataLayer, wrapper: ClientSpecificGroupDataWrapper, viewModel: CollaborationsCreateViewModel) {
	val stateFlow = viewModel.stateFlow
	// The same sentinel instance goes to the initiator and to every outcome callback, so callers
	// can match each outcome to this request.
	val request = RequestSentinel.INSTANCE

	try {
		val action1 = joinCallbacks.initiator(request)
		// A false answer is turned into a CancellationException, so it takes the cancellation path
		// below (state reset, warning log, onCancelled) rather than the failure path.
		if (!action1) {
			throw CancellationException("onInitiated(CreateGroupAction.Request) returned false")
		}

		val builder = GroupProtoBuilder(GroupProto.DEFAULT_INSTANCE)
		// copyOnWrite runs before each group of direct field writes so the builder's instance can
		// be mutated before build.
		builder.copyOnWrite()
		(builder.instance as GroupProto).oneofValue = 1
		(builder.instance as GroupProto).oneofCase = 4

		builder.copyOnWrite()
		(builder.instance as GroupProto).kind = 2
		(builder.instance as GroupProto).bitField0 = (builder.instance as GroupProto).bitField0 or 1

		val list = Collections.singletonList(builder.build() as GroupProto)
		val createRequest = GroupUpdateRequest(
			null,
			list,
			wrapper,
			14
		)

		// The cast requires the PopulousGroupsDataLayer implementation; any other layer throws
		// ClassCastException, which the generic handler reports through onFailed.
		val future = (layer as PopulousGroupsDataLayer).e(createRequest)
		// Awaiting suspends here, and a cancelled coroutine or future surfaces as
		// CancellationException in the first handler.
		val createResult = FutureAwaits.await(future) as PopulousCreateGroupResult

		viewModel.logEvent(1, FeatureFlags8.groupCreated)

		val permissionsResult = createResult.permissionsResult

		// Wrap resolved result with original request and invoke callback
		val wrappedResult = WrappingResult()
		wrappedResult.result = permissionsResult
		wrappedResult.request = request

		joinCallbacks.onSucceeded(wrappedResult, null)
	} catch (cancellationException: CancellationException) {
		// This handler must stay before the generic one, because CancellationException is itself
		// an Exception and would otherwise be logged and reported as a failure.
		var oldValue: CreateGroupUiState
		var newValue: CreateGroupUiState

		// Retries until no other writer changed the value between the read and compareAndSet, so
		// the copy is always derived from the latest state.
		do {
			oldValue = stateFlow.value as CreateGroupUiState
			newValue = CreateGroupUiState.copyWith(oldValue, null, false, false, false, 13)
		} while (!stateFlow.compareAndSet(oldValue, newValue))

		CollaborationsCreateViewModel.logger.atWarning()
			.withCause(cancellationException)
			.withInjectedLogSite(
				"com/google/android/libraries/social/peoplekit/collaborations/create/PeopleKitCollaborationsCreateViewModel",
				135,
				"createGroup\$<anonymous>",
				"java/com/google/android/libraries/social/peoplekit/collaborations/create/PeopleKitCollaborationsCreateViewModel.kt"
			)
			.log("Create group was cancelled.")
		joinCallbacks.onCancelled(request, cancellationException)
	} catch (exception: Exception) {
		var oldValue: CreateGroupUiState
		var newValue: CreateGroupUiState

		do {
			oldValue = stateFlow.value as CreateGroupUiState
			newValue = CreateGroupUiState.copyWith(oldValue, null, false, false, false, 13)
		} while (!stateFlow.compareAndSet(oldValue, newValue))

		// Only the failure path records an analytics event; the cancellation path logs a warning
		// only.
		viewModel.logEvent(1, FeatureFlags8.groupCreateFailed)

		CollaborationsCreateViewModel.logger.atSevere()
			.withCause(exception)
			.withInjectedLogSite(
				"com/google/android/libraries/social/peoplekit/collaborations/create/PeopleKitCollaborationsCreateViewModel",
				140,
				"createGroup\$<anonymous>",
				"java/com/google/android/libraries/social/peoplekit/collaborations/create/PeopleKitCollaborationsCreateViewModel.kt"
			)
			.log("Create group failed.")
		joinCallbacks.onFailed(request, exception)
	}
}
