/*
 * On owner.U, runs u0.b when flag is nonzero and t0.n otherwise.
 */
package unnamed

class SuspendActionTask(
    private val owner: mpv,
    private val flag: Byte
) {
    suspend fun invoke() {
        val view = owner.U

        if (flag != 0.toByte()) {
            view.u0.b()
        } else {
            view.t0.n()
        }
    }
}
