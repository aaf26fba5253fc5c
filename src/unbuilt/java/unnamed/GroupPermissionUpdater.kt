/*
 * Carries out one of four steps picked by the mode byte. Modes 0, 1 and any value above 2 pair a
 * permissions-group result with its request, each mode using its own request and response types,
 * and submit the response to a JoinCallbacks with a null second argument. Mode 2 loads the user
 * for the view model's configured account and writes it into the shared UI state, the member cache
 * and, if none is set yet, the active user.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult

class GroupPermissionUpdater(
    private val layer: Any,
    private val request: Any,
    private val result: Any,
    private val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope3) {
        when (mode.toInt()) {
            0 -> (layer as JoinCallbacks).submit(
                GroupPermissionsResponse(result as PermissionsGroupResult, request as GroupRequest), null
            )
            1 -> (layer as JoinCallbacks).submit(
                GroupResponse(result as PermissionsGroupResult, request as GroupRequest2), null
            )
            // In this mode result is the view model and layer is the data layer used for the
            // lookup.
            2 -> {
                val viewModel = result as CollaborationsManageViewModel
                val state = viewModel.uiState
                try {
                    val layer2 = layer as PeopleKitGroupsDataLayer
                    val accountName = (viewModel.peopleKitConfig as PeopleKitConfigImpl).U
                    val u = UserLookup.fetchUser(layer2, accountName, CollaborationsManageViewModel.LOGGER) as User
                    // Atomic update of the state with the loaded user.
                    while (true) {
                        // The compareAndSet is retried until no other writer changed the state
                        // between the read and the write, so their updates to other fields
                        // survive; the copy sets the user and clears pendingLoad.
                        val current = state.value
                        if (state.compareAndSet(current, (current as ManageUiState).copy(user = u, pendingLoad = null))) {
                            break
                        }
                    }
                    // The user is cached under the same account name that was used for the lookup.
                    viewModel.memberLayers.put((viewModel.peopleKitConfig as PeopleKitConfigImpl).U, u)
                    // Only the first loaded user becomes active; an active user that is already
                    // set is kept.
                    if (viewModel.activeUser == null) {
                        viewModel.applyUser(u)
                    }
                } catch (e: Exception) {
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, (current as ManageUiState).copy(pendingLoad = null))) {
                            break
                        }
                    }
                }
            }
            else -> (layer as JoinCallbacks).submit(
                PermissionsResult(result as PermissionsGroupResult, request as GroupRequest3), null
            )
        }
    }
}
