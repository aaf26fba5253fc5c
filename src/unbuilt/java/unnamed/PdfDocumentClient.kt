/*
 * Wraps an open PDF document behind a PdfServiceConnection and sends most requests through
 * withRetry and executeWithinSession, which run each one as a child task in the session's pending
 * list. The closed flag and that pending list let close reject new calls and cancel running ones,
 * but only once the reference count reaches zero. Results are converted with AnnotationConverter
 * or fanned out to listeners. Draft edits are applied in batches directly through editor.service.
 */
package unnamed

import android.graphics.PointF
import android.net.Uri
import android.os.DeadObjectException
import android.os.ParcelFileDescriptor
import androidx.pdf.DraftEditOperation
import androidx.pdf.DraftEditResult
import androidx.pdf.InsertDraftEditOperation
import androidx.pdf.PdfDocument
import androidx.pdf.PdfEditApplyException
import androidx.pdf.RemoveDraftEditOperation
import androidx.pdf.RenderParams
import androidx.pdf.UpdateDraftEditOperation
import androidx.pdf.annotation.models.PaginatedAnnotations
import androidx.pdf.annotation.models.PdfObject
import androidx.pdf.models.FormEditInfo
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

public class PdfDocumentClient : Closeable {
  public lateinit var documentUri: Uri

  public lateinit var session: PdfServiceConnection

  public lateinit var documentName: String

  public lateinit var fileDescriptor: ParcelFileDescriptor

  public lateinit var context: DispatchContext

  @JvmField
  public var pageCount: Int = 0

  @JvmField
  public var revision: Int = 0

  @JvmField
  public var renderParams: RenderParams? = null

  public lateinit var referenceCount: AtomicInteger

  public lateinit var job: LaunchScope

  public lateinit var listeners: CopyOnWriteArrayList<ListenerEntry>

  public lateinit var cachedPages: List<*>

  public lateinit var editor: DraftEditApplier

  public lateinit var closed: AtomicBoolean

  public suspend fun dispatchFormEditInfo(info: FormEditInfo) {
    val request = DocumentCallback(0)
    request.argument = info
    // A null result becomes an empty list, so every listener still gets a FormFieldHighlighter run
    // on its own executor.
    var rects: List<*>? = withRetry(request) as List<*>?
    if (rects == null) {
      rects = emptyList<Any?>()
    }
    for (entry in listeners) {
      val executor = entry.executor
      val highlighter = FormFieldHighlighter()
      highlighter.listener = entry.target
      highlighter.info = info
      highlighter.rects = rects
      executor.execute(highlighter)
    }
  }

  public override fun close() {
    val session = session
    // Only the call that takes the count to zero or below tears down. closed is set first so
    // executeWithinSession rejects new requests while pending tasks are cancelled. Then the
    // session is released and the descriptor closed.
    if (referenceCount.decrementAndGet() <= 0) {
      closed.set(true)
      CoroutineRunner.cancelScope(job, null)
      for (task in session.pending) {
        task.cancel(null)
      }
      session.pending.clear()
      session.release()
      fileDescriptor.close()
    }
  }

  public fun applyDraftEdits(
    draftEdits: ItemListKey,
  ): ArrayList<String?>? {
    // map is inline, so the return null in the else branch exits applyDraftEdits itself after
    // failWithType, not just the lambda.
    val operations = draftEdits.items.map { operation ->
      when (operation) {
        is DraftEditOperation -> operation
        is InsertEdit -> InsertDraftEditOperation(AnnotationConverter.toPdfAnnotation(operation.annotation))
        is UpdateEdit -> UpdateDraftEditOperation(operation.editId, AnnotationConverter.toPdfAnnotation(operation.annotation))
        is RemoveEdit -> RemoveDraftEditOperation(operation.editId, operation.pageNum)
        else -> {
          Trace.failWithType("Unknown DraftEditOperation type: ", operation.javaClass)
          return null
        }
      }
    }
    val editor = editor
    val callback = DocumentCallback(1)
    callback.argument = this
    val result = ArrayList<String?>()
    if (!operations.isEmpty()) {
      var processedCount: Int = 0
      // The edit ids a batch returns line up by index with that batch's operations, which is how
      // each id is paired with its page number when recorded.
      for (batch in ParcelBatcher.splitIntoBatches(operations)) {
        val res = editor.service.applyDraftEdits(batch)
        if (res is DraftEditResult.Success) {
          val edits = res.editIds
          result.addAll(edits)
          processedCount += batch.size
          callback.record(edits.mapIndexed { index, s -> DraftEditRecord(batch[index].pageNum, s) })
          continue
        }
        if (res is DraftEditResult.Failure) {
          val edits = res.editIds
          callback.record(edits.mapIndexed { index, s -> DraftEditRecord(batch[index].pageNum, s) })
          // Counts operations from earlier successful batches plus those applied in the failing
          // one. For example, batches of 3 and 2 where the second applies 1 give 4. Later batches
          // are never sent.
          val totalSucceeded = processedCount + res.appliedCount
          result.addAll(edits)
          throw PdfEditApplyException(Exception(res.errorMessage)).apply {
            successOperationCount = totalSucceeded
          }
        }
        // Reached only when a batch result is neither Success nor Failure.
        Trace.noBranchMatched()
        return null
      }
    }
    return result
  }

  public suspend fun getPageAnnotations(pageNum: Int): Any? {
    val request = PageContentRequest(0)
    request.pageNum = pageNum
    val payload = withRetry(request) as PaginatedAnnotations?
    if (payload == null) {
      return emptyList<Any?>()
    }
    // A single batch is converted here; larger payloads go to PageAnnotationLoader with this
    // client and page number.
    if (payload.batchCount <= 1) {
      return payload.annotations.map { AnnotationConverter.fromKeyed(it) }
    }
    return CoroutineRunner.scoped(PageAnnotationLoader(payload, this, pageNum, null))
  }

  public suspend fun getObjectAt(pageNum: Int, point: PointF): Any? {
    val request = ObjectAtRequest()
    request.pageNum = pageNum
    request.point = point
    val pdfObject = withRetry(request) as PdfObject?
    return if (pdfObject == null) null else AnnotationConverter.fromPdfObject(pdfObject)
  }

  // Retries up to three times on DeadObjectException or TimeoutException, waiting longer each time.
  public suspend fun withRetry(block: Function1<*, *>): Any? {
    var attempt: Int = 1
    while (true) {
      try {
        return executeWithinSession(block)
      } catch (e: Exception) {
        // attempt starts at 1, so a call that keeps failing runs four times in total, pausing 800,
        // 1200 and 1600 between tries. Any other exception type is rethrown at once.
        if (attempt > 3 || e !is DeadObjectException && e !is TimeoutException) {
          throw e
        }
        attempt++
        Delays.pause(attempt * 400L)
      }
    }
  }

  public suspend fun executeWithinSession(
    block: Function1<*, *>,
  ): Any? {
    // closed is set by the final close, so no task is registered on a released session.
    if (closed.get()) {
      throw PdfDocument.DocumentClosedException("Document already closed", null)
    }
    val context = context
    val parent = context.get(TaskHandleKey.INSTANCE) as TaskHandle?
    val task = ChildTask(parent)
    // Being in pending lets close cancel the task; the SessionCleanup registered for its
    // completion holds this client and the task.
    session.pending.add(task)
    val cleanup = SessionCleanup()
    cleanup.client = this
    cleanup.task = task
    task.onCompletion(cleanup)
    return ContextSwitch.runIn(ContextOps.combine(context, task), SessionCall(this, block, task, null))
  }

  public companion object {
    @JvmStatic
    public fun shouldRetryStatus(status: Int): Boolean = when (status) {
      0, 1, 5, 4 -> {
        ExtensionLevel.atLeast(13)
      }
      2 -> {
        ExtensionLevel.atLeast(13)
      }
      3 -> {
        ExtensionLevel.atLeast(18)
      }
      6 -> {
        ExtensionLevel.atLeast(19)
      }
      7 -> {
        ExtensionLevel.atLeast(18)
      }
      else -> {
        false
      }
    }
  }
}
