/*
 * Moves a host's progress from 0 to 1 in random steps, with a device-supplied delay before each
 * step.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class ProgressAnimator(private val host: AnimationTrack) {
    suspend fun animate() {
        var progress = 0f
        host.setProgress(progress)
        while (progress < 1f) {
            delay(DeviceCompat.implementation.delayMillis().milliseconds)
            // nextFloat is in [0,1), so each step adds 0.05 to 0.20, which takes about 20 steps at
            // most.
            progress += 0.05f + (0.15f * DeviceCompat.implementation.random().nextFloat())
            // Clamping makes the last value set exactly 1, and that ends the loop.
            if (progress > 1f) {
                progress = 1f
            }
            host.setProgress(progress)
        }
    }
}
