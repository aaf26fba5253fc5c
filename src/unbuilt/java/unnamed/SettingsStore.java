/*
 * PDF fragment that adds ink annotation to the base viewer: a wet-strokes drawing view, an
 * annotation layer and a floating toolbar. onCreateView builds these views and stores them in
 * fields. onViewCreated wires touch, gesture, viewport and form listeners and starts coroutine
 * state collectors, and onDestroyView detaches the view, gesture, form and toolbar listeners
 * again. onAttach binds the document service and onDetach closes that connection. The
 * FormEditViewModel is created lazily through install and handles saving and state updates. Fields
 * set in onCreateView throw when read before it, so calls must follow the fragment lifecycle
 * order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.pdf.ink.model.ApplyInProgressException;
import androidx.pdf.service.PdfDocumentServiceImpl;
import androidx.pdf.view.PdfContentLayout;
import androidx.pdf.view.PdfView;
import androidx.pdf.view.ToolBoxView;
import androidx.pdf.view.annotation.AnnotationToolbarView;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.pdf.view.annotation.state.AnnotationToolbarState;
import androidx.pdf.view.annotation.state.ToolAttributes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class SettingsStore extends PdfFragment {
    /**
     * Filled in onCreateView or onViewCreated; guarded reads throw while a field is still null.
     */
    public WetStrokesView wetStrokesView;
    public AnnotationLayerView annotationView;
    public ViewportUpdater onViewportChangedListener;
    public GestureStateListener gestureStateChangedListener;
    public CachedEntry wetStrokesOnFinishedListener;
    public FormWidgetCallback onFormWidgetInfoUpdatedListener;
    public TouchEventDispatcher annotationsTouchEventDispatcher;
    public StrokeTouchListener strokeTouchListener;
    public AnnotationTouchHandler annotationTouchHandler;
    public AnnotationToolbarView annotationToolbar;
    public ToolbarCoordinator toolbarCoordinator;
    /**
     * Created in onAttach and closed in onDetach; onDetach throws if onAttach never set it.
     */
    public PdfLoaderConnection pdfLoaderHandle;
    /**
     * A ToolbarLayoutListener bound to this fragment. It is added to the toolbar's layout change
     * listeners in onViewCreated and removed in onDestroyView.
     */
    public final View.OnLayoutChangeListener onClick;
    public final AnnotationHost annotationOptions;
    public final AnnotationHost delegate;
    /**
     * Insertion-ordered map wrapped by Collections.synchronizedMap, so each single call on it
     * locks. The same map instance is handed to the wet-strokes finished listener in
     * onViewCreated.
     */
    public final Map extras;
    public final AnnotationHost pageRendererHost;
    public final OverlayListener selectionListener;
    public final AnnotationListener strategy;
    /**
     * Lazy holder for the FormEditViewModel. getViewModel reads it, so the model is built on first
     * access, not in the constructor.
     */
    public final ViewModelHolder install;

    /**
     * Builds the listener and host objects that point back at this fragment, plus the lazy view
     * model; no views are touched here.
     */
    public SettingsStore() {
        ToolbarLayoutListener layoutListener = new ToolbarLayoutListener();
        layoutListener.fragment = this;
        this.onClick = layoutListener;

        // AnnotationHost objects share one class and differ by the byte kind passed in. Kinds 0, 1
        // and 3 are made here; kinds 2, 4 and 5 are made later in onViewCreated.
        AnnotationHost annotationHost0 = new AnnotationHost((byte) 0);
        annotationHost0.owner = this;
        this.annotationOptions = annotationHost0;

        AnnotationHost annotationHost1 = new AnnotationHost((byte) 1);
        annotationHost1.owner = this;
        this.delegate = annotationHost1;

        this.extras = Collections.synchronizedMap(new LinkedHashMap());

        AnnotationHost annotationHost3 = new AnnotationHost((byte) 3);
        annotationHost3.owner = this;
        this.pageRendererHost = annotationHost3;

        OverlayListener overlayListener = new OverlayListener();
        overlayListener.fragment = this;
        this.selectionListener = overlayListener;

        AnnotationListener annotationListener = new AnnotationListener();
        annotationListener.fragment = this;
        this.strategy = annotationListener;

        ViewModelFactory factory = new ViewModelFactory();
        // Provider chain for the view model lazy: provider0 wraps this fragment and provider1
        // wraps provider0. The two LazyValueComputer objects read the same lazyProvider with
        // different kinds.
        DelegatingValueProvider provider0 = new DelegatingValueProvider(this, (byte) 0);

        DelegatingValueProvider provider1 = new DelegatingValueProvider(provider0, (byte) 1);
        LazyValue lazyProvider = Lazies.create(3, provider1);

        this.install = ViewModelLazies.viewModelLazy(
                ClassRef.createKotlinClass(FormEditViewModel.class),
                new LazyValueComputer(lazyProvider, (byte) 0),
                new LazyValueComputer(lazyProvider, (byte) 1),
                factory
        );
    }

    /**
     * Runs after onCreateView, so the strokes view, annotation layer, toolbar and coordinator
     * fields are set. The toolbox view and PDF container fields are inherited and are null-checked
     * the same way.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starts the view state collector in the view lifecycle scope directly; the other
        // collectors go through runWhenReady and its FlowCollectAction wrapper.
        Coroutines.launch(LifecycleScopeUtils.getOrCreateLifecycleScope(getViewLifecycleOwner()), null, 0,
                new ViewStateCollector(this, null, (byte) 1), 3);
        // Collector kinds 3 to 8 start before any listener is wired. Kinds 0 to 2 start near the
        // end, after the toolbar host has been set.
        runWhenReady(new UiStateCollector(this, null, (byte) 3));
        runWhenReady(new UiStateCollector(this, null, (byte) 4));
        runWhenReady(new UiStateCollector(this, null, (byte) 5));
        runWhenReady(new UiStateCollector(this, null, (byte) 6));
        runWhenReady(new UiStateCollector(this, null, (byte) 7));
        runWhenReady(new UiStateCollector(this, null, (byte) 8));
        ToolBoxView toolboxView = this.toolboxView;
        if (toolboxView == null) {
            ObjectsUtil.throwUninitializedProperty("_toolboxView");
            throw null;
        }
        ToolBoxListener toolBoxListener = new ToolBoxListener();
        toolBoxListener.fragment = this;
        toolboxView.W = toolBoxListener;

        WetStrokesView strokesView = this.wetStrokesView;
        if (strokesView == null) {
            ObjectsUtil.throwUninitializedProperty("wetStrokesView");
            throw null;
        }
        // The finished-strokes entry bundles the strokes view, the shared extras map and the view
        // model. It is stored in a field so onDestroyView can remove the same instance.
        FormEditViewModel viewModel = getViewModel();
        CachedEntry cachedEntry = new CachedEntry();
        cachedEntry.handle = strokesView;
        cachedEntry.extras = this.extras;
        cachedEntry.sink = viewModel;
        this.wetStrokesOnFinishedListener = cachedEntry;
        WetStrokesView strokesView2 = this.wetStrokesView;
        if (strokesView2 == null) {
            ObjectsUtil.throwUninitializedProperty("wetStrokesView");
            throw null;
        }
        strokesView2.finishedListeners.add(cachedEntry);
        StrokeHitTester strokeHitTester = getViewModel().analyticsLogger;
        StrokeDocument strokeDocument = new StrokeDocument();
        strokeDocument.fragment = this;
        // Drawing touch listener: it takes the view model's hit tester and a StrokeDocument bound
        // to this fragment. It starts with pointerId -1 and uses SHADOW_BRUSH as its size
        // provider.
        StrokeTouchListener touchListener = new StrokeTouchListener();
        touchListener.hitTester = strokeHitTester;
        touchListener.strokeManager = strokeDocument;
        touchListener.pointerId = -1;
        // Nine floats, the length android.graphics.Matrix uses for getValues and setValues.
        touchListener.matrixValues = new float[9];
        touchListener.strokeSizeProvider = ShadowConstants.SHADOW_BRUSH;
        this.strokeTouchListener = touchListener;
        strokesView2.setOnTouchListener(touchListener);

        // Annotation host kinds 0 and 1 become the primary and secondary targets of the dispatcher
        // that the annotation touch handler below uses.
        TouchEventDispatcher touchEventDispatcher = new TouchEventDispatcher();
        touchEventDispatcher.primary = this.annotationOptions;
        touchEventDispatcher.secondary = this.delegate;
        this.annotationsTouchEventDispatcher = touchEventDispatcher;

        AnnotationToolbarView toolbar = getAnnotationToolbar();
        AnnotationToolbarTouchListener annotationToolbarTouchListener = new AnnotationToolbarTouchListener();
        annotationToolbarTouchListener.toolbarView = toolbar;
        // Touch slop comes from the toolbar's own context through ViewConfiguration, so it is
        // scaled for that view's display.
        annotationToolbarTouchListener.touchSlop = ViewConfiguration.get(toolbar.getContext()).getScaledTouchSlop();

        Context context = requireContext();
        TouchEventDispatcher dispatcher = this.annotationsTouchEventDispatcher;
        if (dispatcher == null) {
            ObjectsUtil.throwUninitializedProperty("annotationsTouchEventDispatcher");
            throw null;
        }
        // Host kind 2 is built here, not in the constructor, and only the touch handler holds it.
        AnnotationHost annotationHost2 = new AnnotationHost((byte) 2);
        annotationHost2.owner = this;
        AnnotationTouchHandler touchHandler = new AnnotationTouchHandler();
        touchHandler.dispatcher = dispatcher;
        touchHandler.host = annotationHost2;
        touchHandler.enabled = true;
        touchHandler.activePointerId = -1;
        ContextHolder contextHolder = new ContextHolder();
        contextHolder.context = context;
        touchHandler.lazyConfig = new DeferredValue(contextHolder);
        this.annotationTouchHandler = touchHandler;

        // The toolbar listener gets each touch before the annotation handler.
        View.OnTouchListener[] listeners = {annotationToolbarTouchListener, touchHandler};
        TouchListenerChain touchListenerChain = new TouchListenerChain();
        touchListenerChain.listeners = listeners;
        // The chain replaces any touch listener already on the PDF container; onDestroyView sets
        // it back to null.
        PdfContentLayout container = this.pdfContainer;
        if (container == null) {
            ObjectsUtil.throwUninitializedProperty("_pdfContainer");
            throw null;
        }
        container.setOnTouchListener(touchListenerChain);
        PdfContentLayout container2 = this.pdfContainer;
        if (container2 == null) {
            ObjectsUtil.throwUninitializedProperty("_pdfContainer");
            throw null;
        }
        container2.V = true;

        // Gesture, viewport and form widget listeners are kept in fields because onDestroyView
        // must remove the same instances that are added here.
        GestureStateListener gestureStateListener = new GestureStateListener();
        gestureStateListener.fragment = this;
        this.gestureStateChangedListener = gestureStateListener;
        ViewportUpdater viewportUpdater = new ViewportUpdater();
        viewportUpdater.fragment = this;
        this.onViewportChangedListener = viewportUpdater;
        FormWidgetInfoListener formWidgetInfoListener = new FormWidgetInfoListener();
        formWidgetInfoListener.fragment = this;
        this.onFormWidgetInfoUpdatedListener = formWidgetInfoListener;

        PdfView pdfView = getPdfView();
        GestureStateListener gestureListener = this.gestureStateChangedListener;
        if (gestureListener == null) {
            ObjectsUtil.throwUninitializedProperty("gestureStateChangedListener");
            throw null;
        }
        pdfView.q0.add(gestureListener);
        PdfView pdfView2 = getPdfView();
        ViewportUpdater viewportListener = this.onViewportChangedListener;
        if (viewportListener == null) {
            ObjectsUtil.throwUninitializedProperty("onViewportChangedListener");
            throw null;
        }
        pdfView2.r0.add(viewportListener);
        PdfView pdfView3 = getPdfView();
        FormWidgetCallback formWidgetListener = this.onFormWidgetInfoUpdatedListener;
        if (formWidgetListener == null) {
            ObjectsUtil.throwUninitializedProperty("onFormWidgetInfoUpdatedListener");
            throw null;
        }
        pdfView3.s0.add(formWidgetListener);
        PdfView pdfView4 = getPdfView();
        // Host kind 5 is assigned to the PDF view and cleared to null again in onDestroyView.
        AnnotationHost annotationHost5 = new AnnotationHost((byte) 5);
        annotationHost5.owner = this;
        pdfView4.z0 = annotationHost5;

        AnnotationLayerView annotationView = this.annotationView;
        if (annotationView == null) {
            ObjectsUtil.throwUninitializedProperty("annotationView");
            throw null;
        }
        ArrayList selectedAnnotations = annotationView.selectedAnnotations;
        AnnotationListener annotationListener = this.strategy;
        // Adds the annotation listener at most once, so repeated wiring leaves a single entry in
        // the list.
        if (!selectedAnnotations.contains(annotationListener)) {
            selectedAnnotations.add(annotationListener);
        }
        AnnotationLayerView annotationView2 = this.annotationView;
        if (annotationView2 == null) {
            ObjectsUtil.throwUninitializedProperty("annotationView");
            throw null;
        }
        // The selection overlay gets host kind 3 as its page renderer and the fragment's selection
        // listener; onDestroyView reverses both.
        SelectionView selectionView = annotationView2.overlayView;
        selectionView.pageRenderer = this.pageRendererHost;
        OverlayListener overlayListener = this.selectionListener;
        selectionView.listeners.add(overlayListener);

        // Registers the layout listener held in onClick and sets host kind 4 on the toolbar;
        // onDestroyView undoes both.
        getAnnotationToolbar().addOnLayoutChangeListener(this.onClick);
        AnnotationToolbarView toolbar2 = getAnnotationToolbar();
        AnnotationHost annotationHost4 = new AnnotationHost((byte) 4);
        annotationHost4.owner = this;
        toolbar2.W = annotationHost4;

        runWhenReady(new UiStateCollector(this, null, (byte) 0));
        runWhenReady(new UiStateCollector(this, null, (byte) 1));
        runWhenReady(new UiStateCollector(this, null, (byte) 2));

        // The toolbar that onCreateView inflated without a parent is attached to its coordinator
        // here, as the last step.
        AnnotationToolbarView toolbar3 = getAnnotationToolbar();
        ToolbarCoordinator coordinator = this.toolbarCoordinator;
        if (coordinator == null) {
            ObjectsUtil.throwUninitializedProperty("toolbarCoordinator");
            throw null;
        }
        coordinator.addView(toolbar3);
    }

    /**
     * Accepts any uri, null included, because the argument is never read.
     */
    @Override
    public final boolean isDocumentSupported(Uri uri) {
        return true;
    }

    /**
     * Starts saving annotations through the view model, and throws ApplyInProgressException if the
     * current state is Loading. Otherwise it ends in an unsupported-platform failure, in a Loading
     * update with a background ApplyChangesTask, or in an error state. For example, with no
     * document loaded the support check is skipped and the else branch posts ErrorState("Document
     * not available").
     */
    public final void applyAnnotations() {
        if (getViewModel().errorStateFlow.source.getValue() instanceof Loading) {
            throw new ApplyInProgressException();
        }
        FormEditViewModel documentService = getViewModel();
        StateHolder errorState = documentService.errorState;
        DocumentHandle document = documentService.document;
        // The platform check applies only when a document exists; a null document falls through to
        // the error branch below.
        if (document != null && !DocumentHandle.isSupported(3)) {
            Failures.throwUnsupportedMessage("Operation supported above S + SDK extension >= 18");
        } else {
            AnnotationRepository repo = documentService.repository;
            if (document != null && repo != null) {
                errorState.update(null, Loading.LOADING);
                // Unsaved edits mark the model as having pending changes before the apply task
                // starts.
                if (documentService.hasUnsavedChanges()) {
                    documentService.hasPendingChanges = true;
                }
                // The task runs in the view model's scope, so it is tied to the model, not to this
                // fragment's view.
                Coroutines.launch(ViewModelCoroutineScopes.getViewModelScope(documentService), null, 0,
                        new ApplyChangesTask(repo, document, documentService, null), 3);
            } else {
                ErrorState errorState1 = new ErrorState(new IllegalStateException("Document not available"));
                errorState.update(null, errorState1);
            }
        }
    }

    /**
     * Launches the given function through a FlowCollectAction in the view lifecycle owner's scope,
     * so collectors started here belong to the current view, not to the fragment.
     */
    public final void runWhenReady(Function1 function) {
        Coroutines.launch(LifecycleScopeUtils.getOrCreateLifecycleScope(getViewLifecycleOwner()), null, 0,
                new FlowCollectAction(this, function, null), 3);
    }

    /**
     * Builds a rounded rectangle around the toolbar in the strokes view's coordinates, or returns
     * null when the fragment has no context. Screen positions are subtracted. For example, a
     * toolbar at (100, 1800), a strokes view at (0, 200) and a 600 by 120 toolbar give a rectangle
     * from (100, 1600) to (700, 1720).
     */
    public final Path getToolbarClipPath() {
        Context context = getContext();
        Path path = null;
        if (context != null) {
            int[] toolbarLocation = new int[2];
            getAnnotationToolbar().getLocationOnScreen(toolbarLocation);
            int[] strokesLocation = new int[2];
            View strokesView = this.wetStrokesView;
            if (strokesView == null) {
                ObjectsUtil.throwUninitializedProperty("wetStrokesView");
                throw null;
            }
            strokesView.getLocationOnScreen(strokesLocation);
            float left = toolbarLocation[0] - strokesLocation[0];
            float top = toolbarLocation[1] - strokesLocation[1];
            float right = left + getAnnotationToolbar().getWidth();
            float bottom = top + getAnnotationToolbar().getHeight();
            // The same dimension value is used for both corner radii.
            float radius = context.getResources().getDimension(2131230896);
            path = new Path();
            path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
        }
        return path;
    }

    /**
     * Binds the PDF document service as soon as the fragment attaches, before any view exists. The
     * context must be a HostActivity, or the cast throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PdfLoaderConnection pdfLoaderConnection = new PdfLoaderConnection();
        pdfLoaderConnection.activity = (HostActivity) context;
        context.bindService(new Intent(context, PdfDocumentServiceImpl.class), pdfLoaderConnection, 1);
        pdfLoaderConnection.bound = true;
        this.pdfLoaderHandle = pdfLoaderConnection;
    }

    /**
     * Throws when called before onCreateView has inflated the toolbar.
     */
    public final AnnotationToolbarView getAnnotationToolbar() {
        AnnotationToolbarView annotationToolbarView = this.annotationToolbar;
        if (annotationToolbarView == null) {
            ObjectsUtil.throwUninitializedProperty("annotationToolbar");
            throw null;
        }
        return annotationToolbarView;
    }

    /**
     * Reads the lazy install holder; the first call creates the FormEditViewModel.
     */
    @Override
    public FormEditViewModel getViewModel() {
        return (FormEditViewModel) this.install.getValue();
    }

    /**
     * Empty here; the class is not final, so subclasses can override these hooks.
     */
    public void onError(Exception e) {}

    public void onPdfEvent(PdfEvent event) {}

    /**
     * Extends the superclass layout with three pieces. The wet-strokes view and the annotation
     * layer go inside the PDF content layout, and the toolbar coordinator goes into the root
     * layout. The toolbar itself is only inflated here and is attached later in onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        ConstraintLayout layout = (ConstraintLayout) super.onCreateView(inflater, group, bundle);
        Object companion = WetStrokesView.Companion;
        Context context1 = requireContext();
        // The strokes view gets a StrokeOverlayView with its own matrix, an ordered set of
        // attached views and a view map. The adapter added to that set and the anchor callback
        // both point back at the strokes view.
        WetStrokesView strokesView = new WetStrokesView(context1, null, 0);
        StrokeOverlayView overlayView = new StrokeOverlayView(context1, null, 0);
        overlayView.matrix = new Matrix();
        LinkedHashSet attachedViews = new LinkedHashSet();
        overlayView.attachedViews = attachedViews;
        overlayView.viewMap = new LinkedHashMap();
        overlayView.observer = new PointerIdMap();
        strokesView.shapesView = overlayView;
        StrokeViewAdapter strokeViewAdapter = new StrokeViewAdapter();
        strokeViewAdapter.view = strokesView;
        StrokeViewCallback strokeViewCallback = new StrokeViewCallback((byte) 0);
        strokeViewCallback.view = strokesView;
        overlayView.anchorHelper = strokeViewCallback;
        attachedViews.add(strokeViewAdapter);
        strokesView.renderer = new StrokeRenderer();
        // onViewCreated adds the finished-strokes entry to this set, and onDestroyView removes it.
        strokesView.finishedListeners = new LinkedHashSet();
        strokesView.setId(2130774530);
        strokesView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        strokesView.setVisibility(View.VISIBLE);
        this.wetStrokesView = strokesView;

        Context context2 = requireContext();
        AnnotationLayerView annotationLayerView = new AnnotationLayerView(context2);
        annotationLayerView.setId(2130774519);
        annotationLayerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.annotationView = annotationLayerView;
        // Inflated with no parent and attachToRoot false, so the toolbar stays unattached until
        // onViewCreated adds it to the coordinator.
        this.annotationToolbar = (AnnotationToolbarView) inflater.inflate(2131624031, null, false);

        IndexedPair[] pairs = new IndexedPair[3];
        Context context3 = requireContext();
        ToolbarCoordinator coordinator = new ToolbarCoordinator(context3, null, 0);
        coordinator.enabled = true;
        ConstraintLayout constraintLayout = new ConstraintLayout(context3);
        constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coordinator.layout = constraintLayout;
        ToolbarListener toolbarListener = new ToolbarListener();
        toolbarListener.coordinator = coordinator;
        coordinator.listener = toolbarListener;
        // Three padding sizes are read in pixels from dimension resources, through the
        // coordinator's own resources.
        coordinator.minPadding = coordinator.getResources().getDimensionPixelSize(2131230895);
        coordinator.maxPadding = coordinator.getResources().getDimensionPixelSize(2131230894);
        coordinator.extraPadding = coordinator.getResources().getDimensionPixelSize(2131233133);
        coordinator.addView(constraintLayout);
        // The swatch layout is inflated straight into the coordinator's ConstraintLayout, so the
        // three findViewById lookups search only that layout.
        LayoutInflater.from(context3).inflate(2131625096, constraintLayout, true);
        View view2 = constraintLayout.findViewById(2130772250);
        View view3 = constraintLayout.findViewById(2130772251);
        View view4 = constraintLayout.findViewById(2130772249);
        ColorConfig colorConfig = new ColorConfig();
        // Keys do not follow lookup order: the first view found maps to 0, the second to 2 and the
        // third to 1.
        Integer first = 0;
        pairs[0] = new IndexedPair(first, view2);
        Integer second = 2;
        pairs[1] = new IndexedPair(second, view3);
        Integer third = 1;
        pairs[2] = new IndexedPair(third, view4);
        colorConfig.colors = ImmutableMaps.of(pairs);
        Resources resources = view2.getResources();
        ThreadLocal threadLocal = ThemeHolder.CURRENT;
        colorConfig.normalAlpha = resources.getFloat(2131234825);
        colorConfig.selectedAlpha = view2.getResources().getFloat(2131234826);
        coordinator.toolbarColors = colorConfig;
        coordinator.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.toolbarCoordinator = coordinator;

        // Add order matters: the strokes view is added after the annotation layer, so as the later
        // child it draws above that layer and receives touches first.
        PdfContentLayout pdfContentLayout = (PdfContentLayout) layout.findViewById(2130774514);
        AnnotationLayerView annotationView = this.annotationView;
        if (annotationView == null) {
            ObjectsUtil.throwUninitializedProperty("annotationView");
            throw null;
        }
        pdfContentLayout.addView(annotationView);
        WetStrokesView wetStrokes = this.wetStrokesView;
        if (wetStrokes == null) {
            ObjectsUtil.throwUninitializedProperty("wetStrokesView");
            throw null;
        }
        pdfContentLayout.addView(wetStrokes);
        ToolbarCoordinator toolbarCoordinator = this.toolbarCoordinator;
        if (toolbarCoordinator == null) {
            ObjectsUtil.throwUninitializedProperty("toolbarCoordinator");
            throw null;
        }
        layout.addView(toolbarCoordinator);
        return layout;
    }

    /**
     * Empty here; subclasses can override these mode hooks.
     */
    public void onAnnotationModeEntered() {}

    public void onAnnotationModeExited() {}

    /**
     * Removes the same listener and host instances that onViewCreated installed. The guarded
     * fields must still be set, so this relies on onViewCreated having run for this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PdfView pdfView = getPdfView();
        ViewportUpdater viewportListener = this.onViewportChangedListener;
        if (viewportListener == null) {
            ObjectsUtil.throwUninitializedProperty("onViewportChangedListener");
            throw null;
        }
        pdfView.r0.remove(viewportListener);
        PdfView pdfView2 = getPdfView();
        GestureStateListener gestureListener = this.gestureStateChangedListener;
        if (gestureListener == null) {
            ObjectsUtil.throwUninitializedProperty("gestureStateChangedListener");
            throw null;
        }
        pdfView2.q0.remove(gestureListener);
        getPdfView().z0 = null;
        AnnotationLayerView annotationView = this.annotationView;
        if (annotationView == null) {
            ObjectsUtil.throwUninitializedProperty("annotationView");
            throw null;
        }
        SelectionView selectionView = annotationView.overlayView;
        selectionView.pageRenderer = null;
        OverlayListener overlayListener = this.selectionListener;
        selectionView.listeners.remove(overlayListener);
        PdfView pdfView3 = getPdfView();
        FormWidgetCallback formWidgetListener = this.onFormWidgetInfoUpdatedListener;
        if (formWidgetListener == null) {
            ObjectsUtil.throwUninitializedProperty("onFormWidgetInfoUpdatedListener");
            throw null;
        }
        pdfView3.s0.remove(formWidgetListener);
        WetStrokesView strokesView = this.wetStrokesView;
        if (strokesView == null) {
            ObjectsUtil.throwUninitializedProperty("wetStrokesView");
            throw null;
        }
        CachedEntry finishedListener = this.wetStrokesOnFinishedListener;
        if (finishedListener == null) {
            ObjectsUtil.throwUninitializedProperty("wetStrokesOnFinishedListener");
            throw null;
        }
        // Removes the finished-strokes entry by the instance stored in onViewCreated.
        strokesView.finishedListeners.remove(finishedListener);
        getAnnotationToolbar().W = null;
        PdfContentLayout container = this.pdfContainer;
        if (container == null) {
            ObjectsUtil.throwUninitializedProperty("_pdfContainer");
            throw null;
        }
        // Clears the touch chain so the PDF container no longer passes touches to the toolbar or
        // annotation handlers.
        container.setOnTouchListener(null);
        if (this.annotationToolbar != null) {
            getAnnotationToolbar().removeOnLayoutChangeListener(this.onClick);
        }
    }

    /**
     * true sets a JourneyEnabledState(0) save mode; false sets EmptyProvider.INSTANCE.
     */
    public final void setSaveEnabled(boolean paramBoolean) {
        getViewModel().setSaveMode(paramBoolean ? new JourneyEnabledState(0) : EmptyProvider.INSTANCE);
    }

    /**
     * Closes the document service connection opened in onAttach; throws if onAttach never ran.
     */
    @Override
    public final void onDetach() {
        this.called = true;
        PdfLoaderConnection pdfLoaderConnection = this.pdfLoaderHandle;
        if (pdfLoaderConnection == null) {
            ObjectsUtil.throwUninitializedProperty("pdfLoaderHandle");
            throw null;
        }
        pdfLoaderConnection.close();
    }

    /**
     * Turning annotation mode on posts a task that shows the toolbar. Turning it off resets the
     * toolbar state, sends a reset event and clears the drawing clip. AnnotationMode.active is
     * static, so all instances of this fragment share the flag.
     */
    public final void setAnnotationMode(boolean paramBoolean) {
        AnnotationMode.active = paramBoolean;
        if (paramBoolean) {
            getPdfView().a();
            View view = getAnnotationToolbar();
            ToolbarShowTask task = new ToolbarShowTask();
            task.fragment = this;
            // View.post queues the task on the toolbar's UI thread message queue, so it runs after
            // this call returns.
            view.post(task);
        } else {
            AnnotationToolbarView view = getAnnotationToolbar();
            ToolbarStateHolder stateHolder = view.U;
            Context context = view.getContext();
            // The default tools use palette index 0 for the first tool and index 10 for the
            // second, so the secondary palette needs at least 11 entries. The argument before the
            // last flag is 2 when smallestScreenWidthDp is 600 or more (for example 800) and 1
            // below that (for example 411).
            List primaryPalette = ColorPalettes.primaryPalette(context);
            List secondaryPalette = ColorPalettes.secondaryPalette(context);
            // Resets the toolbar to the pen tool with default colors.
            AnnotationToolbarState originalState = new AnnotationToolbarState("PEN", true, false, false, false, true, false,
                    new ToolAttributes(1, 0, (PaletteItem) primaryPalette.get(0)),
                    new ToolAttributes(1, 10, (PaletteItem) secondaryPalette.get(10)),
                    context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1, true);
            // The new state is stored first and then applied; after that, a reset event with value
            // true goes out on the events channel.
            stateHolder.state.update(null, originalState);
            stateHolder.applyState(originalState);
            EventChannel events = stateHolder.events;
            ToolbarResetEvent resetEvent = new ToolbarResetEvent();
            resetEvent.value = true;
            events.send(resetEvent);
            WetStrokesView strokesView = this.wetStrokesView;
            if (strokesView == null) {
                ObjectsUtil.throwUninitializedProperty("wetStrokesView");
                throw null;
            }
            StrokeOverlayView overlayView = strokesView.shapesView;
            // Clears the overlay's clip path and, when an in-progress renderer exists, the
            // listener on its tertiary part.
            overlayView.clipPath = null;
            InProgressRenderState appRenderer = overlayView.overlayView;
            if (appRenderer != null) {
                appRenderer.tertiary.listener = null;
            }
        }
    }
}
