package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriRequestContinuation(
    val uri: Uri,
    val service: ViewModelImpl,
    val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /**
     * A nonzero mode requires the service to be an ExtendedViewModelImpl, or the cast throws
     * ClassCastException. Neither branch uses the scope.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The mode decides whether the service is used as its extended type.
        if (mode != 0.toByte()) {
            (service as ExtendedViewModelImpl).loadDocument(uri, null)
        } else {
            service.loadDocument(uri, null)
        }
    }
}
