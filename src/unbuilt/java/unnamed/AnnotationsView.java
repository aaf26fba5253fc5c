/*
 * Draws per-page annotations and routes touches according to the active tool. The constructor
 * builds a selection overlay and binds it and a gesture handler to one shared AnnotationModel. It
 * attaches the overlay through addViewInLayout, since every public addView overload throws.
 * setTool shows the overlay only for a ThemeSectionState tool, and onMeasure and onLayout size it
 * to the padded area. onDraw renders each annotation in pointers with a type-specific renderer,
 * while onTouchEvent hit-tests ink-tool touches and tells the listeners in selectedAnnotations
 * about a hit.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AnnotationsView extends ViewGroup {
    static final boolean $assertionsOff = false;
    public final AnnotationModel annotationModel;
    public final GestureHandler gestureDetector;
    /**
     * Int-keyed per-page data; onDraw reads every value as PageAnnotationsData, and hit testing
     * receives the whole array.
     */
    public SparseArray pointers;
    /**
     * Elements are cast to AnnotationTapListener in onTouchEvent after a hit, so only such
     * listeners may be stored here.
     */
    public final ArrayList selectedAnnotations;
    public final AnnotationRendererFactory annotationRenderer;
    public final SelectionView2 overlayView;
    public AnnotationTool tool;

    public AnnotationsView(Context context) {
        super(context, null, 0);
        this.selectedAnnotations = new ArrayList();
        this.pointers = new SparseArray();
        // A ViewGroup skips onDraw by default; without this the annotations would never be
        // painted.
        setWillNotDraw(false);
        this.annotationModel = new AnnotationModel();
        SelectionView2 selectionView2 = new SelectionView2(context, null, 0);
        // Starts with the highlight color resource; setTool replaces it with a ThemeSectionState's
        // color.
        selectionView2.currentPage = context.getColor(R.color.menu_item_icon_highlight);
        selectionView2.listeners = new ArrayList();
        selectionView2.highlights = new LinkedHashMap();
        selectionView2.dispatcher = ColorHelper.create(-1, 0, 6);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        selectionView2.highlightPaint = paint;
        selectionView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hidden until setTool picks a ThemeSectionState, so onMeasure skips measuring it
        // meanwhile.
        selectionView2.setVisibility(View.GONE);
        this.overlayView = selectionView2;
        AnnotationModel layout = this.annotationModel;
        if (!ObjectsUtil.areEqual(selectionView2.pageLayout, layout)) {
            selectionView2.pageLayout = layout;
            OverlayBinding overlayBinding = new OverlayBinding();
            overlayBinding.model = layout;
            overlayBinding.pointerId = -1;
            selectionView2.touchState = overlayBinding;
        }
        GestureHandler gestureHandler = new GestureHandler();
        gestureHandler.model = this.annotationModel;
        // Scaled slop distance in pixels; moves closer than this to the down point are not
        // hit-tested again.
        gestureHandler.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.gestureDetector = gestureHandler;
        AnnotationTool.checkThread();
        // addViewInLayout is not one of the overridden addView methods, so it can attach the
        // overlay; layout and redraw are requested only when the overlay was added.
        if (addViewInLayout(selectionView2, -1, selectionView2.getLayoutParams())) {
            requestLayout();
            invalidate();
        }
        this.annotationRenderer = new AnnotationRendererFactory();
    }

    /**
     * A ThemeSectionState tool shows the overlay in that tool's color; any other tool, including
     * null, hides it.
     */
    public final void setTool(AnnotationTool annotationTool) {
        AnnotationTool.checkThread();
        this.tool = annotationTool;
        SelectionView2 selectionView2 = this.overlayView;
        if (annotationTool instanceof ThemeSectionState) {
            selectionView2.currentPage = ((ThemeSectionState) annotationTool).color;
            selectionView2.setVisibility(View.VISIBLE);
        } else {
            selectionView2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void addView(View view) {
        throw new UnsupportedOperationException("External views cannot be added to AnnotationsView");
    }

    @Override
    public final void addView(View view, int i) {
        throw new UnsupportedOperationException("External views cannot be added to AnnotationsView");
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        throw new UnsupportedOperationException("External views cannot be added to AnnotationsView");
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        throw new UnsupportedOperationException("External views cannot be added to AnnotationsView");
    }

    /**
     * Each annotation gets a new renderer and is drawn with its page's transform. A type other
     * than markup or highlight is reported and ends the whole pass, so later annotations and pages
     * are skipped for that frame.
     */
    @Override
    public final void onDraw(Canvas baseCanvas) {
        super.onDraw(baseCanvas);
        SparseArray sparseArray = this.pointers;
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            sparseArray.keyAt(i);
            PageAnnotationsData pageAnnotationsData = (PageAnnotationsData) sparseArray.valueAt(i);
            Iterator it = pageAnnotationsData.keyedAnnotations.iterator();
            while (it.hasNext()) {
                Annotation annotation = ((CacheKey5) it.next()).key;
                CanvasDrawer renderer;
                if (annotation instanceof MarkupAnnotation) {
                    renderer = new PdfCanvasRenderer();
                } else {
                    if (!(annotation instanceof HighlightAnnotation)) {
                        ReadCachedGattKey.reportUnsupported("Unsupported PdfAnnotation type: ", annotation);
                        return;
                    }
                    HighlightRenderer highlightRenderer = new HighlightRenderer();
                    renderer = highlightRenderer;
                    Paint paint = new Paint();
                    // Multiply blending darkens the content beneath with the highlight color
                    // rather than painting over it.
                    paint.setBlendMode(BlendMode.MULTIPLY);
                    paint.setStyle(Paint.Style.FILL);
                    highlightRenderer.paint = paint;
                }
                renderer.draw(annotation, baseCanvas, pageAnnotationsData.transform);
            }
        }
    }

    /**
     * Child coordinates are relative to this view, so a 500 px wide view with 10 px side padding
     * places the overlay from 10 to 490.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        SelectionView2 selectionView2 = this.overlayView;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        selectionView2.layout(paddingLeft, paddingTop, right - left - paddingRight, bottom - top - paddingBottom);
    }

    /**
     * The view's own size comes only from the specs and the minimum size; the overlay is measured
     * with the same specs only while it is not GONE.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int defaultSize2 = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        SelectionView2 selectionView2 = this.overlayView;
        if (selectionView2.getVisibility() != View.GONE) {
            measureChild(selectionView2, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(defaultSize, defaultSize2);
    }

    /**
     * Null events return false. Ink-tool touches go to hit testing, a visible overlay consumes
     * ThemeSectionState touches, and everything else gets the default View handling.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean zOnTouchEvent = false;
        if (motionEvent != null) {
            AnnotationTool annotationTool = this.tool;
            if (annotationTool instanceof InkTool) {
                GestureHandler gestureHandler = this.gestureDetector;
                if (gestureHandler != null) {
                    SparseArray pointers = this.pointers;
                    int actionMasked = motionEvent.getActionMasked();
                    List hits;
                    // Up, cancel and other actions give no hits.
                    if (actionMasked != MotionEvent.ACTION_DOWN) {
                        hits = EmptyLists.EMPTY;
                        if (actionMasked != MotionEvent.ACTION_UP) {
                            if (actionMasked == MotionEvent.ACTION_MOVE) {
                                // Hit testing is repeated only once the pointer has left the touch slop.
                                PointF downPoint = gestureHandler.downPoint;
                                // A null down point skips the slop check. With slop 8, a move 5 px
                                // from the down point (offset 3, 4) is ignored, while 10 px
                                // (offset 6, 8) is hit-tested.
                                if (downPoint == null || (float) Math.hypot(downPoint.x - motionEvent.getX(), downPoint.y - motionEvent.getY()) > gestureHandler.touchSlop) {
                                    hits = gestureHandler.hitTest(pointers, motionEvent);
                                }
                            } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                                // Clearing the down point means a following move is hit-tested
                                // without a slop check.
                                gestureHandler.downPoint = null;
                            }
                        } else {
                            gestureHandler.downPoint = null;
                        }
                    } else {
                        // Remembered so that later moves can be compared against the touch slop.
                        gestureHandler.downPoint = new PointF(motionEvent.getX(), motionEvent.getY());
                        hits = gestureHandler.hitTest(pointers, motionEvent);
                    }
                    // A down with no hit returns false, so normal dispatch stops sending the rest
                    // of that gesture to this view.
                    if (!hits.isEmpty()) {
                        ArrayList listeners = this.selectedAnnotations;
                        int size = listeners.size();
                        for (int j = 0; j < size; j++) {
                            AnnotationTapListener listener = (AnnotationTapListener) listeners.get(j);
                            motionEvent.getX();
                            motionEvent.getY();
                            ViewerFragment fragment = listener.fragment;
                            // A listener acts only while its fragment's view model state is
                            // ViewerModes.ACTIVE, launching a task that selects the first hit's
                            // id; the event counts as handled even if no listener acted.
                            if (ObjectsUtil.areEqual(fragment.getViewModel().stateHolder.state.getValue(), ViewerModes.ACTIVE)) {
                                CacheKey5 hit = (CacheKey5) CollectionHelpers.first(hits);
                                ViewerViewModel viewModel = fragment.getViewModel();
                                String id = hit.id;
                                viewModel.launchTask(new SelectAnnotationTask(id, viewModel, null));
                            }
                        }
                        zOnTouchEvent = true;
                    }
                }
            } else if (annotationTool instanceof ThemeSectionState) {
                SelectionView2 selectionView2 = this.overlayView;
                if (selectionView2.getVisibility() == View.VISIBLE) {
                    zOnTouchEvent = selectionView2.onTouchEvent(motionEvent);
                } else {
                    zOnTouchEvent = super.onTouchEvent(motionEvent);
                }
            } else {
                zOnTouchEvent = super.onTouchEvent(motionEvent);
            }
        }
        return zOnTouchEvent;
    }
}
