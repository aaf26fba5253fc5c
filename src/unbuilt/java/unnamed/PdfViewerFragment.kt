/*
 * Hosts a PDF view, a search view and a toolbox, loading documents through a view model scoped to
 * the fragment. A style resource given as an XML attribute is stored in the arguments by
 * onInflate, read back in onCreateView into a StyleOverride, and applied in onViewCreated to the
 * PdfView's drawables and dimensions. onViewCreated also finds the views, wires listeners and a
 * highlight controller, launches a lifecycle-scoped coroutine and then calls the onPdfViewReady
 * hook. The document URI and text-search flag live in the view model's saved state handle, so they
 * survive recreation. Subclasses customize behaviour through the open hooks and
 * isAnnotationAvailable.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleDestroyedException
import androidx.pdf.view.PdfContentLayout
import androidx.pdf.view.PdfView
import androidx.pdf.view.ToolBoxView
import androidx.pdf.view.search.PdfSearchView
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

open class PdfViewerFragment : Fragment2() {
    /**
     * Set in onResume from isAnnotationAvailable for the current document's URI; it stays false
     * until a document with a non-null URI is present.
     */
    var annotationAvailable = false

    // View model scoped to this fragment
    val viewModelLazy: Lazy<ViewModelImpl> = run {
        val factoryProducer = ViewModelFactoryProducer()
        val ownerProducer = ViewModelOwnerProducer(this, 0.toByte())
        // LazyThreadSafetyMode.NONE skips synchronization, so this owner must be first read from
        // one thread at a time.
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ownerProducer, 1.toByte()))
        ViewModelLazies.create(
            ViewModelImpl::class,
            OwnerStateProducer(owner, 0.toByte()),
            OwnerStateProducer(owner, 1.toByte()),
            factoryProducer
        )
    }

    val viewListener = PdfSearchWatcher().also { it.fragment = this }

    val pdfActionListener = FormEditListener().also { it.delegate = SettingsHolder4().also { holder -> holder.fragment = this } }

    /**
     * These lateinit views are assigned in onViewCreated; reading them earlier, including through
     * getPdfView, throws UninitializedPropertyAccessException.
     */
    lateinit var _pdfView: PdfView
    lateinit var _pdfSearchView: PdfSearchView
    lateinit var _toolboxView: ToolBoxView
    lateinit var _pdfContainer: PdfContentLayout
    lateinit var errorView: TextView
    lateinit var loadingView: ProgressBar
    var highlightController: HighlightController? = null
    var sessionState: PdfSearchViewHolder? = null
    var collectJob: Job? = null
    var searchJob: Job? = null
    var scrollJob: Job? = null
    var zoomJob: Job? = null
    var styleOverride: StyleOverride? = null

    /**
     * Null when the saved state holds no "documentUri" entry.
     */
    val documentUri: Uri?
        get() = getViewModel().savedStateHandle.impl.get("documentUri") as Uri?

    open fun onPdfAction(action: PdfAction): Boolean {
        return false
    }

    open fun onPdfReady() {}

    open fun onDocumentClosed() {}

    open fun onPdfViewReady(pdfView: PdfView) {}

    open fun getViewModel(): ViewModelImpl {
        return viewModelLazy.value
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val args = argumentsBundle
        if (args != null) {
            // getInt returns the default 0 for a missing key, so 0 means neither onInflate nor the
            // arguments' creator supplied a style.
            val styleResId = args.getInt("keyPdfViewStyle", 0)
            if (styleResId != 0) {
                styleOverride = StyleOverride().also { it.styleResId = styleResId }
            }
        }
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself.
        return layoutInflater.inflate(2131624719, viewGroup, false)
    }

    fun getPdfView(): PdfView {
        return _pdfView
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        errorView = view.findViewById(2130773247)
        loadingView = view.findViewById(2130774515)
        _pdfContainer = view.findViewById(2130774514)
        _pdfSearchView = view.findViewById(2130774516)
        _toolboxView = view.findViewById(2130775800)
        // The PdfView is taken from the container's U field, so this must follow the container
        // lookup.
        _pdfView = _pdfContainer.U
        val style = styleOverride
        if (style != null) {
            // Null attrs with a style resource and no default style attr means values come only
            // from that style.
            val array = requireContext().obtainStyledAttributes(
                null,
                StyleableIds.pdfViewAttrs,
                0,
                style.styleResId
            )
            val indexCount = array.indexCount
            // Only attributes actually present in the style are visited, so unset ones leave the
            // PdfView's current values untouched.
            for (i in 0 until indexCount) {
                val index = array.getIndex(i)
                if (index == 2) {
                    val drawable = array.getDrawable(index)
                    if (drawable != null) {
                        val pdfView = getPdfView()
                        // Each branch writes the value to the PdfView field and, when a d1
                        // decoration exists, to its config so both agree, then invalidates to
                        // redraw.
                        pdfView.U = drawable
                        val decoration = pdfView.d1
                        if (decoration != null) {
                            decoration.config.primaryDrawable = drawable
                        }
                        pdfView.invalidate()
                    }
                } else if (index == 0) {
                    val drawable = array.getDrawable(index)
                    if (drawable != null) {
                        val pdfView = getPdfView()
                        pdfView.V = drawable
                        val decoration = pdfView.d1
                        if (decoration != null) {
                            decoration.config.secondaryDrawable = drawable
                        }
                        pdfView.invalidate()
                    }
                } else if (index == 3) {
                    // Int.MIN_VALUE is the fallback for a value that cannot be read, so only a
                    // real pixel size reaches the view.
                    val dimensionPixelSize = array.getDimensionPixelSize(index, Int.MIN_VALUE)
                    if (dimensionPixelSize != Int.MIN_VALUE) {
                        val pdfView = getPdfView()
                        pdfView.W = dimensionPixelSize
                        val decoration = pdfView.d1
                        if (decoration != null) {
                            decoration.config.primaryDimension = dimensionPixelSize
                        }
                        pdfView.invalidate()
                    }
                } else if (index == 1) {
                    val dimensionPixelSize = array.getDimensionPixelSize(index, Int.MIN_VALUE)
                    if (dimensionPixelSize != Int.MIN_VALUE) {
                        val pdfView = getPdfView()
                        pdfView.a0 = dimensionPixelSize
                        val decoration = pdfView.d1
                        if (decoration != null) {
                            decoration.config.secondaryDimension = dimensionPixelSize
                        }
                        pdfView.invalidate()
                    }
                }
            }
            // The TypedArray is obtained only when a style override exists, so it is recycled
            // inside that same branch.
            array.recycle()
        }
        val pdfView = _pdfView
        // Both colors are resolved once per view creation and kept by the highlight controller.
        val highlightColor = requireContext().getColor(2131168514)
        val activeHighlightColor = requireContext().getColor(2131167056)
        highlightController = HighlightController().also {
            it.pdfView = pdfView
            it.highlightColor = highlightColor
            it.activeHighlightColor = activeHighlightColor
        }

        _pdfView.x0.add(PdfSelectionLifecycle().also { it.fragment = this })
        getPdfView().t0 = SettingsHolder4().also { holder -> holder.fragment = this }
        _pdfView.setOnKeyListener(ChannelEntry().also { it.fragment = this })
        val gestureDetector = GestureDetector(activity, SingleTapGestureListener(this))
        _pdfView.setOnTouchListener(AlbumsGridDecorator().also { it.gestureDetector = gestureDetector })
        _pdfView.setOnScrollChangeListener(ScrollChangeForwarder().also { forwarder ->
            forwarder.fragment = this
        })
        // Ensures the view and the view model are initialized
        _pdfView
        getViewModel()
        PdfView.E1
        PdfFeatureGate.check()

        _pdfView.w0 = ActionInterceptorHolder()
        getPdfView().s0.add(
            PdfViewStateCallback().also { listener ->
                listener.fragment = this
            }
        )
        _toolboxView.U.hide(true)
        _toolboxView.a0 = PdfCenterSupplier(0.toByte()).also { supplier ->
            supplier.fragment = this
        }
        // Launched in the fragment's own lifecycle scope, not the view lifecycle scope, so it is
        // tied to the fragment rather than to this view instance.
        CoroutineBuilders.launch(
            LifecycleScopeUtils.getScope(this),
            null,
            0,
            FragmentLaunchBlock(this, null, 1.toByte()),
            3
        )
        // Called last, so subclasses see the PdfView with style, listeners and controller already
        // in place.
        onPdfViewReady(getPdfView())
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getViewModel()
        getViewModel()
        ObjectsUtil.areEqual(null, null)
    }

    override fun onDestroyView() {
        // Drops the PdfView callback that refers back to this fragment, so the view no longer
        // holds the fragment once its view is torn down.
        getPdfView().t0 = null
        called = true
    }

    override fun onResume() {
        // Whenever the search UI state is not inactive, focus is given back to the search field on
        // resume.
        if (StateFlowAdapters.asStateFlow(getViewModel().screenState).source.value !is InactiveUiState) {
            if (!_pdfSearchView.U.hasFocus()) {
                _pdfSearchView.U.requestFocus()
            }
        }
        called = true
        val document = getPdfView().m0
        if (document != null) {
            val uri = document.uri
            if (uri != null) {
                // Rechecked on every resume because whether an ANNOTATE handler resolves depends
                // on the apps installed at that moment.
                annotationAvailable = isAnnotationAvailable(uri)
                if (!annotationAvailable) {
                    _toolboxView.U.hide(true)
                }
            }
        }
    }

    final override fun onInflate(context: Context, set: AttributeSet, bundle: Bundle?) {
        super.onInflate(context, set, bundle)
        val array = context.obtainStyledAttributes(set, StyleableIds.pdfViewerFragmentAttrs)
        try {
            // Attribute index 0 is the only one read; 0 means the attribute was not set.
            val resourceId = array.getResourceId(0, 0)
            if (resourceId != 0) {
                // Existing arguments are updated in place rather than replaced, so other keys
                // already in them are kept.
                val args = argumentsBundle
                if (args != null) {
                    args.putInt("keyPdfViewStyle", resourceId)
                } else {
                    val newArguments = Bundle()
                    newArguments.putInt("keyPdfViewStyle", resourceId)
                    setArguments(newArguments)
                }
            }
        } finally {
            array.recycle()
        }
    }

    open fun isAnnotationAvailable(uri: Uri): Boolean {
        val context: Context = requireContext()
        // FLAG_GRANT_READ_URI_PERMISSION lets the resolved app read the URI. The result is true
        // only if some activity handles ANNOTATE for PDFs.
        val intent = Intent("android.intent.action.ANNOTATE").apply {
            addCategory("android.intent.category.DEFAULT")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "application/pdf")
        }
        // resolveActivity returns null when no activity matches the action, category and PDF type.
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * Runs in the view lifecycle owner's scope, so the job is cancelled when the fragment's view
     * is destroyed.
     */
    fun launchInScope(block: Function1<*, *>): Job {
        return CoroutineBuilders.launch(
            LifecycleScopeUtils.getScope(getViewLifecycleOwner()),
            null,
            0,
            ViewScopedBlock(this, block, null),
            3
        )
    }

    // Runs the block once the view lifecycle is at least STARTED, suspending until then
    suspend fun awaitResumed() {
        val owner = getViewLifecycleOwner()
        owner.initialize()
        val lifecycle = owner.lifecycleRegistry
        CoroutineDispatchers.DEFAULT
        val dispatcher = MainDispatcherHolder.MAIN.immediate
        // The immediate fast path applies only when already on the main dispatcher's thread, where
        // the lifecycle state can be read directly.
        val dispatchNeeded = dispatcher.isDispatchNeeded()
        if (!dispatchNeeded) {
            val state = lifecycle.state
            // A destroyed lifecycle can never reach STARTED, so it throws at once instead of
            // waiting forever.
            if (state == LifecycleState.DESTROYED) {
                throw LifecycleDestroyedException()
            }
            // Already at least STARTED: the block is launched right away and the function returns
            // without suspending.
            if (state >= LifecycleState.STARTED) {
                CoroutineBuilders.launch(
                    LifecycleScopeUtils.getScope(getViewLifecycleOwner()),
                    null,
                    0,
                    FragmentLaunchBlock(this, null, 0.toByte()),
                    3
                )
                return
            }
        }
        val action = ViewStartedAction().also { it.fragment = this }
        // Otherwise the coroutine suspends while a StateAwaitObserver holding the lifecycle, the
        // cancellable waiter and the action is registered.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val waiter = CancellableWaiter(1, continuation.intercepted())
            waiter.initCancellability()
            val observer = StateAwaitObserver().also {
                it.lifecycle = lifecycle
                it.continuation = waiter
                it.action = action
            }
            // Lifecycle observers must be added on the main thread, so when a dispatch is needed
            // the registration is posted as a task instead of called directly.
            if (dispatchNeeded) {
                dispatcher.dispatch(EmptyContexts.EMPTY, AddObserverTask(0.toByte()).also {
                    it.lifecycle = lifecycle
                    it.observer = observer
                })
            } else {
                lifecycle.addObserver(observer)
            }
            // The cancellation handler receives the dispatcher, lifecycle and observer so it can
            // reach the same lifecycle the observer was added to.
            waiter.invokeOnCancellation(CancelObserverHandler().also {
                it.dispatcher = dispatcher
                it.lifecycle = lifecycle
                it.observer = observer
            })
            // Whatever the waiter returns is the block's result, which decides whether the caller
            // continues at once or stays suspended.
            waiter.getResult()
        }
    }

    fun openDocument(uri: Uri?) {
        // A null URI passes through to loadDocument, but a non-null URI needs a content or file
        // scheme: an https URI, or one with no scheme (null is not in the list), logs an error and
        // loads nothing.
        if (uri != null && uri.scheme !in listOf("content", "file")) {
            Logger2.error("Supported URI schemes: content and file")
            return
        }
        getViewModel().loadDocument(uri, null)
    }

    fun setTextSearchEnabled(enabled: Boolean) {
        // Allowed when no document is loaded yet, or when the document client reports support for
        // the checked feature.
        if (getPdfView().m0 == null || PdfDocumentClient.supportsFeature(1)) {
            // A missing entry counts as disabled, so enabling with no saved entry updates both
            // states while disabling with none is a no-op.
            val currentState = getViewModel().savedStateHandle.impl.get("textSearchState") as Boolean? ?: false
            if (currentState != enabled) {
                getViewModel().updateTextSearchState(enabled)
                getViewModel().updateSearchUiState(enabled)
            }
        }
    }

    fun updateViewVisibility(
        pdfViewVisibility: Int,
        loadingViewVisibility: Int,
        errorViewVisibility: Int
    ) {
        _pdfView.visibility = pdfViewVisibility
        loadingView.visibility = loadingViewVisibility
        errorView.visibility = errorViewVisibility
    }

    companion object {
        @JvmStatic
        fun visiblePages(pdfView: PdfView): IntRange {
            // The range starts at g() and spans p() values inclusively, e.g. g()=4 and p()=3 gives
            // 4..6, while p()=0 gives the empty range 4..3.
            return pdfView.g()..(pdfView.g() + pdfView.p() - 1)
        }
    }
}
