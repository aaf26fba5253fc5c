/*
 * Touch listener that turns the touches of a single pointer into in-progress ink strokes on the
 * page under the finger. onTouch creates a motion predictor on first use and records every event
 * in it. It then passes the event and any predicted event to handleTouch and recycles the
 * prediction afterwards. On a down, handleTouch hit-tests the page, builds the shapes view's whole
 * rendering stack if it is absent, computes the stroke transforms and queues a create request.
 * Moves turn historical and predicted samples into pooled input batches; an up, a cancel, leaving
 * the page or losing the pointer ends the stroke. The tracked pointer, stroke, hit target and
 * last-event copy persist across calls until reset clears them.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.ink.geometry.BoxAccumulator;
import androidx.ink.geometry.MutableBox;
import androidx.ink.strokes.StrokeInput;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Touch listener that creates Ink strokes from touches.
 *
 * <p>For events that start a stroke, the implementation is backed by a {@link HitTester} to
 * dispatch touches to the appropriate page instance.
 */
public final class StrokeTouchListener implements View.OnTouchListener {
    /**
     * Maps a view position to the page under it; it is queried only on ACTION_DOWN.
     */
    public HitTester hitTester;
    /**
     * Its settings map each new stroke id to the page index it was started on.
     */
    public StrokeDocument strokeManager;
    /**
     * Pointer the stroke is drawn with, or -1 after reset; events from other pointers never extend
     * the stroke.
     */
    public int pointerId;
    /**
     * Stroke in progress, or null when none; ACTION_MOVE returns false while it is null.
     */
    public StrokeId strokeId;
    /**
     * Created on the first onTouch and kept for the lifetime of the listener.
     */
    public MotionPredictor2 motionPredictor;
    /**
     * Page hit by the last ACTION_DOWN; its matrix sets the stroke transform, and its bounds
     * decide on every move whether the stroke continues.
     */
    public HitTarget hitTarget;
    /**
     * Copy obtained from the last accepted down or move and owned by this listener. It is recycled
     * before being replaced or in reset, and it ends a stroke at its last in-bounds point when the
     * pointer leaves the page.
     */
    public MotionEvent lastEvent;
    /**
     * Scratch array for Matrix.getValues, so it must hold at least nine floats.
     */
    public float[] matrixValues;
    /**
     * Supplies the brush size that shrinks the hit bounds; it is also attached to each create
     * request.
     */
    public StrokeSizeProvider strokeSizeProvider;

    /** Bounds of the current hit target, inset by half the stroke size in view coordinates. */
    public final RectF getHitBounds() {
        HitTarget hitTarget = this.hitTarget;
        // No hit target means no bounds, which callers treat the same as a touch outside the page.
        if (hitTarget == null) return null;
        Matrix matrix = hitTarget.matrix;
        matrix.getValues(this.matrixValues);
        // Only the x scale (index 0) is used as the page's scale; skew and y scale are not read.
        float scale = this.matrixValues[0];
        float strokeWidth = this.strokeSizeProvider.getSize();
        // Half the stroke size, converted to view pixels by the page scale. For example, size 10
        // at scale 2 gives an inset of 10 on each side, so a 100x100 target shrinks to 80x80.
        float halfStrokeInset = (strokeWidth / 2) * scale;
        // Copying the bounds keeps the inset from altering the hit target's own rectangle.
        RectF bounds = new RectF(hitTarget.bounds);
        bounds.inset(halfStrokeInset, halfStrokeInset);
        return bounds;
    }

    /**
     * Clears per-stroke state so the next down starts fresh. It does not notify strokesView, so
     * every caller ends or continues the stroke before calling it.
     */
    public final void reset() {
        this.pointerId = -1;
        this.strokeId = null;
        this.hitTarget = null;
        if (lastEvent != null) {
            // The copy goes back to MotionEvent's pool, and the field is nulled so it is never
            // recycled twice.
            lastEvent.recycle();
        }
        lastEvent = null;
    }

    /**
     * Handles one event and returns false when a down misses the page, setup fails or a move has
     * no stroke; otherwise the event is consumed. predictedEvent is read only on ACTION_MOVE and
     * stays owned by the caller.
     */
    public final boolean handleTouch(StrokesView strokesView, MotionEvent event, MotionEvent predictedEvent) {
        MotionEvent currentPredictedEvent = predictedEvent;
        ShapesView shapesView = strokesView.shapesView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                int pointerId = event.getPointerId(event.getActionIndex());
                StrokeId currentStrokeId = strokeId;
                // A new down while a stroke is still open, such as after a lost up, first ends the
                // old stroke with this event.
                if (currentStrokeId != null) {
                    strokesView.endStroke(currentStrokeId, event);
                    reset();
                }

                this.pointerId = pointerId;
                // The hit target is stored before the bounds check because getHitBounds reads it
                // from the field.
                this.hitTarget = this.hitTester.hitTest(event.getX(), event.getY());
                RectF bounds = getHitBounds();
                // Because of the inset, a down within half a stroke width of the page edge is
                // rejected, so the tip of a new stroke starts fully inside the page.
                if (bounds == null || !bounds.contains(event.getX(), event.getY())) {
                    return false;
                }

                HitTarget currentHitTarget = this.hitTarget;
                if (currentHitTarget == null) {
                    return false;
                }

                Matrix ugeMatrix = currentHitTarget.matrix;
                StrokeSizeProvider ugeSizeProvider = this.strokeSizeProvider;
                // Fixed transform from motion-event coordinates to world coordinates, shared by
                // all strokes.
                Matrix motionEventToWorld = StrokesView.MOTION_EVENT_TO_WORLD_TRANSFORM;
                RenderState overlayView = shapesView.overlayView;
                // The overlay is built only on the first successful down; later downs skip
                // straight to stroke creation.
                if (overlayView == null) {
                    ImageDataHolder anchorView = shapesView.anchorView;
                    // Without an anchor view, one is created from the anchor helper; with neither,
                    // the problem is logged and the down is not consumed.
                    if (anchorView == null) {
                        BrushInput anchorHelper = shapesView.anchorHelper;
                        if (anchorHelper == null) {
                            Logger4.log("Must set `InProgressShapesView.customShapeWorkflowFactory` before calling `startShape` or `eagerInit`. Consider using `InProgressStrokesView` instead for easier initialization and recommended behavior.");
                            return false;
                        }

                        anchorView = (ImageDataHolder) ((ImageDataFactory) anchorHelper).create();
                        // The adapter may only be set while no overlay exists; otherwise setup
                        // stops.
                        if (shapesView.overlayView != null) {
                            Logger4.log("Cannot set customShapeAdapter after initialization.");
                            return false;
                        }
                        shapesView.anchorView = anchorView;
                    }

                    // The overlay ties together the shapes view, a shape adapter over the anchor's
                    // data, and a two-panel state pairing the overlay with the view.
                    overlayView = new RenderState();
                    overlayView.view = shapesView;
                    Context parent = shapesView.getContext();
                    ShapeAdapter host = new ShapeAdapter(parent);
                    host.dataHolder = anchorView;
                    ShapeAdapterCallbacks callbacks = new ShapeAdapterCallbacks();
                    callbacks.adapter = host;
                    host.callbacks = callbacks;
                    host.shapeMap = new LinkedHashMap<>();
                    overlayView.adapter = host;
                    TwoPanelState panelState = new TwoPanelState();
                    panelState.first = overlayView;
                    panelState.second = shapesView;
                    overlayView.twoPanel = panelState;
                    ImageSource imageSource = anchorView.imageData;
                    // The renderer is chosen by API level: 33 and up gets a SurfaceView-based
                    // helper with its own render executor, and anything lower gets a
                    // front-buffered canvas renderer.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    RenderHelper overlayRenderer;
                    if (sdkVersion >= 33) {
                        Looper mainLooper = Looper.getMainLooper();
                        Thread mainThread = mainLooper.getThread();
                        Handler mainHandler = new Handler(mainLooper);
                        // Work for the main thread is posted through a Handler on the main looper.
                        ThreadHandlerExecutor mainExecutor = new ThreadHandlerExecutor(mainThread, mainHandler);
                        ExecutorFactory executorFactory = new ExecutorFactory();
                        CanvasRenderHelperV33 helperV33 = new CanvasRenderHelperV33();
                        helperV33.container = shapesView;
                        helperV33.renderer = imageSource;
                        helperV33.mainExecutor = mainExecutor;
                        helperV33.executorFactory = executorFactory;
                        helperV33.renderExecutor = (ThreadHandlerExecutor) executorFactory.create();
                        Context surfaceContext = shapesView.getContext();
                        SurfaceView surfaceView = new SurfaceView(surfaceContext);
                        // The surface is placed above the window and made translucent, so strokes
                        // draw over the page content.
                        surfaceView.setZOrderOnTop(true);
                        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                        helperV33.surfaceView = surfaceView;
                        helperV33.pendingFrames = new AtomicInteger(0);
                        SurfaceAttachListener attachListener = new SurfaceAttachListener();
                        attachListener.helper = helperV33;
                        SurfaceCallback surfaceCallback = new SurfaceCallback();
                        surfaceCallback.helper = helperV33;
                        helperV33.surfaceCallback = surfaceCallback;
                        helperV33.frameTracker = new FrameTracker();
                        // Paint with the CLEAR blend mode wipes pixels to transparent.
                        Paint clearPaint = new Paint();
                        clearPaint.setColor(0);
                        clearPaint.setBlendMode(BlendMode.CLEAR);
                        helperV33.clearPaint = clearPaint;
                        // Paint that copies pixels exactly: SRC blending with no antialiasing or
                        // bitmap filtering.
                        Paint blitPaint = new Paint();
                        blitPaint.setBlendMode(BlendMode.SRC);
                        blitPaint.setAntiAlias(false);
                        blitPaint.setFilterBitmap(false);
                        helperV33.blitPaint = blitPaint;
                        if (sdkVersion < 33) {
                            Logger4.log("CanvasInProgressStrokesRenderHelperV33 requires Android T+.");
                            return false;
                        }
                        // The surface view is added at full size and its callback registered now
                        // only if the view is already attached; the attach-state listener is
                        // registered in both cases.
                        if (shapesView.isAttachedToWindow()) {
                            shapesView.addView(surfaceView, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            surfaceView.getHolder().addCallback(surfaceCallback);
                        }
                        shapesView.addOnAttachStateChangeListener(attachListener);
                        overlayRenderer = helperV33;
                    } else {
                        // The older path keeps front and back buffer holders, a queue of pending
                        // callbacks and a recording canvas pair.
                        ValueHolder frontBuffer = new ValueHolder();
                        FrontBufferedCanvasRenderer canvasRenderer = new FrontBufferedCanvasRenderer();
                        canvasRenderer.container = shapesView;
                        canvasRenderer.renderer = imageSource;
                        canvasRenderer.frontBuffer = frontBuffer;
                        Paint paint = new Paint();
                        paint.setColor(0);
                        paint.setBlendMode(BlendMode.CLEAR);
                        canvasRenderer.paint = paint;
                        Context container = shapesView.getContext();
                        SurfaceView surfaceView = new SurfaceView(container);
                        surfaceView.setZOrderOnTop(true);
                        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                        canvasRenderer.surfaceView = surfaceView;
                        ViewAttachListener viewAttachListener = new ViewAttachListener();
                        viewAttachListener.helper = canvasRenderer;
                        canvasRenderer.pendingCallbacks = new ConcurrentLinkedQueue<>();
                        canvasRenderer.canvasState = new RecordingCanvasPair();
                        ValueHolder backBuffer = new ValueHolder();
                        // The back buffer holder starts out referring to the renderer itself.
                        backBuffer.value = canvasRenderer;
                        canvasRenderer.backBuffer = backBuffer;
                        canvasRenderer.clipRect = new TimestampSetter();
                        ListUpdateFunction listUpdateFunction = new ListUpdateFunction();
                        listUpdateFunction.owner = canvasRenderer;
                        StateResetTask stateResetTask = new StateResetTask();
                        stateResetTask.owner = canvasRenderer;
                        overlayRenderer = canvasRenderer;
                        // Bound reference to ViewGroup.postOnAnimation on the shapes view, given
                        // to the view helper along with the list-update and reset tasks.
                        ReflectiveGetter reflectiveGetter = new ReflectiveGetter(1, shapesView, ViewGroup.class, "postOnAnimation", "postOnAnimation(Ljava/lang/Runnable;)V", 0);
                        ViewHelper viewHelper = new ViewHelper();
                        viewHelper.host = shapesView;
                        viewHelper.surfaceView = surfaceView;
                        viewHelper.listUpdate = listUpdateFunction;
                        viewHelper.stateReset = stateResetTask;
                        viewHelper.postOnAnimation = reflectiveGetter;
                        canvasRenderer.surfaceHelper = viewHelper;
                        Paint blitPaint = new Paint();
                        blitPaint.setBlendMode(BlendMode.SRC);
                        blitPaint.setAntiAlias(false);
                        blitPaint.setFilterBitmap(false);
                        canvasRenderer.blitPaint = blitPaint;
                        canvasRenderer.scratchRect = new Rect();
                        if (sdkVersion >= 33) {
                            Logger4.log("CanvasInProgressStrokesRenderHelperV29 requires Android Q+. After Android T, use CanvasInProgressStrokesRenderHelperV33 instead.");
                            return false;
                        }
                        // The surface is attached now only if the view is already attached; the
                        // listener below is registered in both cases.
                        if (shapesView.isAttachedToWindow()) {
                            canvasRenderer.attachSurface();
                        }
                        shapesView.addOnAttachStateChangeListener(viewAttachListener);
                    }

                    // Both renderer kinds share the shapes view's path, and the chosen one becomes
                    // the overlay's render helper.
                    overlayRenderer.path = shapesView.path;
                    overlayView.renderHelper = overlayRenderer;
                    // Bound references to the view's postOnAnimation and post, given to the
                    // renderer to schedule its work.
                    AnimationPostReference postOnAnimation = new AnimationPostReference(1, shapesView, ShapesView.class, "postOnAnimation", "postOnAnimation(Ljava/lang/Runnable;)V", 0);
                    PostReference post = new PostReference(1, shapesView, ShapesView.class, "post", "post(Ljava/lang/Runnable;)Z", 8);
                    ViewRef viewRef = new ViewRef();
                    viewRef.view = shapesView;
                    // Recycler that builds shapes through the anchor view.
                    ShapeRecycler recycler = new ShapeRecycler();
                    recycler.shapeFactory = anchorView;
                    recycler.shapePools = new IntLongMap();
                    recycler.keyIndex = new ItemsHolder();
                    InProgressRenderer newRenderer = new InProgressRenderer();
                    newRenderer.renderHelper = overlayRenderer;
                    newRenderer.postOnAnimation = postOnAnimation;
                    newRenderer.post = post;
                    newRenderer.viewRef = viewRef;
                    newRenderer.matrix = new Matrix();
                    InputLatencyTracker latencyTracker = new InputLatencyTracker();
                    // Pool of 100 latency records, reset and filled up front so stroke events can
                    // draw from it.
                    latencyTracker.pool = new BoundedDeque(100);
                    for (int i = 0; i < 100; i++) {
                        LatencyData latencyData = new LatencyData();
                        latencyData.reset();
                        latencyTracker.pool.addLast(latencyData);
                    }
                    newRenderer.latencyTracker = latencyTracker;

                    StrokeCohortTracker pendingStrokes = new StrokeCohortTracker();
                    pendingStrokes.cohorts = new LinkedHashMap<>();
                    // Starts at Long.MIN_VALUE, below any real timestamp.
                    pendingStrokes.lastFrameTime = Long.MIN_VALUE;
                    pendingStrokes.cohortSet = new LinkedHashSet<>();
                    newRenderer.pendingStrokes = pendingStrokes;
                    FrameCallback frameCallback = new FrameCallback();
                    frameCallback.renderer = newRenderer;
                    newRenderer.frameCallback = frameCallback;
                    // The draw state holds a 30-entry pool, forward and inverse matrices, a
                    // pending list and box accumulators; its action wraps the renderer's
                    // queueAnimationFrameAction.
                    DrawState drawState = new DrawState();
                    StrokeFinisher strokeFinisher = new StrokeFinisher(0, newRenderer, InProgressRenderer.class, "queueAnimationFrameAction", "queueAnimationFrameAction()V", 0, (byte) 0);
                    drawState.action = new ActionWrapper(strokeFinisher);
                    drawState.cohorts = new LinkedHashMap<>();
                    drawState.shapeRecycler = recycler;
                    drawState.pool = new BoundedDeque(30);
                    drawState.transform = new Matrix();
                    drawState.inverse = new Matrix();
                    drawState.pending = new ArrayList<>();
                    drawState.bounds = new BoxAccumulator();
                    new BoxAccumulator();
                    drawState.scratchBox = new MutableBox();
                    newRenderer.drawState = drawState;

                    // In the input state, the connection wraps the renderer's
                    // onEndOfStrokeCohortCheck, and concurrent queues hold pending actions,
                    // listeners and callbacks.
                    StrokeInputState inputState = new StrokeInputState();
                    new AtomicBoolean(false);
                    StrokeFinisher finisher = new StrokeFinisher(0, newRenderer, InProgressRenderer.class, "onEndOfStrokeCohortCheck", "onEndOfStrokeCohortCheck()V", 0, (byte) 1);
                    inputState.connection = new ActionWrapper(finisher);
                    inputState.pendingQueue = new ConcurrentLinkedQueue<>();
                    inputState.listeners = new ConcurrentLinkedQueue<>();
                    ConcurrentPool requestPool = new ConcurrentPool();
                    requestPool.pool = new ConcurrentLinkedQueue<>();
                    inputState.requestBuilder = requestPool;
                    // The factory is pre-filled with 15 reusable StrokeInput objects; move
                    // handling offers each converted input back to this pool.
                    StrokeInputFactory factory = new StrokeInputFactory();
                    ConcurrentLinkedQueue<StrokeInput> inputPool = new ConcurrentLinkedQueue<>();
                    for (int i = 0; i < 15; i++) {
                        inputPool.add(new StrokeInput());
                    }
                    factory.inputPool = inputPool;
                    factory.pointBuffer = new float[2];
                    inputState.scheduler = factory;
                    inputState.pendingCallbacks = new ConcurrentLinkedQueue<>();
                    inputState.started = new AtomicBoolean(false);
                    ConcurrentPool monitor = new ConcurrentPool();
                    // In this pool, the field holds an AtomicReference starting at null instead of
                    // a queue.
                    monitor.pool = new AtomicReference<>(null);
                    inputState.monitor = monitor;
                    inputState.closed = new AtomicBoolean(false);
                    newRenderer.inputState = inputState;

                    // The panel state is registered and the view's world-to-UI matrix is copied
                    // into the renderer. The queued transform request gets its own copy, so later
                    // changes to the view matrix do not alter it.
                    ShapesView ownerView = overlayView.view;
                    TwoPanelState panels = overlayView.twoPanel;
                    MainThreadChecker.assertMainThread();
                    pendingStrokes.cohortSet.add(panels);
                    Matrix worldToUiMatrix = ownerView.matrix;
                    newRenderer.matrix.set(worldToUiMatrix);
                    Matrix matrix = new Matrix(worldToUiMatrix);
                    TransformRequest request = new TransformRequest();
                    request.matrix = matrix;
                    newRenderer.enqueueAction(request);
                    // Rendering starts right away only if the render helper is already visible.
                    if (newRenderer.renderHelper.isVisible()) {
                        MainThreadChecker.assertMainThread();
                        newRenderer.startRendering();
                    }

                    RenderHelper renderHelper = overlayView.renderHelper;
                    // The render helper's callback may be set once; if it is already set, setup
                    // stops.
                    if (renderHelper.callback != null) {
                        Logger4.log("callback must be set exactly once before use.");
                        return false;
                    }

                    renderHelper.callback = newRenderer;
                    overlayView.renderer = newRenderer;
                    // The overlay is published only after all wiring succeeds; any earlier return
                    // leaves it null, and the next down tries again.
                    shapesView.overlayView = overlayView;
                    if (shapesView.isAttachedToWindow()) {
                        // The adapter is inserted as child 0, below the other children, and only
                        // if the view is attached.
                        overlayView.view.addView(overlayView.adapter, 0);
                    }
                }

                InProgressRenderer inProgressRenderer = overlayView.renderer;
                // uiToWorld is the inverse of the motion-event-to-world transform, followed by the
                // page matrix and the view's global transform; it is used only to derive the unit
                // scale.
                Matrix uiToWorldMatrix = new Matrix();
                if (!motionEventToWorld.invert(uiToWorldMatrix)) {
                    Preconditions2.throwIllegalArgumentForValue("motionEventToWorldTransform must be invertible, but was ", motionEventToWorld);
                    return false;
                }

                uiToWorldMatrix.preConcat(ugeMatrix);
                WeakHashMap viewTags = ViewInsetsTags.tags;
                shapesView.transformMatrixToGlobal(uiToWorldMatrix);

                DisplayMetrics displayMetrics = shapesView.getContext().getResources().getDisplayMetrics();
                // 2.54 / dpi converts pixels to centimeters; for example, at 420 dpi one pixel is
                // about 0.006 cm.
                uiToWorldMatrix.postScale(2.54f / displayMetrics.xdpi, 2.54f / displayMetrics.ydpi);
                float[] arr = new float[9];
                uiToWorldMatrix.getValues(arr);
                // Average of the x and y axis scales.
                float axisScaleSum = (float) Math.hypot(arr[0], arr[1]) + (float) Math.hypot(arr[3], arr[4]);
                // hypot of each matrix row gives that axis's scale regardless of rotation. For
                // example, a uniform scale of 0.01 rotated 45 degrees still gives (0.01 + 0.01) *
                // 0.5 = 0.01.
                float strokeUnitScale = axisScaleSum * 0.5f;

                // Read once and used as the time of this down's latency record.
                long timeMs = ((Number) TimeSource.INSTANCE.get()).longValue();
                // A pointer missing from the event goes to the precondition helper.
                int pointerIndex = event.findPointerIndex(pointerId);
                if (pointerIndex < 0) {
                    Preconditions2.throwIllegalArgumentWithIndex("Pointer id ", pointerId, " is not present in event.");
                    return false;
                }

                Matrix strokeToWorldMatrix = new Matrix();
                // The page matrix must be invertible. Its inverse, pre-concatenated with the
                // motion-event-to-world transform, maps event coordinates into stroke coordinates
                // for this stroke and all of its moves.
                if (!ugeMatrix.invert(strokeToWorldMatrix)) {
                    Preconditions2.throwIllegalArgumentForValue("strokeToWorldTransform must be invertible, but was ", ugeMatrix);
                    return false;
                }

                strokeToWorldMatrix.preConcat(motionEventToWorld);

                // Generate a new StrokeId.
                StrokeId newStrokeId = new StrokeId();

                // Create a StrokeInput with the first segment of data.
                StrokeInputFactory strokeInputFactory = inProgressRenderer.inputState.scheduler;
                long eventTime = event.getEventTime();
                // Passing getHistorySize as the sample index selects the event's current position
                // after its historical samples. The down's event time is passed here and also
                // stored in the transform that moves reuse.
                StrokeInput strokeInput = strokeInputFactory.toStrokeInput(event, pointerIndex, event.getHistorySize(), strokeToWorldMatrix, eventTime, strokeUnitScale);

                // Obtain a LatencyData for the stroke start.
                long strokeStartWorldTimeMs = event.getEventTime();
                // Latency record tagged STROKE_START for the new stroke.
                LatencyData latencyData = InputLatencyTracker.obtainLatencyData(inProgressRenderer.latencyTracker, event, LatencyAction.STROKE_START, newStrokeId, timeMs);

                // Remember the transform of the new stroke.
                MainThreadChecker.assertMainThread();
                Map strokeTransformByStrokeId = inProgressRenderer.pendingStrokes.cohorts;
                // Stored as the transform's scale, which each move of this stroke passes back into
                // toStrokeInput.
                float strokeInputScale = strokeInput.e;

                StrokeTransform strokeTransform = new StrokeTransform();
                strokeTransform.matrix = strokeToWorldMatrix;
                strokeTransform.time = strokeStartWorldTimeMs;
                strokeTransform.scale = strokeInputScale;

                // The transform is keyed by the new stroke id in the pending strokes' map, which
                // only the main thread touches, as asserted above.
                strokeTransformByStrokeId.put(newStrokeId, strokeTransform);

                // Queue a create-stroke message.
                StrokeCreateRequest strokeCreateRequest = new StrokeCreateRequest();
                strokeCreateRequest.input = strokeInput;
                strokeCreateRequest.strokeId = newStrokeId;
                strokeCreateRequest.transform = strokeToWorldMatrix;
                strokeCreateRequest.sizeProvider = ugeSizeProvider;
                strokeCreateRequest.latencyData = latencyData;
                strokeCreateRequest.startTime = strokeStartWorldTimeMs;

                inProgressRenderer.enqueueAction(strokeCreateRequest);

                // Records the pointer-to-stroke mapping on the shapes view, then makes the stroke
                // current here and saves its page index in the document settings.
                shapesView.onStrokeStarted.set(pointerId, newStrokeId);
                this.strokeId = newStrokeId;
                this.strokeManager.settings.strokePageIndex.put(newStrokeId, currentHitTarget.pageIndex);

                if (lastEvent != null) {
                    lastEvent.recycle();
                }
                // An owned copy is kept because the framework may reuse the dispatched event after
                // this call returns.
                lastEvent = MotionEvent.obtain(event);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Only an up from the tracked pointer finishes the stroke; any other up is
                // consumed without effect.
                int upPointerId = event.getPointerId(event.getActionIndex());
                int currentPointerId = this.pointerId;
                if (upPointerId == currentPointerId) {
                    StrokeId currentStrokeId = strokeId;
                    if (currentStrokeId != null) {
                        // Unlike a cancel, an up goes through continueStroke with its own position
                        // rather than endStroke.
                        strokesView.continueStroke(event, currentPointerId, currentStrokeId);
                    }
                    reset();
                    // performClick runs after each tracked up, as expected of views that handle
                    // their own touches.
                    strokesView.performClick();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                StrokeId currentStrokeId = strokeId;
                if (currentStrokeId == null) {
                    return false;
                }

                int currentPointerId = this.pointerId;
                if (currentPointerId == -1) {
                    return false;
                }

                int pointerIndex = event.findPointerIndex(currentPointerId);
                // If the tracked pointer is no longer in the event, the stroke is ended with this
                // event and the move is consumed.
                if (pointerIndex == -1) {
                    StrokeId strokeToEnd = strokeId;
                    if (strokeToEnd != null) {
                        strokesView.endStroke(strokeToEnd, event);
                    }
                    reset();
                    return true;
                }

                float eventX, eventY;
                // When a prediction exists, the bounds check uses its position, so the stroke can
                // stop before it reaches the page edge.
                if (predictedEvent != null) {
                    eventX = predictedEvent.getX();
                    eventY = predictedEvent.getY();
                } else {
                    eventX = event.getX(pointerIndex);
                    eventY = event.getY(pointerIndex);
                }

                RectF bounds = getHitBounds();
                // Leaving the inset page bounds finishes the stroke with the last accepted event
                // (or this one if none is held), so this out-of-bounds event is not passed on.
                if (bounds == null || !bounds.contains(eventX, eventY)) {
                    MotionEvent motionEventToSend = this.lastEvent;
                    if (motionEventToSend == null) {
                        motionEventToSend = event;
                    }
                    strokesView.continueStroke(motionEventToSend, this.pointerId, currentStrokeId);
                    reset();
                    return true;
                }

                int currentPointerId2 = this.pointerId;
                // Without a built overlay and renderer nothing is queued, but the event is still
                // remembered and consumed.
                RenderState overlayView = shapesView.overlayView;
                if (overlayView != null) {
                    InProgressRenderer overlayViewRenderer = overlayView.renderer;
                    if (overlayViewRenderer != null) {
                        // A prediction with a zero timestamp is dropped.
                        if (currentPredictedEvent != null) {
                            if (currentPredictedEvent.getEventTime() == 0L) {
                                Log.e("InProgressStrokesView", "prediction motionevent has eventTime = 0L and is being ignored.");
                                currentPredictedEvent = null;
                            } else {
                                // A zero time on any historical sample also drops the whole
                                // prediction.
                                int i = 0;
                                int historySize = currentPredictedEvent.getHistorySize();
                                while (i < historySize) {
                                    if (currentPredictedEvent.getHistoricalEventTime(i) == 0L) {
                                        Log.e("InProgressStrokesView", "Prediction motionevent has historicalEventTime[" + i + "] = 0L and is being ignored.");
                                        currentPredictedEvent = null;
                                        break;
                                    }
                                    i++;
                                }
                            }
                        }

                        StrokeInputState strokeInputState = overlayViewRenderer.inputState;
                        long timeMs = ((Number) TimeSource.INSTANCE.get()).longValue();
                        // The transform stored at this stroke's down supplies the matrix,
                        // reference time and scale for every sample converted below.
                        StrokeTransform transform = overlayViewRenderer.getTransform(currentStrokeId);
                        Matrix worldToStroke = transform.matrix;
                        int pointerIndex2 = event.findPointerIndex(currentPointerId2);
                        if (pointerIndex2 < 0) {
                            Preconditions2.throwIllegalArgumentWithIndex("Pointer id ", currentPointerId2, " is not present in event.");
                            return false;
                        }

                        // A queued request builder is reused when available; otherwise a new one
                        // is made with empty batches, 15-entry latency deques and a placeholder
                        // id.
                        ConcurrentPool builder = strokeInputState.requestBuilder;
                        StrokeInputFactory strokeInputFactory = strokeInputState.scheduler;
                        PooledStrokeBuffers requestBuilder =
                                (PooledStrokeBuffers) ((ConcurrentLinkedQueue) builder.pool).poll();

                        if (requestBuilder == null) {
                            androidx.ink.strokes.d inputs = new androidx.ink.strokes.d();
                            androidx.ink.strokes.d predictedInputs = new androidx.ink.strokes.d();
                            StrokeId placeholderId = new StrokeId();
                            BoundedDeque latencyData = new BoundedDeque(15);
                            BoundedDeque predictedLatencyData = new BoundedDeque(15);
                            requestBuilder = new PooledStrokeBuffers();
                            requestBuilder.inputs = inputs;
                            requestBuilder.predictedInputs = predictedInputs;
                            requestBuilder.strokeId = placeholderId;
                            requestBuilder.latencyData = latencyData;
                            requestBuilder.predictedLatencyData = predictedLatencyData;
                        }

                        BoundedDeque deque = requestBuilder.latencyData;
                        androidx.ink.strokes.d inputSegment = requestBuilder.inputs;
                        BoundedDeque deque2 = requestBuilder.predictedLatencyData;
                        androidx.ink.strokes.d predictedSegment = requestBuilder.predictedInputs;

                        long strokeToWorldTimeMs = transform.time;
                        float mmToStrokeCoordinatesScale = transform.scale;

                        inputSegment.d();
                        // Samples 0 through historySize are converted, and index historySize is
                        // the current position, so an event with two historical samples yields
                        // three inputs.
                        int historySize = event.getHistorySize();
                        if (historySize >= 0) {
                            int index = 0;
                            while (true) {
                                StrokeInput input = strokeInputFactory.toStrokeInput(event, pointerIndex2, index, worldToStroke, strokeToWorldTimeMs, mmToStrokeCoordinatesScale);
                                try {
                                    inputSegment.c(input);
                                } catch (Throwable e) {
                                    // Inputs the batch rejects are skipped.
                                }
                                // Each converted input is offered back to the factory's pool right
                                // after the batch takes it, whether or not the batch accepted it.
                                strokeInputFactory.inputPool.offer(input);
                                if (index == historySize) {
                                    break;
                                }
                                index++;
                            }
                        }

                        if (inputSegment.a() != 0) {
                            // Latency records tagged STROKE_ADD go into the builder's first deque.
                            overlayViewRenderer.latencyTracker.fillLatencyDataList(event, LatencyAction.STROKE_ADD, currentStrokeId, timeMs, false, deque);
                        }

                        // A builder's predicted batch and predicted latency deque must be in their
                        // empty state before reuse; if either check fails, the problem is logged
                        // and the move returns false.
                        if (predictedSegment.a() != 0) {
                            Logger4.log("Check failed.");
                            return false;
                        }

                        if (!deque2.isEmpty()) {
                            Logger4.log("Check failed.");
                            return false;
                        }

                        if (currentPredictedEvent != null) {
                            // A prediction that lacks the tracked pointer is skipped. Otherwise
                            // its samples are converted with the same transform into the predicted
                            // batch and tagged STROKE_PREDICTED_ADD.
                            int pointerIndex3 = currentPredictedEvent.findPointerIndex(currentPointerId2);
                            if (pointerIndex3 >= 0) {
                                long strokeToWorldTimeMs2 = transform.time;
                                float mmToStrokeCoordinatesScale2 = transform.scale;
                                predictedSegment.d();
                                int historySize2 = currentPredictedEvent.getHistorySize();
                                if (historySize2 >= 0) {
                                    int index = 0;
                                    while (true) {
                                        StrokeInput input = strokeInputFactory.toStrokeInput(currentPredictedEvent, pointerIndex3, index, worldToStroke, strokeToWorldTimeMs2, mmToStrokeCoordinatesScale2);
                                        try {
                                            predictedSegment.c(input);
                                        } catch (Throwable e) {
                                            // Inputs the batch rejects are skipped.
                                        }
                                        strokeInputFactory.inputPool.offer(input);
                                        if (index == historySize2) {
                                            break;
                                        }
                                        index++;
                                    }
                                }

                                if (predictedSegment.a() != 0) {
                                    overlayViewRenderer.latencyTracker.fillLatencyDataList(currentPredictedEvent, LatencyAction.STROKE_PREDICTED_ADD, currentStrokeId, timeMs, true, deque2);
                                }
                            }
                        }

                        // The placeholder id is replaced with the real stroke id before the
                        // builder is queued or pooled.
                        requestBuilder.strokeId = currentStrokeId;
                        if (inputSegment.a() == 0 && predictedSegment.a() == 0) {
                            // Nothing to send, so the buffers go back to the pool.
                            ConcurrentPool pool = strokeInputState.requestBuilder;
                            inputSegment.d();
                            predictedSegment.d();
                            deque.clear();
                            deque2.clear();
                            ((ConcurrentLinkedQueue) pool.pool).offer(requestBuilder);
                        } else {
                            // From here the builder is left with the renderer; this method does
                            // not return it to the pool.
                            overlayViewRenderer.enqueueAction(requestBuilder);
                        }
                    }
                }

                if (lastEvent != null) {
                    lastEvent.recycle();
                }
                // The copy is replaced only for moves that got this far; moves that end the stroke
                // reset it instead.
                lastEvent = MotionEvent.obtain(event);
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Only a cancel for the tracked pointer ends the stroke through endStroke; the
                // event is consumed either way.
                if (event.getPointerId(event.getActionIndex()) == this.pointerId) {
                    StrokeId currentStrokeId = strokeId;
                    if (currentStrokeId != null) {
                        strokesView.endStroke(currentStrokeId, event);
                    }
                    reset();
                }
                return true;
            }
            default:
                // Other actions, including secondary-pointer down and up, are not consumed.
                return false;
        }
    }

    /**
     * Entry point from the view: touches on anything other than a StrokesView are ignored.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StrokesView strokesView = view instanceof StrokesView ? (StrokesView) view : null;
        if (strokesView == null) return false;
        if (this.motionPredictor == null) {
            // Use native motion predictor if available.
            Context context = strokesView.getContext();
            PredictionConfig predictionConfig = PredictionConfig.getInstance();
            MotionPredictor2 predictor;
            // The native predictor is used on API 34 (UPSIDE_DOWN_CAKE) and up unless the shared
            // config disables it; otherwise the legacy predictor is used. Both take the config's
            // prediction window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !predictionConfig.disabled) {
                int predictionWindow = predictionConfig.predictionWindow;
                NativeMotionPredictor nativePredictor = new NativeMotionPredictor();
                predictor = nativePredictor;
                nativePredictor.lastEvent = null;
                nativePredictor.enabled = true;
                nativePredictor.lastPointerId = -1;
                nativePredictor.lastDeviceId = -2;
                nativePredictor.fallbackPredictor = new ContextPredictor(context);
                nativePredictor.platformPredictor = PredictorCompat.create(context);
                nativePredictor.predictionWindow = predictionWindow;
            } else {
                int predictionWindow = predictionConfig.predictionWindow;
                LegacyMotionPredictor legacyPredictor = new LegacyMotionPredictor();
                predictor = legacyPredictor;
                legacyPredictor.contextPredictor = new ContextPredictor(context);
                legacyPredictor.windowedPredictor = new WindowedPredictor(predictionWindow);
            }
            this.motionPredictor = predictor;
        }
        MotionEvent obtain = null;
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // On each down, unbuffered dispatch is requested so moves arrive as they happen
            // instead of once per frame.
            view.requestUnbufferedDispatch(motionEvent);
        }
        MotionPredictor2 motionPredictor = this.motionPredictor;
        if (motionPredictor != null) {
            // Each event is recorded before a prediction is requested, so the prediction is taken
            // after this event.
            motionPredictor.record(motionEvent);
        }
        MotionPredictor2 motionPredictor2 = this.motionPredictor;
        if (motionPredictor2 != null) {
            obtain = motionPredictor2.predictedEvent();
        }
        // The predicted event is recycled in finally, so handleTouch must not keep it; only the
        // real event is ever copied into lastEvent.
        try {
            return handleTouch(strokesView, motionEvent, obtain);
        } finally {
            if (obtain != null) {
                obtain.recycle();
            }
        }
    }
}
