/*
 * Fetches one page's form widget info from the document client and stores it in the form-filling
 * state's per-page slot. pdfDocument and formFillingState must be set before the call, or the !!
 * operators throw.
 */
package unnamed

import android.os.DeadObjectException
import android.os.RemoteException
import androidx.pdf.exceptions.RequestFailedException
import androidx.pdf.view.PdfFormFillingState

class PdfWidgetInfoLoader {

    var pdfDocument: PdfDocumentClient? = null
    var formFillingState: PdfFormFillingState? = null
    var channel: Channel2? = null

    suspend fun getFormWidgetInfo(pageNumber: Int): List<*>? {
        try {
            val document = pdfDocument!!
            val request = FormWidgetInfoRequest().apply {
                pageIndex = pageNumber
                this.document = document
                timeout = -1L
            }
            val formWidgetInfo = document.fetchFormWidgetInfo(request) as List<*>

            // The page bounds are checked only after the fetch. An out-of-range page still costs
            // one remote call, and the IllegalArgumentException it raises is not caught below.
            val state = formFillingState!!
            val pageCount = state.U
            if (pageNumber < 0 || pageNumber >= pageCount) {
                throw IllegalArgumentException("Page number out of range")
            }
            state.V[pageNumber] = formWidgetInfo

            return formWidgetInfo
        } catch (e: RemoteException) {
            val message = e.message
            // The match is case-insensitive, so a message such as "Unimplemented method" also
            // takes the recoverable path.
            val isUnimplemented = message != null && StringHelper.contains(message, "unimplemented", true)
            // A remote exception that is neither marked unimplemented nor a dead binder is
            // rethrown unchanged. These two cases instead become a RequestFailedException built
            // from pageNumber at both range ends. That exception is emitted on the channel and the
            // method returns null.
            if (isUnimplemented || e is DeadObjectException) {
                val info = RequestInfo("formWidgetInfo", IndexRange(pageNumber, pageNumber, 1))
                val exception = RequestFailedException(info, e, 12)
                channel!!.emit(exception)
                return null
            }
            throw e
        }
    }
}
