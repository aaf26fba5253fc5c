/*
 * Fetches a bitmap for this provider's page at pageSize through the page loader's client, with
 * retries, and passes it to update. The scope is checked before the request and again before
 * update. Remote failures are either reported through decoder as a RequestFailedException for this
 * page or rethrown, and IllegalStateException is swallowed.
 */
package unnamed

import android.graphics.Bitmap
import android.os.DeadObjectException
import android.os.RemoteException
import android.util.Size
import androidx.pdf.exceptions.RequestFailedException

internal suspend fun PdfProvider.loadPageBitmap(
  scope: TaskScope,
  pageSize: Size,
  update: (Bitmap?) -> Unit,
) {
  CoroutineRunner.ensureActive(scope)
  try {
    val loader = pageLoader
    val client = loader.client
    val request = PageBitmapRequest()
    request.options = null
    request.loader = loader
    request.size = pageSize
    request.client = client
    val bitmap = client.withRetry(request) as Bitmap?

    CoroutineRunner.ensureActive(scope)
    update(bitmap)
  } catch (e: RemoteException) {
    val message = e.message
    // Only remote errors whose message contains "unimplemented" (in any case), or that are a
    // DeadObjectException, become a page failure; every other RemoteException goes to the caller.
    if ((message == null || !message.contains("unimplemented", ignoreCase = true))
        && e !is DeadObjectException) {
      throw e
    }
    val page = pageNum
    val requestTag =
        RequestFailedException(RequestDescriptor("pageBitmap", PageRange(page, page, 1)), e)

    decoder.emitError(requestTag)
  } catch (e: IllegalStateException) {
    // Ignored.
  }
}
