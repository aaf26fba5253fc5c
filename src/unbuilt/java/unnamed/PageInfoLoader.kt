/*
 * Loads layout info for one page after any earlier load job has finished. It then posts a page
 * update to the main dispatcher and emits the record on pageFlow. Remote failures whose message
 * mentions unimplemented, and dead binders, become a RequestFailedException sent on pageFlowState.
 * Every other remote failure propagates.
 */
package unnamed

import android.graphics.Point
import android.os.DeadObjectException
import android.os.RemoteException
import androidx.pdf.exceptions.RequestFailedException

private suspend fun loadPageInfo(
    prevKey: Job?,
    fetcher: PdfPageLayoutManager,
    pageNumber: Int,
) {
    // Joining the previous job keeps page-info loads in submission order.
    prevKey?.join()

    try {

        val documentModel = fetcher.documentModel
        // Form highlighting is requested only when pageSource's current value is true and the
        // document revision is nonzero.
        val enableFormHighlight =
            (fetcher.pageSource.current() as Boolean) && documentModel.revision != 0

        val infoParams = PageInfoRequest()
        infoParams.pageNumber = pageNumber
        infoParams.enableFormHighlight = enableFormHighlight

        val channelRequest = documentModel.fetchPageInfo(infoParams) as EntryListRecord
        val pageSize = Point(channelRequest.flags, channelRequest.fontSize)

        Coroutines.runOn(
            MainDispatcherLoader.mainDispatcher,
            PageUpdateCoroutine(
                fetcher,
                pageNumber,
                pageSize,
                channelRequest,
                null
            )
        )
        fetcher.pageFlow.send(channelRequest)
    } catch (e: RemoteException) {
        // Only unimplemented calls and dead binders are reported as failures
        if (((e.message?.matchesText(
                "unimplemented",
                ignoreCase = true
            ) != true) && (e !is DeadObjectException))
        ) {
            // Any other remote error escapes to the caller, and nothing is sent on pageFlowState
            // for it.
            throw e
        }

        val exception =
            RequestFailedException(
                ErrorContext(
                    "pageInfo",
                    IntProgression.fromClosedRange(pageNumber, pageNumber, 1)
                ), e, 12
            )
        fetcher.pageFlowState.send(exception)
    }
}
