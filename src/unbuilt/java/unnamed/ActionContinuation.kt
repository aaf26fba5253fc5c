package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionContinuation(val owner: SessionController, val mode: Byte) : suspend (CoroutineScope) -> Unit {

    /**
     * A nonzero mode calls ensureSession and zero calls releaseSession. The scope is unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val target = owner

        // The mode decides which of the two session calls runs.
        if (mode != 0.toByte()) {
            target.ensureSession()
        } else {
            target.releaseSession()
        }
    }
}
