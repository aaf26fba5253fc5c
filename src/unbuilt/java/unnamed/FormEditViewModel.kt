/*
 * Keeps the state of a form-editing screen: one pair of mutable and read-only state flows per
 * concern, plus per-document helpers built when a document is loaded. loadDocument builds those
 * helpers and starts coroutines on viewModelScope. setEditMode records the mode in saved state
 * and, when leaving edit mode with unsaved work, resets and reloads the document.
 * hasUnsavedChanges and loadVisibleAnnotations read the helpers that loadDocument stored.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.util.BitSet
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FormEditViewModel(
    handle: SavedStateHandleWrapper,
    dependencies: ViewModelDependencies
) : ViewModelImpl(handle, dependencies) {
    lateinit var savedStateHandle: SavedStateHandleWrapper

    lateinit var _formInfoState: MutableStateFlow<FormInfo>
    lateinit var formInfoState: StateFlow<Any?>
    lateinit var _draftState: MutableStateFlow<Any?>
    lateinit var draftState: StateFlow<Any?>
    lateinit var _lastSavedState: MutableStateFlow<Any?>
    lateinit var lastSavedState: StateFlow<Any?>
    lateinit var _editModeState: MutableStateFlow<EditMode>
    lateinit var editModeState: StateFlow<Any?>
    lateinit var loadingState: StateFlow<Any?>
    lateinit var _progressState: MutableStateFlow<Any?>
    lateinit var progressState: StateFlow<Any?>
    lateinit var _errorState: MutableStateFlow<Any?>
    lateinit var errorState: StateFlow<Any?>
    lateinit var _saveState: MutableStateFlow<Any?>
    lateinit var sectionsState: StateFlow<Any?>
    lateinit var validationState: StateFlow<Any?>

    var documentSource: ComponentAdapter? = null
    var stateHolder: SharedQueue? = null
    var viewModelState: PageLoader3? = null
    var repository2: SimpleView? = null

    var loadJob: Job? = null

    var visiblePages: PageRange? = null

    // Pages whose annotations are loaded
    lateinit var visibleSections: BitSet

    var hasPendingChanges = false

    lateinit var formDataSource: FormDataSource

    fun loadDocument(uri: Uri?, provider: ComponentAdapter?) {
        // Only the StateBinder job is kept in loadJob, so this cancels the previous document's
        // binder before its references are replaced.
        loadJob?.cancel()

        // Both a uri and a provider are needed; if either is null, the four per-document
        // references are cleared and nothing is launched.
        if (uri != null && provider != null) {
            savedStateHandle.set("loadedDocumentUri", uri)
            documentSource = provider

            val holder = LocalizedResources().apply {
                this.source = Any()
                this.strings = Collections.synchronizedMap(HashMap())
                this.fallbacks = Collections.synchronizedMap(HashMap())
            }

            val instrumentation = ExceptionHandlingMap().apply {
                this.inner = Collections.synchronizedMap(HashMap())
                this.handler = ReentrantLock()
            }

            val cache = LocalizedNameCache().apply {
                this.viewModel = provider
                this.cache = Collections.synchronizedMap(HashMap())
                this.metadata = Array(16) { ComputationLock() }
            }

            val collector = StringRefHolder().apply {
                this.source = holder
                this.service = Collections.synchronizedMap(LinkedHashMap())
            }

            val analyticsLogger = SimpleView().apply {
                this.update = instrumentation
                this.layout = cache
                this.activity = holder
                this.holder = collector
            }

            val accumulator = SuccessEventTracker().apply {
                this.adapter = LinkedList()
                this.handlers = LinkedList()
                this.state = ReentrantLock()
            }

            // Both flags start false. The first becomes validateFlow.listener, which
            // hasUnsavedChanges reads as its busy flag.
            val delegate = MutableStateFlow(false)
            accumulator.primaryFlag = delegate
            val context = MutableStateFlow(false)
            accumulator.secondaryFlag = context
            val current = delegate.asStateFlow()
            val initialState = context.asStateFlow()

            val validateFlow = SharedQueue().apply {
                this.buffer = accumulator
                this.listener = current
                this.current = initialState
            }

            val model = PageLoader3().apply {
                this.eventBus = validateFlow
                this.pageStore = analyticsLogger
            }

            this.stateHolder = validateFlow
            this.viewModelState = model
            this.repository2 = analyticsLogger

            // The job is saved so that the next loadDocument call can cancel it.
            loadJob = viewModelScope.launch(block = StateBinder(validateFlow, this, null))

            viewModelScope.launch(block = UpdateHandlerCoroutine(this, analyticsLogger, null))
        } else {
            documentSource = null
            stateHolder = null
            viewModelState = null
            repository2 = null
        }
    }

    fun launchTask(action: suspend (Any?) -> Unit) {
        viewModelScope.launch(block = ViewModelTask(action, this, null, 2))
    }

    /**
     * Edit mode is set to EditModeDisabled before the remaining fields are cleared. formInfo
     * returns to FormInfo.EMPTY and every bit in visibleSections is cleared.
     */
    override fun resetState() {
        super.resetState()
        setEditMode(EditModeDisabled)
        documentSource = null
        _formInfoState.value = FormInfo.EMPTY
        hasPendingChanges = false
        visibleSections.clear()
    }

    /**
     * Returns true only when a document source is set and either the busy flag is true or
     * pendingEdits is non-empty. With no stateHolder, the flag counts as false.
     */
    fun hasUnsavedChanges(): Boolean {
        var result = false
        if (documentSource != null) {
            val busy = stateHolder?.listener?.value ?: false
            if (busy || pendingEdits.isNotEmpty()) {
                result = true
            }
        }
        return result
    }

    suspend fun loadVisibleAnnotations(pages: PageRange) {
        val store = repository2
        // Does nothing unless a repository exists and pages is still the current visible range.
        if (store == null || visiblePages != pages) {
            return
        }
        // Pages whose bit is not set get an empty list without calling the store. For a range 3..4
        // with only bit 4 set, page 3 maps to an empty list and page 4 to its loaded annotations,
        // and the filter below then drops page 3.
        val loaded = pages.associateWith { page ->
            if (visibleSections.get(page)) store.loadAnnotations(page) else emptyList()
        }
        val nonEmpty = loaded.filterValues { it.isNotEmpty() }
        // The visible range is checked again after loading, so results for a range that is no
        // longer visible are not written.
        if (visiblePages == pages) {
            _formInfoState.update { it.copy(pageAnnotations = nonEmpty) }
        }
    }

    fun setEditMode(mode: EditMode) {
        val handle = savedStateHandle
        val state = _editModeState
        // Any two EditModeEnabled values count as the same mode, so changing only the journey
        // while enabled changes neither the state nor the saved handle.
        if (state.value != mode && !(state.value is EditModeEnabled && mode is EditModeEnabled)) {
            state.value = mode
            when (mode) {
                is EditModeDisabled -> {
                    handle.set("isEditModeEnabled", false)
                    handle.remove("editModeJourney")
                }
                is EditModeEnabled -> {
                    handle.set("isEditModeEnabled", true)
                    handle.set("editModeJourney", mode.journey)
                }
            }
            // EditModeExitAction runs on every exit from edit mode. A reset and reload follow only
            // when there are pending changes or edits.
            if (mode !is EditModeEnabled) {
                launchTask(EditModeExitAction(this, null))
                if (hasPendingChanges || pendingEdits.isNotEmpty()) {
                    // resetState calls setEditMode(EditModeDisabled); when mode is already
                    // EditModeDisabled, the equality check at the top makes that inner call return
                    // at once.
                    resetState()
                    if (documentJob?.isActive == true) {
                        documentJob?.cancel()
                    }
                    val stateHandle = this.stateHandle
                    // The uri is read before "formEditInfos" is removed and the state is reset
                    // again. If no uri is stored, the document stays unloaded.
                    val uri = stateHandle.store.get("documentUri") as Uri?
                    resetState()
                    pendingEdits.clear()
                    stateHandle.remove("formEditInfos")
                    if (uri != null) {
                        documentJob = viewModelScope.launch(block = DocumentLoadTask(uri, this, null, 1))
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelCreator = FormEditViewModelCreator()
    }
}
