/*
 * Receives values through emitValue and applies them to a PdfView, with actionType chosen at
 * construction selecting the handling. 0 creates and stores a PageWidgetLayer for the page in a
 * FormWidgetUpdate and carries out pending scrolls, 1 redraws, 2 mirrors page visibility into the
 * view model, 3 refreshes a page holding pending form input, 4 forwards a view update, 5 handles
 * selection changes, 6 notifies form-edit listeners, and any other value handles a thrown failure.
 * Each branch returns UnitResult.INSTANCE unless a check fails and null is returned.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.SparseArray;

import androidx.pdf.exceptions.RequestFailedException;
import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;
import androidx.pdf.selection.SelectionModel;
import androidx.pdf.view.PdfView;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PdfViewActionHandler implements ResultMapper2 {
    /**
     * Must be set before emitValue; every branch reads it.
     */
    public PdfView pdfView;
    /**
     * Fixed per instance; any value outside 0 to 6 takes the failure branch.
     */
    public final byte actionType;

    public PdfViewActionHandler(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object emitValue(Object value, CoroutineContinuation continuation) {
        switch (actionType) {
            case 0: {
                FormWidgetUpdate update = (FormWidgetUpdate) value;
                PdfView view = pdfView;
                PdfScroller scroller = view.i1;
                int pageNum = update.pageNum;
                int width = update.width;
                int height = update.height;
                Point pageSize = new Point(width, height);
                List widgets = update.widgets;
                PageLayout layout = view.C0;
                // With C0 null the update is dropped and the branch only returns.
                if (layout != null) {
                    // May be null; the layer is then stored without updateBounds being called.
                    RectF pageBounds = (RectF) layout.pageBounds.get(pageNum);
                    FormWidgetManager manager = view.D0;
                    if (manager != null) {
                        float zoom = view.n0;
                        boolean viewState = view.k();
                        boolean vertical = layout.vertical;
                        PdfViewCallback callback = new PdfViewCallback((byte) 6);
                        callback.pdfView = view;
                        int color = view.getContext().getColor(2131165750);
                        // The highlight colour and a PdfViewCallback variant 6 bound to the view
                        // are packed into one HighlightStyle for the new layer.
                        HighlightStyle highlightStyle = new HighlightStyle();
                        highlightStyle.callback = callback;
                        highlightStyle.color = color;
                        SparseArray pageWidgets = manager.pageWidgets;
                        // A layer is built only for a page not yet in pageWidgets, so a repeated
                        // update for the same page keeps the first layer and its widget list.
                        if (pageWidgets.indexOfKey(pageNum) < 0) {
                            DocumentInfo document = manager.document;
                            TaskScope scope = manager.scope;
                            Point displaySize = manager.displaySize;
                            FormRenderer renderer = manager.renderer;
                            boolean enabled = manager.enabled;
                            PageWidgetAction pageAction = new PageWidgetAction((byte) 0);
                            pageAction.manager = manager;
                            pageAction.pageNum = pageNum;
                            WidgetManagerAction primaryAction = new WidgetManagerAction((byte) 0);
                            primaryAction.manager = manager;
                            WidgetManagerAction secondaryAction = new WidgetManagerAction((byte) 1);
                            secondaryAction.manager = manager;
                            PageWidgetAction pageUpdateAction = new PageWidgetAction((byte) 1);
                            pageUpdateAction.manager = manager;
                            pageUpdateAction.pageNum = pageNum;
                            PageWidgetLayer layer = new PageWidgetLayer();
                            layer.pageNum = pageNum;
                            layer.pageSize = pageSize;
                            layer.document = document;
                            layer.scope = scope;
                            layer.displaySize = displaySize;
                            layer.pageAction = pageAction;
                            layer.primaryAction = primaryAction;
                            layer.secondaryAction = secondaryAction;
                            layer.renderer = renderer;
                            layer.highlightStyle = highlightStyle;
                            layer.pageUpdateAction = pageUpdateAction;
                            // A negative page is reported after the layer object exists but before
                            // its paint or maps are set or it is stored, so nothing is registered.
                            if (pageNum < 0) {
                                Checks.reportInvalidArgument("Invalid negative page");
                                return null;
                            }
                            Paint paint = new Paint();
                            paint.setStyle(Paint.Style.FILL);
                            // MULTIPLY blending at full alpha tints the pixels beneath rather than
                            // painting over them.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                            paint.setAlpha(255);
                            paint.setAntiAlias(true);
                            paint.setDither(true);
                            layer.paint = paint;
                            layer.pageRect = new RectF();
                            layer.scaledRect = new RectF();
                            layer.drawRect = new RectF();
                            layer.enabled = enabled;
                            layer.widgets = widgets;
                            // Any capacityFor result below 16 is raised to 16, e.g. a result of 4
                            // becomes 16.
                            int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(widgets, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                            Iterator iterator = widgets.iterator();
                            while (iterator.hasNext()) {
                                Object widget = iterator.next();
                                // Keyed by each widget's V value in list order; a duplicate key
                                // keeps the later widget at the first key's insertion position.
                                map.put(((FormWidgetInfo) widget).V, widget);
                            }
                            layer.widgetsByIndex = map;
                            if (pageBounds != null) {
                                layer.updateBounds(zoom, pageBounds, viewState, vertical);
                            }
                            pageWidgets.put(pageNum, layer);
                        }
                    }
                    // v is called whenever a layout exists, even when D0 is null or the page
                    // already had a layer.
                    view.v();
                    DocumentInfo documentInfo = view.m0;
                    if (documentInfo != null) {
                        // Acts on the last page, the smaller of pageCount - 1 and b0 - 1; e.g.
                        // pageCount 12 and b0 5 make page 4 the trigger.
                        if (pageNum == Math.min(documentInfo.pageCount - 1, view.b0 - 1)) {
                            // H is called with h() only when n0 is exactly 1.0; scrollTo with the
                            // current offsets runs either way.
                            if (view.n0 == 1.0F) {
                                view.H(view.h());
                            }
                            view.scrollTo(view.getScrollX(), view.getScrollY());
                        }
                        // A pending scroll runs once its target page is at or before the updated
                        // page, then is cleared; e.g. one waiting for page 7 fires on the update
                        // for page 7 or any later page.
                        PendingScroll pendingScroll = view.N0;
                        if (pendingScroll instanceof PendingPageScroll) {
                            int targetPage = ((PendingPageScroll) pendingScroll).pageNum;
                            if (targetPage <= pageNum) {
                                scroller.scrollToPage(targetPage, new ScrollListener());
                                view.N0 = null;
                            }
                        } else if (pendingScroll instanceof PendingPositionScroll) {
                            PdfPosition position = ((PendingPositionScroll) pendingScroll).position;
                            if (position.pageNum <= pageNum) {
                                scroller.scrollToPosition(position, 1, new ScrollListener());
                                view.N0 = null;
                            }
                        } else if (pendingScroll != null) {
                            // Any other non-null pending-scroll type is reported and the call
                            // returns null.
                            WhenBranches.noMatch();
                            return null;
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                pdfView.invalidate();
                return UnitResult.INSTANCE;
            }
            case 2: {
                // Each page entering or leaving is recorded in the view model's visiblePages; a
                // refresh task is launched only when the page lies within pageRange, both ends
                // inclusive, e.g. first 2 and last 5 launch for pages 2 to 5.
                PageVisibilityEvent event = (PageVisibilityEvent) value;
                PdfView view = pdfView;
                if (event instanceof PageAdded) {
                    PageStateHost host = view.z0;
                    if (host != null) {
                        int pageNum = ((PageAdded) event).pageNum;
                        // requireViewModel is called on every event, so the host's owner must
                        // already have its view model.
                        PageViewModel viewModel = host.owner.requireViewModel();
                        viewModel.visiblePages.set(pageNum);
                        PageSpan pageRange = viewModel.pageRange;
                        int first = pageRange.first;
                        if (pageNum <= pageRange.last && first <= pageNum) {
                            Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new PageRefreshTask(viewModel, null, (byte) 2), 3);
                        }
                    }
                    // Set for every PageAdded, even when z0 is null.
                    view.r1 = true;
                } else {
                    // Any event other than PageAdded or PageRemoved is reported and returns null.
                    if (!(event instanceof PageRemoved)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    PageStateHost host = view.z0;
                    if (host != null) {
                        int pageNum = ((PageRemoved) event).pageNum;
                        PageViewModel viewModel = host.owner.requireViewModel();
                        viewModel.visiblePages.clear(pageNum);
                        PageSpan pageRange = viewModel.pageRange;
                        int first = pageRange.first;
                        if (pageNum <= pageRange.last && first <= pageNum) {
                            // Same range check as for PageAdded, but with PageRefreshTask variant
                            // 1.
                            Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new PageRefreshTask(viewModel, null, (byte) 1), 3);
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                // The value is a page number; updatePage runs only when that page's layer holds
                // pending text or a pending value, and a page without a layer is skipped.
                int pageNum = ((Number) value).intValue();
                FormEditController controller = pdfView.u1;
                if (controller != null) {
                    PageWidgetLayer layer = (PageWidgetLayer) controller.widgetManager.pageWidgets.get(pageNum);
                    String pendingText;
                    Object pendingValue = null;
                    if (layer != null) {
                        pendingText = layer.pendingText;
                        pendingValue = layer.pendingValue;
                    } else {
                        pendingText = null;
                    }
                    if (pendingText != null || pendingValue != null) {
                        controller.updatePage(pageNum, 0);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                ViewUpdate viewUpdate = (ViewUpdate) value;
                pdfView.u(viewUpdate);
                return UnitResult.INSTANCE;
            }
            case 5: {
                SelectionModel model = (SelectionModel) value;
                PdfView view = pdfView;
                // Stays null when the model or its U content is null, and then no listener is
                // called.
                Object selection = null;
                if (model != null) {
                    SelectionContent content = model.U;
                    if (content != null) {
                        selection = content.value();
                    }
                }
                ArrayList listeners = view.x0;
                int size = listeners.size();
                int index = 0;
                // Size is read once before the loop; each listener's owner gets setActive(false)
                // only when a selection value exists.
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    SelectionListener selectionListener = (SelectionListener) listener;
                    if (selection != null) {
                        selectionListener.owner.setActive(false);
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                FormEditInfo info = (FormEditInfo) value;
                ArrayList listeners = pdfView.s0;
                int size = listeners.size();
                int index = 0;
                // Every FormEditListener in s0 receives the same FormEditInfo in list order.
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((FormEditListener) listener).onFormEdit(info);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) value;
                // Rebuild the failure with the view's current flag attached.
                if (throwable instanceof RequestFailedException) {
                    RequestFailedException failure = (RequestFailedException) throwable;
                    Boolean viewFlag = pdfView.X0;
                    PdfRequest request = failure.U;
                    Exception cause = failure.V;
                    boolean showError = failure.W;
                    throwable = new RequestFailedException(request, cause, showError, viewFlag);
                }
                // Only failures whose W flag is true reach the message bar, and it is skipped when
                // the queue, checked under its own lock, already has this bar's callback as
                // current.
                if (throwable instanceof RequestFailedException && ((RequestFailedException) throwable).W) {
                    PdfView view = pdfView;
                    MessageBarBase messageBar = (MessageBar) view.V0.getValue();
                    MessageBarQueue queue = MessageBarQueue.getInstance();
                    MessageBarCallback callback = messageBar.managerCallback;
                    boolean isCurrent;
                    synchronized (queue.lock) {
                        isCurrent = queue.isCurrent(callback);
                    }
                    if (!isCurrent) {
                        // The text is placed in the first child of the bar's container, cast to
                        // SnackbarContentLayout, before show is called.
                        String string = view.getContext().getString(2132019465);
                        ((SnackbarContentLayout) ((MessageBar) view.V0.getValue()).container.getChildAt(0)).U.setText(string);
                        ((MessageBar) view.V0.getValue()).show();
                    }
                }
                if (pdfView.w0 != null) {
                    System.currentTimeMillis();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
