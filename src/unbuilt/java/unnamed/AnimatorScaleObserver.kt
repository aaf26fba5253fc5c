/*
 * Emits the global animator duration scale each time a signal arrives on the channel, while a
 * content observer for the given URI stays registered. The loop ends when the channel closes, and
 * the finally block unregisters the observer whether the loop ends, throws or is cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun observeAnimatorScale(
    contentResolver: ContentResolver,
    uri: Uri,
    receiver: DurationScaleObserver,
    channelFlow: Channel<Unit>,
    context: Context,
    producerScope: FlowCollector<Float>
) {
    contentResolver.registerContentObserver(uri, false, receiver)
    try {
        val iterator = channelFlow.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            // The setting reads as 1.0 when it is absent.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                "animator_duration_scale",
                1.0f
            )
            producerScope.emit(scale)
        }
    } finally {
        contentResolver.unregisterContentObserver(receiver)
    }
}
