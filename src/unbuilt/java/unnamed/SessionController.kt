/*
 * Keeps at most one open foc session and reports its start and end through dispatcher. In the Main
 * launch phase, events with code 4 or 5 launch an ActionContinuation with 0 or 1. B0, U and v0
 * each end the session through releaseSession, which enqueues the end event instead of suspending
 * to emit it.
 */
package unnamed

class SessionController : jeh(), ibl, k8u {
    lateinit var dispatcher: FlowEmitter
    var session: foc? = null
    override fun B0() {
        releaseSession()
    }

    override fun U() {
        releaseSession()
    }

    override fun v0() {
        releaseSession()
    }

    override fun l(event: MotionEventTracker2, phase: LaunchPhase, size: Long) {
        if (phase != LaunchPhase.Main) return

        when (event.d) {
            4.toByte() -> {
                Coroutines.d(w0(), null, 0, ActionContinuation(this, null, 0), 3)
            }
            5.toByte() -> {
                Coroutines.d(w0(), null, 0, ActionContinuation(this, null, 1), 3)
            }
        }
    }

    suspend fun ensureSession() {
        if (session != null) return

        val newSession = foc()
        this.dispatcher.emit(newSession)
        // The session is stored only after emit returns, so an emit that throws leaves none open.
        this.session = newSession
    }

    suspend fun closeSession() {
        session?.let {
            val endEvent = goc(it)
            this.dispatcher.emit(endEvent)
            this.session = null
        }
    }

    fun releaseSession() {
        session?.let {
            val endEvent = goc(it)
            this.dispatcher.enqueue(endEvent)
            this.session = null
        }
    }
}
