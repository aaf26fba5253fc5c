/*
 * Joins a group and reports the outcome through callbacks. The initiator callback is asked first,
 * and a false answer is turned into a cancellation. Otherwise a GroupListRequest is built from the
 * account, the state's group id and the relation, and the data layer call is awaited. A JOINED
 * event is then logged, and the mapped group goes to handleSuccess. On a cancellation or any other
 * exception, the code clears isJoining in the shared UI state and logs the problem. A failure also
 * records a JOIN_FAILED event. It then calls handleCancelled or handleFailure with the original
 * request.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer
import java.util.concurrent.CancellationException

/* compiled from: PeopleKitCollaborationsJoinViewModel.kt */
class JoinGroupCoroutine(
    val callbacks: JoinCallbacks,
    val request: GroupRequestBase,
    val requestLabel: String,
    val dataLayer: PeopleKitGroupsDataLayer,
    val accountId: String,
    val collaborationState: CollaborationState,
    val relation: GroupMemberRelation,
    val resultMapper: (Any?) -> Any?
) {

    suspend fun run() {
        val stateFlow = collaborationState.stateFlow
        try {
            val shouldProceed = callbacks.initiator.invoke(request)
            if (!shouldProceed) {
                val message = "onInitiated($requestLabel.Request) returned false"
                throw CancellationException(message)
            }

            val groupId = collaborationState.groupId
            val params = GroupListRequest().apply {
                this.accountId = this@JoinGroupCoroutine.accountId
                this.groupId = groupId
                this.relation = this@JoinGroupCoroutine.relation
            }
            // If the data layer is not a PopulousGroupsDataLayer, or its result is not a
            // JoinGroupResult, the cast throws and the generic failure branch handles it.
            val result = DataStores.await((dataLayer as PopulousGroupsDataLayer).g(params)) as JoinGroupResult
            collaborationState.logEvent(1, FeatureFlags8.JOINED)

            val mappedResponse = resultMapper(result.group)
            // This call is still inside the try, so an exception that handleSuccess throws is
            // reported as a failure of the join.
            callbacks.handleSuccess(mappedResponse as GroupResponse, null)
            return

        } catch (e: CancellationException) {
            var current: CollaborationsJoinUiState
            var updated: CollaborationsJoinUiState
            // Compare-and-set loop: if another writer changes the state between the read and the
            // write, compareAndSet fails and the copy is rebuilt from the newer value, so that
            // change is not lost.
            do {
                current = stateFlow.value
                updated = current.copy(isJoining = false)
            } while (!stateFlow.compareAndSet(current, updated))

            CollaborationState.logger.warning()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/social/peoplekit/collaborations/join/PeopleKitCollaborationsJoinViewModel", 333, "joinGroupInternal\$<anonymous>", "java/com/google/android/libraries/social/peoplekit/collaborations/join/PeopleKitCollaborationsJoinViewModel.kt")
                .log("$requestLabel was cancelled.")

            callbacks.handleCancelled(request, e)
        } catch (e: Exception) {
            var current: CollaborationsJoinUiState
            var updated: CollaborationsJoinUiState
            // Same retry loop as the cancel branch. Only isJoining changes, and every other field
            // keeps its current value.
            do {
                current = stateFlow.value
                updated = current.copy(isJoining = false)
            } while (!stateFlow.compareAndSet(current, updated))

            collaborationState.logEvent(1, FeatureFlags8.JOIN_FAILED)

            CollaborationState.logger.severe()
                .withCause(e)
                .withInjectedLogSite("com/google/android/libraries/social/peoplekit/collaborations/join/PeopleKitCollaborationsJoinViewModel", 338, "joinGroupInternal\$<anonymous>", "java/com/google/android/libraries/social/peoplekit/collaborations/join/PeopleKitCollaborationsJoinViewModel.kt")
                .log("$requestLabel failed.")

            callbacks.handleFailure(request, e)
        }
    }
}
