/*
 * Loads a User for the account named by the config's U field, then writes it into a JoinUiState
 * flow and into the users map. The first invokeSuspend call reads peopleKitConfig, sets resumed,
 * and hands itself to GroupsDataLayers.loadUser. If that returns the suspension marker, the method
 * returns it and is later called again with the loaded value. Both paths then share the same tail.
 * On success the user is stored in uiState through a compare-and-set retry loop and put into
 * users. Any exception along the way sets failed, and the user in the UI state is cleared instead.
 * invoke builds a fresh copy through create before each run, so resumed belongs to a single run.
 */
package unnamed

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl

class GroupsLoadContinuation(
    val dataLayer: PeopleKitGroupsDataLayer,
    val groupsState: CollaborationState,
    val callback: Function1<Any?, Any?>,
    resumable: Resumable?,
) : TypedNode(2, resumable), TwoArgFunction {
    /**
     * Set just before loadUser is called. After that, invokeSuspend treats o as the loaded result
     * instead of starting another load.
     */
    var resumed = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope3
        return (create(o1 as Resumable, scope) as GroupsLoadContinuation).invokeSuspend(UnitValue)
    }

    /**
     * The scope argument is dropped. Only dataLayer, groupsState and callback carry over, and the
     * new copy starts with resumed false.
     */
    override fun create(resumable: Resumable?, o: Any?): Resumable {
        val groupsState = groupsState
        val callback = callback
        return GroupsLoadContinuation(dataLayer, groupsState, callback, resumable)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val groupsState = groupsState
        val state = groupsState.uiState
        val wasResumed = resumed
        var outcome: Any? = null
        var loaded: Any? = null
        var failed = false
        if (wasResumed) {
            if (!wasResumed) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return outcome
            }
            // On resume, a failure carried in o is caught here, so it clears the user instead of
            // reaching the caller.
            try {
                ResultChecks.throwOnFailure(o)
                loaded = o
            } catch (e: Exception) {
                failed = true
            }
        } else {
            // This check sits outside the try, unlike the resume branch, so anything it throws
            // reaches the caller instead of setting failed.
            ResultChecks.throwOnFailure(o)
            try {
                val layer = dataLayer
                val config: PeopleKitConfig? = groupsState.peopleKitConfig
                if (config == null) {
                    // A missing config is reported through notInitialized. If that returns, a
                    // NullPointerException follows, which the catch turns into failed.
                    PropertyChecks.notInitialized("peopleKitConfig")
                    throw NullPointerException()
                }
                val accountName = (config as PeopleKitConfigImpl).U
                val lookup = CollaborationState.DEFAULT_LOOKUP
                // Set before loadUser receives this continuation, so the call that resumes it
                // takes the other branch.
                resumed = true
                loaded = GroupsDataLayers.loadUser(layer, accountName, lookup, this)
            } catch (e: Exception) {
                failed = true
            }
            if (!failed) {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // Only a suspension without failure returns early. A result returned directly
                // falls through to the same update as a resumed one.
                if (loaded == suspended) {
                    return suspended
                }
            }
        }
        if (!failed) {
            try {
                val user = loaded as User?
                var prev: Any?
                do {
                    // Retries until compareAndSet succeeds, so a concurrent change to the state is
                    // never overwritten. The only argument that differs from the failure loop is
                    // the user.
                    prev = state.value
                } while (!state.compareAndSet(
                        prev,
                        JoinUiState.copyWithDefaults(
                            prev as JoinUiState,
                            null,
                            user,
                            null,
                            null,
                            null,
                            false,
                            false,
                            null,
                            false,
                            false,
                            false,
                            null,
                            false,
                            30717,
                        ),
                    )
                )
                val users = groupsState.users
                val config: PeopleKitConfig? = groupsState.peopleKitConfig
                if (config == null) {
                    PropertyChecks.notInitialized("peopleKitConfig")
                    throw NullPointerException()
                }
                // Keyed by the same U value that was passed to loadUser.
                users.put((config as PeopleKitConfigImpl).U, user)
            } catch (e: Exception) {
                failed = true
            }
        }
        if (failed) {
            // Loading failed: clear the user in the UI state.
            var prev2: Any?
            do {
                // Same retry loop as on success. It is also reached when the success update or
                // users.put throws.
                prev2 = state.value
            } while (!state.compareAndSet(
                    prev2,
                    JoinUiState.copyWithDefaults(
                        prev2 as JoinUiState,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        false,
                        false,
                        false,
                        null,
                        false,
                        30717,
                    ),
                )
            )
        }
        // Both outcomes end in UnitValue. Caught failures are never rethrown to the caller.
        outcome = UnitValue
        return outcome
    }
}
