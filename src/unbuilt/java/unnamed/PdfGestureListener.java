/*
 * Turns touch gestures on a PdfView into view changes. Double taps animate toward a chosen zoom
 * value, flings and scrolls move the view, and pinches rescale around the gesture focus. Long
 * presses and confirmed single taps are first resolved to a page point through
 * PdfPageLayoutManager.locatePoint and then dispatched to links, form regions, form widgets or the
 * view's coroutine function. Scroll handling keeps state across calls: a queue of recent deltas
 * and their running sums decide when horizontal movement is unlocked, and nothing here locks it
 * again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.pdf.models.FormWidgetInfo;
import androidx.pdf.view.PdfView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** Handles gesture and scaling operations on a given {@link PdfView}. */
public final class PdfGestureListener extends GestureDetector.SimpleOnGestureListener
    implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Zoom change per pixel of pinch span, 2 divided by the larger display dimension; on a
     * 2400-pixel screen, a 1200-pixel span increase gives a factor of 1 + 1 = 2.
     */
    public final float zoomSensitivity;
    public final PdfView pdfView;
    /**
     * Stays true until the windowed scroll deltas prove mostly horizontal; while it is true,
     * onScroll zeroes horizontal movement.
     */
    public boolean scrollDirectionPending;
    /**
     * Size of the sliding window of scroll deltas, 70 dp in pixels (210 at density 3), measured as
     * |sumX| + |sumY|.
     */
    public final int scrollWindow;
    /**
     * Minimum windowed |sumX| + |sumY|, 30 dp (90 pixels at density 3), before horizontal
     * scrolling can unlock.
     */
    public final int scrollLockThreshold;
    /**
     * Recent scroll deltas, oldest first; sumDistanceX and sumDistanceY must always equal the
     * totals of these entries, so entries and sums are changed together.
     */
    public final LinkedList<PointF> recentScrolls;
    public float sumDistanceX;
    public float sumDistanceY;

    public PdfGestureListener(PdfView pdfView) {
        super();
        recentScrolls = new LinkedList<>();
        this.pdfView = pdfView;
        zoomSensitivity =
                2.0f / Math.max(pdfView.getResources().getDisplayMetrics().heightPixels,
                        pdfView.getResources().getDisplayMetrics().widthPixels);
        scrollWindow = (int) (70.0f * pdfView.getResources().getDisplayMetrics().density);
        scrollLockThreshold = (int) (30.0f * pdfView.getResources().getDisplayMetrics().density);
        scrollDirectionPending = true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        float goalZoom;
        PdfView pdfView = this.pdfView;
        float zoom = pdfView.n0;
        int viewWidth = pdfView.m();
        int viewHeight = pdfView.l();
        float pageWidth = pdfView.e();
        float minZoom = pdfView.k0;
        float maxZoom = pdfView.j0;
        // The target is fitZoom clamped to [minZoom, maxZoom]. If that is within 0.25 of zoom,
        // twice fitZoom (clamped) is tried, and if that is still within 0.25, the target becomes
        // 1. For example, with fitZoom 1.0, zoom 1.1 and maxZoom 3, the target is 2.0. A fitZoom
        // of 0, infinity or NaN gives 0, which means no animation and an unhandled tap.
        float fitZoom = ZoomCalc.computeFitZoom(viewWidth, viewHeight, pageWidth);
        if (fitZoom == 0.0f || Float.isInfinite(fitZoom) || Float.isNaN(fitZoom)) {
            goalZoom = 0.0f;
        } else {
            goalZoom = Math.min(maxZoom, Math.max(minZoom, fitZoom));
            if (Math.abs(goalZoom - zoom) < 0.25f) {
                goalZoom = Math.min(maxZoom, Math.max(minZoom, fitZoom * 2.0f));
            }
            if (Math.abs(goalZoom - zoom) < 0.25f) {
                goalZoom = 1.0f;
            }
        }
        boolean handled = false;
        if (goalZoom != 0.0f) {
            handled = true;
            PdfView pdfView1 = this.pdfView;
            // Any animator stored in k1 is cancelled before the new one replaces it there, so a
            // second double tap does not run alongside the first animation.
            if (pdfView1.k1 != null) {
                pdfView1.k1.cancel();
            }
            // A 0-to-1 fraction animates over 200 ms. The update listener gets the start and
            // target values, the view and the tap event, and the new animator is stored in k1.
            ValueAnimator zoomAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            zoomAnimator.setDuration(200L);
            ZoomUpdateListener updateListener = new ZoomUpdateListener();
            updateListener.startZoom = zoom;
            updateListener.targetZoom = goalZoom;
            updateListener.pdfView = pdfView1;
            updateListener.event = event;
            zoomAnimator.addUpdateListener(updateListener);
            PdfViewAnimatorListener animatorListener = new PdfViewAnimatorListener();
            animatorListener.pdfView = pdfView1;
            zoomAnimator.addListener(animatorListener);
            zoomAnimator.start();
            pdfView1.k1 = zoomAnimator;
        }
        return handled;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Number velocityValue;
        // When the vertical velocity is more than 1.5 times the horizontal one, horizontal
        // velocity is dropped; for example, vx 100 and vy 400 give a ratio of 4, so vx becomes 0.
        // With vx 0 and vy nonzero the ratio is infinite and takes the same branch. Both
        // velocities are negated before being passed on with the scroll offsets and ranges.
        if (Math.abs(velocityY / velocityX) > 1.5f) {
            velocityValue = 0;
        } else {
            velocityValue = velocityX;
        }
        PdfView pdfView = this.pdfView;
        pdfView.j1 = true;
        pdfView.h1.fling(pdfView.getScrollX(), pdfView.getScrollY(),
                -velocityValue.intValue(), -((int) velocityY), pdfView.i(), pdfView.computeHorizontalScrollRange(),
                pdfView.i(), pdfView.computeVerticalScrollRange());
        pdfView.postInvalidateOnAnimation();
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        super.onLongPress(event);
        PdfView pdfView = this.pdfView;
        pdfView.requestFocus();
        PdfPageLayoutManager pdfPageLayoutManager = pdfView.C0;
        if (pdfPageLayoutManager == null) {
            super.onLongPress(event);
            return;
        }
        // The event coordinates pass through M and N before the lookup; a null result ends
        // handling with the superclass call.
        HitResult position =
                PdfPageLayoutManager.locatePoint(pdfPageLayoutManager, pdfView.M(event.getX()),
                        pdfView.N(event.getY()), pdfView.n());
        if (position == null) {
            super.onLongPress(event);
            return;
        }
        CoroutineFunction coroutineFunction = pdfView.y1;
        // Only with a coroutine function present: ToggleEvent(false) is emitted. If
        // PdfDocumentClient.isActive(0) also holds, StateEvent(0) is emitted and a
        // PageVisibilityUpdater is launched with the previous task and the located position, and
        // its task replaces the stored one.
        if (coroutineFunction != null) {
            Channel2 channel2 = coroutineFunction.events;
            ToggleEvent toggleEvent = new ToggleEvent(false);
            channel2.emit(toggleEvent);
            boolean firstActive = PdfDocumentClient.isActive(0);
            if (firstActive) {
                channel2.emit(new StateEvent(0));
                RunningTask previousTask = coroutineFunction.task;
                coroutineFunction.task = Coroutines.launch(coroutineFunction.scope, null, 0,
                        new PageVisibilityUpdater(previousTask, coroutineFunction, position, null), 3);
            }
        }
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // The step size comes from the absolute span change times zoomSensitivity, and the
        // direction from the scale factor: at or above 1 the value is multiplied by 1 + m,
        // otherwise by 1 − m. For example, m 0.05 turns 2.0 into 2.1 on a spread. The result is
        // clamped between k0 and j0 and passed to Q with the focus point.
        float sfactor = detector.getScaleFactor();
        float mfactor = Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan()) * zoomSensitivity;
        float dfactor;
        if (sfactor >= 1.0f) {
            dfactor = 1.0f + mfactor;
        } else {
            dfactor = 1.0f - mfactor;
        }
        float newZoom = pdfView.n0 * dfactor;
        PdfView pdfView = this.pdfView;
        pdfView.Q(MathUtil.clamp(newZoom, pdfView.k0, pdfView.j0), detector.getFocusX(),
                detector.getFocusY());
        return true;
    }

    /**
     * Returning true lets the scale detector keep delivering onScale for this gesture.
     */
    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {}

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int roundedX = FloatRounding.roundToInt(distanceX);
        int roundedY = FloatRounding.roundToInt(distanceY);

        // While pending, each delta joins the window, and the oldest deltas are dropped while the
        // total exceeds scrollWindow, always keeping the newest. Horizontal unlocks only when the
        // total passes scrollLockThreshold and |sumY/sumX| < 1.5; otherwise this call's x is
        // zeroed. At density 3, sums of (100, 20) give a total of 120 > 90 and a ratio of 0.2, so
        // it unlocks. A zero sumX gives an infinite or NaN ratio, which keeps it locked.
        if (scrollDirectionPending) {
            PointF currentScroll = new PointF(distanceX, distanceY);
            recentScrolls.offer(currentScroll);
            sumDistanceX += distanceX;
            sumDistanceY += distanceY;
            while (Math.abs(sumDistanceX) + Math.abs(sumDistanceY) > scrollWindow
                    && recentScrolls.size() > 1) {
                PointF oldestScroll = recentScrolls.poll();
                if (oldestScroll != null) {
                    sumDistanceY -= oldestScroll.y;
                    sumDistanceX -= oldestScroll.x;
                }
            }
            if (Math.abs(sumDistanceX) + Math.abs(sumDistanceY) > scrollLockThreshold
                    && Math.abs((double) (sumDistanceY / sumDistanceX)) < 1.5) {
                scrollDirectionPending = false;
            } else {
                roundedX = 0;
            }
        }
        // Vertical movement is never altered; only roundedX can be zeroed.
        pdfView.scrollBy(roundedX, roundedY);
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        PdfView pdfView = this.pdfView;
        // These run before any hit testing: F0.applyState(Z0) when both are non-null, and a reset
        // of y1 when present. So taps that end in the superclass call still trigger them.
        pdfView.requestFocus();
        FormFieldState formFieldState = pdfView.Z0;
        if (formFieldState != null) {
            FormFieldController formFieldController = pdfView.F0;
            if (formFieldController != null) {
                formFieldController.applyState(formFieldState);
            }
        }
        CoroutineFunction coroutineFunction = pdfView.y1;
        if (coroutineFunction != null) {
            coroutineFunction.reset();
        }
        PdfPageLayoutManager pdfLayoutManager = pdfView.C0;
        if (pdfLayoutManager == null) {
            return super.onSingleTapConfirmed(event);
        }
        HitResult hitResult =
                PdfPageLayoutManager.locatePoint(pdfLayoutManager, pdfView.M(event.getX()),
                        pdfView.N(event.getY()), pdfView.n());
        if (hitResult == null) {
            return super.onSingleTapConfirmed(event);
        }
        // Dispatch order within the hit page: link regions first, then form regions, then form
        // widgets, the last only when f0 is set.
        float pageY = hitResult.y;
        float pageX = hitResult.x;
        int pageIndex = hitResult.page;
        ViewStateHolder stateHolder = pdfView.D0;
        Iterable formWidgets = null;
        if (stateHolder != null) {
            PageData pageData = (PageData) stateHolder.pages.get(pageIndex);
            PageLinks pageLinks = pageData != null ? pageData.pageLinks : null;
            if (pageLinks != null) {
                PointF point = new PointF(pageX, pageY);
                // The first link bound containing the point sends y a new HitResult built from the
                // link target's page and coordinates, and consumes the tap.
                for (LinkRegion linkRegion : (List<LinkRegion>) pageLinks.linkRegions) {
                    List bounds = linkRegion.bounds;
                    LinkTarget target = linkRegion.target;
                    if (bounds.isEmpty()) {
                        continue;
                    }
                    Iterator it = bounds.iterator();
                    while (it.hasNext()) {
                        RectF bound = (RectF) it.next();
                        if (bound.contains(point.x, point.y)) {
                            pdfView.y(new HitResult(target.page, new PointF(target.x, target.y)));
                            return true;
                        }
                    }
                }
                Iterator formIter = pageLinks.formRegions.iterator();
                boolean formAction = false;
                // The labeled break stops at the first form region containing the point. The tap
                // is consumed only if w returns true for that region's destination; otherwise
                // widgets are still checked.
                formLoop:
                while (formIter.hasNext()) {
                    FormRegion form = (FormRegion) formIter.next();
                    List bounds = form.bounds;
                    if (bounds.isEmpty()) {
                        continue;
                    }
                    Iterator it = bounds.iterator();
                    while (it.hasNext()) {
                        RectF bound = (RectF) it.next();
                        if (bound.contains(point.x, point.y)) {
                            formAction = pdfView.w(form.destination);
                            break formLoop;
                        }
                    }
                }
                if (formAction) {
                    return true;
                }
            }
        }
        if (pdfView.f0) {
            ViewStateHolder formField = pdfView.D0;
            if (formField != null) {
                PageData pageData2 = (PageData) formField.pages.get(pageIndex);
                if (pageData2 != null) {
                    formWidgets = pageData2.formWidgets;
                }
                if (formWidgets != null) {
                    boolean activated = false;
                    Iterator formFieldIter = formWidgets.iterator();
                    while (true) {
                        if (formFieldIter.hasNext()) {
                            FormWidgetInfo widgetInfo = (FormWidgetInfo) formFieldIter.next();
                            // Widgets are tested with the page point rounded to integers, unlike
                            // the float tests used for links and forms.
                            if (!widgetInfo.W.contains(FloatRounding.roundToInt(pageX), FloatRounding.roundToInt(pageY))) {
                                continue;
                            }
                            // The first widget containing the point goes to onWidgetTapped when F0
                            // exists. The loop then returns true at once, so later widgets are not
                            // checked, and the tap counts as handled even when F0 is null.
                            FormFieldController controller = pdfView.F0;
                            if (controller != null) {
                                controller.onWidgetTapped(hitResult, widgetInfo);
                            }
                            activated = true;
                        }
                        if (activated) {
                            return true;
                        }
                        return super.onSingleTapConfirmed(event);
                    }
                }
            }
        }
        return super.onSingleTapConfirmed(event);
    }
}
