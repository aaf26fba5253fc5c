/*
 * Holds one PDF document and the state around it: loading, password and error states, whether text
 * search is on, search results and immersive mode. It keeps the URI and its flags in
 * SavedStateHandle, so init can reopen the document after the model is recreated. openDocument
 * launches a coroutine tracked in documentJob. loadDocument opens the file, replays saved form
 * edits, builds searchRepository and then publishes DocumentLoaded. Most public calls return early
 * unless documentState holds DocumentLoaded.
 */
package unnamed

import android.net.Uri
import android.os.DeadObjectException
import android.os.Parcelable
import android.os.RemoteException
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.pdf.PdfPasswordException
import androidx.pdf.RenderParams
import androidx.pdf.models.FormEditInfo
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class ViewModelImpl(
    val savedState: SavedStateHandle,
    val repository: PdfDocumentProvider,
) : ViewModel() {
    /**
     * Job of the current document load. openDocument cancels it while it is active, before it
     * launches a replacement.
     */
    var documentJob: Job? = null

    /** Model for search requests, performed against the currently open document. */
    lateinit var searchRepository: SearchRepository

    var pendingJob: Job? = null

    var searchQuery: String? = null

    var searchResult: SearchMatch? = null

    /** Set once a password has been requested; handed to the next password request. */
    var immersiveModePending = false

    /**
     * Both job groups are children of the viewModelScope Job, so clearing the view model cancels
     * them. Because they are SupervisorJobs, a failing child does not cancel its siblings or the
     * scope.
     */
    val pageJobs = SupervisorJob(viewModelScope.coroutineContext[Job])

    val searchJobs = SupervisorJob(viewModelScope.coroutineContext[Job])

    /** Holds the current state of the document. */
    val documentState: MutableStateFlow<PdfDocumentModel> = MutableStateFlow(DocumentLoading)

    /** Holds the current state of text search experience. */
    val textSearchUiState: MutableStateFlow<TextSearchUiState> =
        MutableStateFlow(
            if (savedState.get<Any>("textSearchState") == true) TextSearchEnabled else TextSearchDisabled,
        )

    val searchResultState: MutableStateFlow<SearchMatchResult> = MutableStateFlow(NO_RESULT)

    /**
     * One extra buffer slot lets an emission be held while collectors are busy. There is no
     * replay, so a late collector misses earlier events.
     */
    val immersiveEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** Saved text search state, false by default. */
    val textSearchEnabled = savedState.getStateFlow("textSearchState", false)

    /**
     * Form edits applied to the open document. The list is cleared when a different URI is opened
     * or when replaying the edits fails.
     */
    val formEditInfos = mutableListOf<FormEditInfo>()

    /**
     * Returns false for a null or non-PdfDocumentClient argument, or when an edit throws
     * IllegalArgumentException. In that case edits applied before the failure stay on that
     * document, and loadDocument discards the document. Otherwise it returns true.
     */
    suspend fun checkPasswordRequired(document: PdfDocumentClient?): Boolean {
        if (document !is PdfDocumentClient) return false
        val savedDataArray = savedState.get<Array<Parcelable>>("formEditInfos")
        val formEditInfos = savedDataArray?.filterIsInstance<FormEditInfo>()
        // A missing key, or an array with no FormEditInfo items, counts as success with nothing
        // applied.
        if (formEditInfos == null || formEditInfos.isEmpty()) return true
        return try {
            formEditInfos.forEach {
                applyFormEdit(document, it)
            }
            // Edits are appended only after every one of them was applied.
            this.formEditInfos.addAll(formEditInfos)
            true
        } catch (ex: IllegalArgumentException) {
            // Saved form edits could not be applied.
            false
        }
    }

    /**
     * Cancels every running page child before launching the new one, so repeated calls never leave
     * two of them in pageJobs.
     */
    fun cancelPageJobs() {
        pageJobs.children.forEach { it.cancel() }
        viewModelScope.launch(pageJobs, block = PageJobLambda(this))
    }

    /**
     * Both calls do nothing unless a document is loaded.
     */
    open fun exitTextSearch() = setTextSearchEnabled(false).also { setImmersiveMode(immersiveEnabled = true) }

    fun setImmersiveMode(immersiveEnabled: Boolean) {
        if (documentState.asStateFlow().value is DocumentLoaded) {
            savedState.set("immersiveModeState", immersiveEnabled)
        }
    }

    /**
     * searchRepository is assigned in loadDocument before DocumentLoaded is published, so the
     * loaded check comes before any use of it.
     */
    fun searchText(query: String, startPage: PageRange?, timeoutMs: Long) {
        if (documentState.asStateFlow().value !is DocumentLoaded) return
        // Avoid repeating a query whose results are already present.
        val result = searchRepository.results.asStateFlow().value
        // For example, a repeated "cat" returns here while results for "cat" are held, but "cats"
        // goes on.
        if (result is SearchResults && result.query == query) return

        // Cancelling first means an older search cannot publish after the clear or alongside the
        // new query.
        searchJobs.children.forEach { it.cancel() }
        when (query.isEmpty()) {
            true -> {
                searchQuery = null
                searchResult = null
                searchRepository.clear()
            }

            else -> {
                viewModelScope.launch(searchJobs, block = SearchLambda(timeoutMs, this, query, startPage))
            }
        }
    }

    /**
     * Runs only when a document URI was saved earlier. The same job gets completion handlers 0 and
     * 1.
     */
    init {
        savedState
            .get<Uri>("documentUri")
            ?.let {
                val job = viewModelScope.launch(block = DocumentLoadLambda(it, this, 0))
                documentJob = job
                job.invokeOnCompletion(DocumentJobCompletionHandler(0).also { handler -> handler.viewModel = this })
                documentJob?.invokeOnCompletion(DocumentJobCompletionHandler(1).also { handler -> handler.viewModel = this })
            }
    }

    /**
     * A different URI always reloads. The same URI reloads only when the state is not
     * DocumentLoaded, for example after an error or a password prompt.
     */
    fun openDocument(uri: Uri?, documentTitle: String?) {
        if (uri == null) {
            return
        }
        val previousUri = savedState.get<Any>("documentUri")
        if (uri == previousUri &&
            // If we have a failed restore attempt, allow attempt to open again. Otherwise, use
            // existing document.
            documentState.asStateFlow().value is DocumentLoaded
        ) {
            // This URI is already handled through saved state.
            return
        }
        // The URI is saved before the launch, so a recreated model reopens it even if this load is
        // cut short.
        savedState.set("documentUri", uri)
        if (documentJob?.isActive == true) {
            documentJob?.cancel()
        }
        // At this point documentState still describes the previous document, so search is reset
        // and its saved keys are removed only if that document was loaded.
        exitTextSearch()
        // Saved form edits survive only when the same URI is reopened, so that loadDocument can
        // replay them.
        if (uri != previousUri) {
            formEditInfos.clear()
            savedState.remove<Any>("formEditInfos")
        }
        documentJob = viewModelScope.launch(block = OpenDocumentLambda(this, uri, documentTitle))
    }

    /**
     * Closes any loaded document and publishes DocumentLoading before it opens the new one.
     */
    suspend fun loadDocument(uri: Uri, title: String?) {
        (documentState.value as? DocumentLoaded)?.document?.close()
        documentState.update { DocumentLoading }
        try {
            // Falls back to RenderParams(1, 0, 1) when no render params were saved.
            val requestAccessibilityFlag = savedState.get<RenderParams>("keyRenderParams") ?: RenderParams(1, 0, 1)
            var documentModel = repository.openDocument(uri, title, requestAccessibilityFlag)
            // A count of zero or less closes the model and throws, and the catch below turns this
            // into DocumentError.
            if (documentModel.pageCount <= 0) {
                documentModel.close()
                throw IllegalStateException("Invalid PDF: 0 pages in document $uri")
            }
            // When the replay fails, a fresh copy is opened and the saved edits are dropped, so
            // the user gets the document without its drafts.
            if (!checkPasswordRequired(documentModel)) {
                // Saved form edits could not be applied, so reopen the document without them.
                documentModel.close()
                documentModel = repository.openDocument(uri, title, requestAccessibilityFlag)
                formEditInfos.clear()
                savedState.remove<Any>("formEditInfos")
            }
            searchRepository = SearchRepository(documentModel)
            documentState.update { DocumentLoaded(documentModel) }
            // This runs after DocumentLoaded is published, so the guard in setImmersiveMode passes
            // and false is saved.
            setImmersiveMode(false)
            immersiveModePending = false
        } catch (ex: PdfPasswordException) {
            // The first password failure reports false and later ones report true. For example,
            // two wrong attempts give PasswordRequested(false) and then PasswordRequested(true),
            // until a success or an error resets the flag.
            documentState.update { PasswordRequested(immersiveModePending) }
            immersiveModePending = true
        } catch (ex: Exception) {
            documentState.update { DocumentError(ex) }
            immersiveModePending = false
        }
    }

    override fun onCleared() {
        (documentState.value as? DocumentLoaded)
            ?.document
            ?.close()
    }

    /**
     * Enabling cancels pending page work. Disabling cancels both job groups, clears the query and
     * results, and removes the saved query keys.
     */
    fun setTextSearchEnabled(enable: Boolean) {
        if (documentState.asStateFlow().value !is DocumentLoaded) return
        savedState.set("textSearchState", enable)
        textSearchUiState.let { state ->
            if (enable) {
                state.update { TextSearchEnabled }
                cancelPageJobs()
            } else {
                // disable text search
                searchJobs.children.forEach {
                    it.cancel()
                }
                pageJobs.children.forEach {
                    it.cancel()
                }
                searchRepository.clear()
                searchQuery = null
                searchResult = null
                state.update { TextSearchDisabled }

                // clear search results
                searchResultState.update { NO_RESULT }
                savedState.remove<Any>("searchQuery")
                savedState.remove<Any>("queryResultPageNum")
                savedState.remove<Any>("queryResultIndex")
            }
        }
    }

    /**
     * Edits are applied only when feature 2 is reported as supported. A RemoteException whose
     * message equals "unimplemented" in any case, or a DeadObjectException, is swallowed. Other
     * RemoteExceptions, and all non-remote exceptions such as IllegalArgumentException, reach the
     * caller.
     */
    suspend fun applyFormEdit(document: PdfDocumentClient, formFillInDraftEdit: FormEditInfo) {
        try {
            if (PdfDocumentClient.isFeatureSupported(2)) {
                document.applyDraftEdits(formFillInDraftEdit)
            }
        } catch (ex: RemoteException) {
            val message = ex.message
            if ((message != null && message.equals("unimplemented", ignoreCase = true)) || ex is DeadObjectException) {
                // Provider service did not implement this API (back compat case). Do not rethrow in this
                // case.
            } else {
                throw ex
            }
        }
    }

    companion object {
        val TIMEOUT_MILLIS: Duration = 300.milliseconds

        val VIEW_MODEL_FACTORY = ViewModelFactory()

        /**
         * Page -1 with an empty list marks no search result. It is the initial value of
         * searchResultState and the value it is reset to.
         */
        val NO_RESULT = SearchMatchResult(-1, emptyList())
    }
}
