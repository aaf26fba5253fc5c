/*
 * Keeps the current page batch and dispatcher, replaces both on each submitPage, stores a fresh
 * snapshot in state, and forwards load states to collector when they are new. state must be set
 * before submitPage, and collector must also be set when newLoadingStates is true; otherwise `!!`
 * throws NullPointerException. buildSnapshot reads pageBatch, so it fails until a batch has been
 * installed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class PagingPresenter {
    var context: CoroutineContext? = null

    var dispatcher: PagingDispatcher? = null

    var mutexHolder: PageMutexHolder? = null

    var pageBatch: PageBatch? = null

    var collector: PageCollector? = null

    var pageFlow: PageFlow? = null

    var runner: IsolatedRunner? = null

    @Volatile var isClosed: Boolean = false

    @Volatile var loadVersion: Int = 0

    var sequence: PageSequence? = null

    var flowHandle: FlowHandle2? = null

    var channel: Channel2? = null

    var state: PagingState? = null

    suspend fun submitPage(
        pages: List<Any?>,
        placeholdersBefore: Int,
        placeholdersAfter: Int,
        newLoadingStates: Boolean,
        sourceLoadState: LoadStatusSet?,
        mediatorLoadState: LoadStatusSet?,
        page: PagingDispatcher?
    ) {
        // Returns before any field changes, so the previous batch, dispatcher and isClosed are
        // left as they were.
        if (newLoadingStates && sourceLoadState == null) {
            Logger2.e(
                "Cannot dispatch LoadStates in PagingDataPresenter without source LoadStates set."
            )
            return
        }

        // Each accepted submit marks the presenter open again.
        this.isClosed = false

        val prevPageBatch = pageBatch
        val prevPage = dispatcher

        // The new batch and dispatcher are installed before the snapshot is built, so a snapshot
        // taken from this presenter already includes them.
        val createdPageBatch = PageBatch(pages, placeholdersBefore, placeholdersAfter)
        pageBatch = createdPageBatch
        dispatcher = page

        try {
            state!!.presenter.buildSnapshot().let {
                state!!.snapshotState.value = it
            }

            if (newLoadingStates) {
                collector!!.update(sourceLoadState, mediatorLoadState)
            }

            // With no items, the new dispatcher gets a window from half of dataCount: a dataCount
            // of 7 gives 3 and 3 through integer division.
            if (createdPageBatch.itemCount() == 0) {
                dispatcher?.dispatch(
                    PageWindow(
                        createdPageBatch.dataCount / 2,
                        createdPageBatch.dataCount / 2,
                        createdPageBatch.firstOffset(),
                        createdPageBatch.lastOffset(),
                    )
                )
            }
        } catch (validatingException: CancellationException) {
            // Restore the previous batch and dispatcher when cancelled.

            pageBatch = prevPageBatch
            dispatcher = prevPage

            // Rethrown after the rollback so cancellation still propagates. Other exceptions keep
            // the new batch and dispatcher.
            throw validatingException
        }
    }

    fun buildSnapshot(): PagingSnapshot {
        val placeholdersBefore = pageBatch!!.placeholdersBefore
        val placeholdersAfter = pageBatch!!.placeholdersAfter

        // Concatenates the data of every page in page order. The placeholder counts stay separate
        // and are not added as items.
        val items = pageBatch!!.pages
            .flatMap { page -> page.data }

        return PagingSnapshot().also {
            it.items = items
            it.placeholdersBefore = placeholdersBefore
            it.placeholdersAfter = placeholdersAfter
        }
    }
}
