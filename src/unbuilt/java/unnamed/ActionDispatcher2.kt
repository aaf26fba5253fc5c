/*
 * Subscribes one ActionMessage to exactly one of the view model's state flows, chosen by phase.
 * Before collection starts, the message gets phase plus one and the store. run returns only when
 * the chosen collect returns.
 */
package unnamed

/**
 * Collects one of the view model's states with an [ActionMessage] chosen by [phase].
 */
class ActionDispatcher2(
    val store: SettingsStore,
    val phase: Byte,
) {
    suspend fun run() {
        // Byte.inc wraps around: phase 3 gives 4, and phase 127 gives -128.
        val action = ActionMessage(phase.inc())
        // Assigned before any collect begins, so the store is already set when the first value
        // arrives.
        action.store = store

        // Values 0 to 7 each pick a fixed state. Any other value, including negatives such as -1
        // or 8 and above, falls through to editableState via ofSeq.
        when (phase) {
            0.toByte() -> store
                .viewModel.accountState
                .flow.collect(action)

            1.toByte() -> store
                .viewModel.displayState
                .flow.collect(action)

            2.toByte() -> store
                .viewModel.privacyState
                .flow.collect(action)

            3.toByte() -> store
                .viewModel.storageState
                .flow.collect(action)

            4.toByte() -> store
                .viewModel.syncState
                .flow.collect(action)

            5.toByte() -> store
                .viewModel.languageState
                .flow.collect(action)

            6.toByte() -> store
                .viewModel.notificationState
                .flow.collect(action)

            7.toByte() -> store
                .viewModel.securityState
                .flow.collect(action)

            else -> store
                .viewModel.editableState
                .ofSeq()
                .flow.collect(action)
        }
    }
}
