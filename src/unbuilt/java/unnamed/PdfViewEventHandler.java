/*
 * Handles values collected from flows on behalf of a PDF fragment. The mode byte set at
 * construction picks the branch: 0 handles document events, 1 renders search state, 2 installs
 * search highlights, 3 forwards hit results, and any other value toggles the toolbox from a
 * boolean. Every branch reads and writes fields of the shared fragment. An unset view or manager
 * ends the call with an exception. An unknown event subtype goes to Assertions.unhandledEvent and
 * returns null. Every handled value returns UnitValue.VALUE.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.OperationCanceledException;
import androidx.pdf.view.PdfFormFillingState;
import androidx.pdf.view.PdfView;
import androidx.pdf.view.ToolBoxView;
import androidx.pdf.view.layout.LayoutStrategy;
import androidx.pdf.view.layout.PaginationModel;
import androidx.pdf.view.layout.SinglePageLayoutStrategy;
import androidx.pdf.view.layout.TwoPageLayoutStrategy;
import androidx.pdf.view.search.PdfSearchView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class PdfViewEventHandler implements ResultMapper2 {
    public final byte mode;
    /**
     * Must be assigned before the first emit, because every branch dereferences it without a null
     * check.
     */
    public PdfFragment fragment;

    public PdfViewEventHandler(byte b) {
        this.mode = b;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Shift amount for the search-close path. It stays 0 unless accessibility is enabled.
        int i = 0;
        UnitValue unitValue = UnitValue.VALUE;
        byte b = this.mode;
        if (b != 0) {
            if (b == 1) {
                // In this mode obj must be a SearchState; any other type throws ClassCastException
                // at this cast.
                SearchState searchState = (SearchState) obj;
                PdfFragment pdfFragment = this.fragment;
                // The DocumentLoaded branch below assigns this holder. If it is still null, the
                // whole search update is skipped and the call throws.
                PdfSearchViewHolder pdfSearchViewHolder = pdfFragment.sessionState;
                if (pdfSearchViewHolder != null) {
                    PdfSearchView pdfSearchView = pdfSearchViewHolder.searchView;
                    // Closing hides the bar and empties both text fields, so a later open starts
                    // with no query or counter text.
                    if (searchState instanceof SearchClosed) {
                        pdfSearchView.setVisibility(View.GONE);
                        pdfSearchView.U.setText("");
                        pdfSearchView.V.setText("");
                    } else if (searchState instanceof NoOpFactory) {
                        pdfSearchView.V.setVisibility(View.GONE);
                        pdfSearchView.W.setEnabled(false);
                        pdfSearchView.a0.setEnabled(false);
                        pdfSearchView.setVisibility(View.VISIBLE);
                        View queryField = pdfSearchView.U;
                        if (!queryField.hasFocus()) {
                            queryField.requestFocus();
                        }
                    } else if (searchState instanceof SearchResult) {
                        SearchResult searchResult = (SearchResult) searchState;
                        int currentMatch = searchResult.current;
                        int totalMatches = searchResult.total;
                        String string = pdfSearchView.getContext().getString(2132020447, Integer.valueOf(currentMatch), Integer.valueOf(totalMatches));
                        TextView textView = pdfSearchView.V;
                        View view = pdfSearchView.W;
                        View view2 = pdfSearchView.a0;
                        boolean z = searchResult.hasMore;
                        if (z) {
                            string = string.concat("");
                        }
                        textView.setText(z ? string : string);
                        // The content description chooses between two format resources by hasMore,
                        // and fills each with the same current and total.
                        textView.setContentDescription(pdfSearchView.getContext().getString(z ? 2132020280 : 2132020279, Integer.valueOf(currentMatch), Integer.valueOf(totalMatches)));
                        // A total of 0 disables both W and a0. Any positive total, such as 3 of
                        // 10, enables them again.
                        if (totalMatches == 0) {
                            view.setEnabled(false);
                            view2.setEnabled(false);
                        } else {
                            view.setEnabled(true);
                            view2.setEnabled(true);
                        }
                        textView.setVisibility(View.VISIBLE);
                        pdfSearchView.setVisibility(View.VISIBLE);
                    } else {
                        Assertions.unhandledEvent();
                        return null;
                    }
                    // A state that is not closed calls a() and then B(3). The closed path instead
                    // passes B a value chosen by accessibility.
                    if (!(searchState instanceof SearchClosed)) {
                        PdfView pdfView = pdfFragment.pdfView;
                        if (pdfView != null) {
                            pdfView.a();
                            pdfView.B(3);
                        } else {
                            // Either the helper throws or throw null raises a
                            // NullPointerException, so this branch never returns normally. The
                            // same pattern is used at each throwUninitializedProperty call.
                            RuntimeUtils.throwUninitializedProperty("_pdfView");
                            throw null;
                        }
                    } else {
                        // With 1 << i, B receives 1 when accessibility is off and 2 when it is on.
                        if (pdfFragment.requireContext().getSystemService(AccessibilityManager.class).isEnabled()) {
                            i = 1;
                        }
                        PdfView pdfView2 = pdfFragment.pdfView;
                        if (pdfView2 != null) {
                            pdfView2.B(1 << i);
                        } else {
                            RuntimeUtils.throwUninitializedProperty("_pdfView");
                            throw null;
                        }
                    }
                    return unitValue;
                }
                RuntimeUtils.throwUninitializedProperty("pdfSearchViewManager");
                throw null;
            } else if (b == 2) {
                // Builds one HighlightInfo for each rectangle of each match, tagging every
                // rectangle with its match's page number.
                HighlightData highlightData = (HighlightData) obj;
                HighlightManager highlightManager = this.fragment.highlightController;
                if (highlightManager != null) {
                    List list = highlightData.highlightBounds;
                    int size = list.size();
                    ArrayList arrayList = new ArrayList(size);
                    int selectedIndex = highlightData.currentIndex;
                    int size2 = list.size();
                    int boundIndex = 0;
                    while (boundIndex < size2) {
                        // Example: with three matches and currentIndex 1, the rectangles of match
                        // 1 get selectedColor and those of matches 0 and 2 get normalColor. A
                        // currentIndex outside 0 to size-1 leaves every rectangle in normalColor.
                        int color = boundIndex == selectedIndex ? highlightManager.selectedColor : highlightManager.normalColor;
                        HighlightBound highlightBound = (HighlightBound) list.get(boundIndex);
                        Iterable rects = highlightBound.pageMatchBounds.rects;
                        ArrayList pageHighlights = new ArrayList(CollectionUtils.collectionSizeOrDefault(rects, 10));
                        for (RectF rectF : (Iterable<RectF>) rects) {
                            int pageNum = highlightBound.pageNum;
                            pageHighlights.add(new HighlightInfo(new PdfRect(rectF, pageNum), color));
                        }
                        arrayList.addAll(pageHighlights);
                        boundIndex++;
                    }
                    PdfView pdfView3 = highlightManager.pdfView;
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    int size3 = arrayList.size();
                    int infoIndex = 0;
                    while (infoIndex < size3) {
                        HighlightInfo highlightInfo = (HighlightInfo) arrayList.get(infoIndex);
                        infoIndex++;
                        PdfRect pdfRect = highlightInfo.area;
                        arrayList3.add(new HighlightInfo(new PdfRect(pdfRect.left, pdfRect.top, pdfRect.right, pdfRect.bottom, pdfRect.page), highlightInfo.color));
                    }
                    ArrayList arrayList4 = new ArrayList(arrayList3);
                    Set set = PdfView.E1;
                    // Mode 2 must run on the main thread, and the check happens before the cache
                    // is touched.
                    MainThreadCheck.assertOnMainThread();
                    ViewStateHolder viewStateHolder = pdfView3.D0;
                    if (viewStateHolder != null) {
                        LinkedHashMap linkedHashMap = viewStateHolder.cache;
                        // When there were no highlights before and none now, the cache is left
                        // alone and no update is emitted.
                        if (linkedHashMap.isEmpty() && arrayList4.isEmpty()) {
                            return unitValue;
                        }
                        // Old entries are cleared first, so the cache ends up holding only this
                        // HighlightData.
                        linkedHashMap.clear();
                        // Group the highlights by page number
                        Iterator it = arrayList4.iterator();
                        while (it.hasNext()) {
                            HighlightInfo highlightInfo2 = (HighlightInfo) it.next();
                            // The LinkedHashMap keeps pages in the order they are first seen. Each
                            // page's list keeps the input order of its rectangles.
                            Object pageList = linkedHashMap.get(highlightInfo2.area.page);
                            if (pageList == null) {
                                pageList = new ArrayList();
                                linkedHashMap.put(highlightInfo2.area.page, pageList);
                            }
                            ((List) pageList).add(highlightInfo2);
                        }
                        // The emit comes only after the map is rebuilt, so anything reacting to
                        // secondaryAnimator sees the new cache.
                        viewStateHolder.secondaryAnimator.emit(unitValue);
                        return unitValue;
                    }
                    // The ViewStateHolder is created in the DocumentLoaded path, and only for a
                    // document with at least one page. Without it, highlights cannot be stored.
                    Assertions.fail("Can't highlightAreas without PdfDocument");
                    return null;
                }
                RuntimeUtils.throwUninitializedProperty("highlightManager");
                throw null;
            } else if (b != 3) {
                // Only the combination of annotationAvailable true and a false value calls
                // h(true). For example, true with true, or annotations unavailable with either
                // value, calls f(true).
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PdfFragment pdfFragment2 = this.fragment;
                if (!pdfFragment2.annotationAvailable || booleanValue) {
                    ToolBoxView toolBoxView = pdfFragment2.toolBoxView;
                    if (toolBoxView != null) {
                        toolBoxView.U.f(true);
                    } else {
                        RuntimeUtils.throwUninitializedProperty("_toolboxView");
                        throw null;
                    }
                } else {
                    ToolBoxView toolBoxView2 = pdfFragment2.toolBoxView;
                    if (toolBoxView2 != null) {
                        toolBoxView2.U.h(true);
                    } else {
                        RuntimeUtils.throwUninitializedProperty("_toolboxView");
                        throw null;
                    }
                }
                return unitValue;
            } else {
                // The hit result is passed to y only while the view's o0 field is 0. Otherwise it
                // is dropped, and emit still returns unit.
                HitResult hitResult = (HitResult) obj;
                PdfView pdfView4 = this.fragment.pdfView;
                if (pdfView4 != null) {
                    if (pdfView4.o0 == 0) {
                        pdfView4.y(hitResult);
                    }
                } else {
                    RuntimeUtils.throwUninitializedProperty("_pdfView");
                    throw null;
                }
            }
        } else {
            ViewEvent viewEvent = (ViewEvent) obj;
            PdfFragment pdfFragment3 = this.fragment;
            // Reset sets the three visibility values, then cancels each of the four jobs that
            // DocumentLoaded launches. Clearing the fields lets a second reset skip the cancels.
            if (viewEvent instanceof ResetEvent) {
                pdfFragment3.updateViewVisibility(8, 0, 8);
                Job3 job3 = pdfFragment3.collectJob;
                if (job3 != null) {
                    job3.cancel(null);
                }
                pdfFragment3.collectJob = null;
                Job3 job32 = pdfFragment3.searchJob;
                if (job32 != null) {
                    job32.cancel(null);
                }
                pdfFragment3.searchJob = null;
                Job3 job33 = pdfFragment3.scrollJob;
                if (job33 != null) {
                    job33.cancel(null);
                }
                pdfFragment3.scrollJob = null;
                Job3 job34 = pdfFragment3.zoomJob;
                if (job34 != null) {
                    job34.cancel(null);
                }
                pdfFragment3.zoomJob = null;
                return unitValue;
            } else if (viewEvent instanceof PasswordRequired) {
                PasswordRequired passwordRequired = (PasswordRequired) viewEvent;
                // The dialog path needs API level R or later and an SDK extension level of at
                // least 13. On older devices the error view shows a message instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.current() >= 13) {
                    boolean wrongPassword = passwordRequired.wrongPassword;
                    // A dialog already registered under the tag is reused, so repeated prompts do
                    // not stack dialogs. A new dialog gets KeyCancellable set to false.
                    ComponentFragmentBase dialogFragment = pdfFragment3.getParentFragmentManager().findFragmentByTag("password-dialog");
                    PasswordDialog passwordDialog = dialogFragment instanceof PasswordDialog ? (PasswordDialog) dialogFragment : null;
                    if (passwordDialog == null) {
                        passwordDialog = new PasswordDialog();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("KeyCancellable", false);
                        passwordDialog.setArguments(bundle);
                    }
                    // show is skipped while the dialog is showing, so a retry after a wrong
                    // password updates the same dialog.
                    if (!passwordDialog.isShowing()) {
                        passwordDialog.show(pdfFragment3.getParentFragmentManager(), "password-dialog");
                    }
                    // On a wrong password, the typed text is selected so that new input replaces
                    // it. An accessibility event with a string resource is sent only when
                    // accessibility is enabled, and the input layout receives an error string.
                    if (wrongPassword) {
                        passwordDialog.showError = true;
                        Dialog dialog = passwordDialog.dialog;
                        EditText editText2 = (EditText) dialog.findViewById(2130774465);
                        editText2.selectAll();
                        Context activity = passwordDialog.getActivity();
                        String string2 = activity.getString(2132019222);
                        if (activity.getSystemService(AccessibilityManager.class).isEnabled()) {
                            AccessibilityManager accessibilityManager = activity.getSystemService(AccessibilityManager.class);
                            AccessibilityEvent obtain = AccessibilityEvent.obtain();
                            obtain.setEventType(16384);
                            obtain.setClassName(editText2.getClass().getName());
                            obtain.setPackageName(activity.getPackageName());
                            obtain.getText().add(string2);
                            obtain.setSource(editText2);
                            accessibilityManager.sendAccessibilityEvent(obtain);
                        }
                        ((TextInputLayout) dialog.findViewById(2130774522)).p(passwordDialog.getString(2132020082));
                    }
                    // The password listener is set on every prompt, including a reused dialog, and
                    // points back to this fragment.
                    SettingsHolder4 settingsHolder4 = new SettingsHolder4();
                    settingsHolder4.settings = pdfFragment3;
                    passwordDialog.passwordListener = settingsHolder4;
                    pdfFragment3.updateViewVisibility(8, 8, 8);
                    return unitValue;
                }
                // Fallback for devices without the dialog path. If the fragment has no context,
                // the error view's text is set to null.
                TextView textView2 = pdfFragment3.errorView;
                if (textView2 != null) {
                    Context context = pdfFragment3.getContext();
                    String string3 = context != null ? context.getString(2132019464) : null;
                    textView2.setText(string3);
                    pdfFragment3.updateViewVisibility(8, 8, 0);
                    return unitValue;
                }
                RuntimeUtils.throwUninitializedProperty("errorView");
                throw null;
            } else if (viewEvent instanceof DocumentLoaded) {
                DocumentLoaded documentLoaded = (DocumentLoaded) viewEvent;
                // Any open password dialog is dismissed first, since the document has now loaded.
                ComponentFragmentBase dialogFragment2 = pdfFragment3.getParentFragmentManager().findFragmentByTag("password-dialog");
                PasswordDialog passwordDialog2 = dialogFragment2 instanceof PasswordDialog ? (PasswordDialog) dialogFragment2 : null;
                if (passwordDialog2 != null) {
                    passwordDialog2.dismissInternal(false, false);
                }
                PdfDocumentClient pdfDocumentClient = documentLoaded.document;
                // onDocumentClosed runs before the comparison below, even when the loaded document
                // equals the one already shown.
                pdfFragment3.onDocumentClosed();
                PdfView pdfView5 = pdfFragment3.pdfView;
                if (pdfView5 != null) {
                    PdfViewHolder2 pdfViewHolder2 = pdfView5.B1;
                    LaunchScope launchScope = pdfView5.A0;
                    Set set2 = PdfView.E1;
                    MainThreadCheck.assertOnMainThread();
                    if (!(pdfDocumentClient == null || RuntimeUtils.equalsNullSafe(pdfView5.m0, pdfDocumentClient))) {
                        pdfView5.m0 = pdfDocumentClient;
                        pdfView5.h1.forceFinished(true);
                        ViewStateHolder viewStateHolder2 = pdfView5.D0;
                        if (viewStateHolder2 != null) {
                            // Every PageData of the old holder is released before the holder is
                            // dropped.
                            Iterator valueIterator = SparseArrays.valueIterator(viewStateHolder2.viewStates);
                            while (valueIterator.hasNext()) {
                                ((PageData) valueIterator.next()).release();
                            }
                        }
                        pdfView5.D0 = null;
                        pdfView5.C0 = null;
                        pdfView5.C(null);
                        pdfView5.l0 = false;
                        // Only the children of the scope's job are cancelled, not the job itself.
                        // The same launchScope is then reused for the new holder, layout manager
                        // and loaders.
                        Job2 job2 = (Job2) launchScope.context.get(SingletonProvider.INSTANCE);
                        if (job2 != null) {
                            Iterator it2 = job2.getChildren().iterator();
                            while (it2.hasNext()) {
                                ((Job2) it2.next()).cancel(null);
                            }
                        }
                        PdfDocumentClient pdfDocumentClient2 = pdfView5.m0;
                        if (pdfDocumentClient2 != null) {
                            CopyOnWriteArrayList copyOnWriteArrayList = pdfDocumentClient2.listeners;
                            Iterator it3 = copyOnWriteArrayList.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                ListenerEntry listenerEntry = (ListenerEntry) it3.next();
                                if (RuntimeUtils.equalsNullSafe(listenerEntry.viewHolder, pdfViewHolder2)) {
                                    copyOnWriteArrayList.remove(listenerEntry);
                                    break;
                                }
                            }
                        }
                        // L() runs, flags are reset, scroll returns to the origin and H gets 1.0f,
                        // all before any layout objects for the new document exist.
                        pdfView5.L();
                        pdfView5.X0 = false;
                        pdfView5.q1 = true;
                        pdfView5.r1 = false;
                        pdfView5.scrollTo(0, 0);
                        pdfView5.H(1.0f);
                        Channel2 channel2 = pdfView5.U0;
                        PdfDocumentClient pdfDocumentClient3 = pdfView5.m0;
                        if (pdfDocumentClient3 != null) {
                            int pageCount = pdfDocumentClient3.pageCount;
                            // A document with zero pages gets no holder, layout or listener. D0
                            // and C0 then stay null, and highlight updates in mode 2 fail.
                            if (pageCount > 0) {
                                Context displayContext = pdfView5.getContext();
                                Point displaySize;
                                // From API level R the display comes from the view's context.
                                // Older releases read the default display through WindowManager.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    Display display = displayContext.getDisplay();
                                    int width = display.getWidth();
                                    int height = display.getHeight();
                                    displaySize = new Point(width, height);
                                } else {
                                    Display defaultDisplay = ((WindowManager) displayContext.getSystemService("window"))
                                            .getDefaultDisplay();
                                    displaySize = new Point();
                                    defaultDisplay.getSize(displaySize);
                                }
                                // The larger display side is used for both sides. For example, a
                                // 1080x2400 display gives a 2400x2400 maxSize, which is the same
                                // in either orientation.
                                int max = Math.max(displaySize.x, displaySize.y);
                                Point point = new Point(max, max);
                                boolean enabled = pdfView5.v1;
                                // The holder shares launchScope and channel2 with the layout
                                // manager and widget loader built below, so they all work on one
                                // scope and channel.
                                ViewStateHolder holder = new ViewStateHolder();
                                holder.document = pdfDocumentClient3;
                                holder.scope = launchScope;
                                holder.maxSize = point;
                                holder.channel = channel2;
                                holder.secondaryAnimator = SlotUtil.createSharedFlow(1, 0, 6);
                                holder.viewStates = new SparseArray<>();
                                holder.updates = SlotUtil.createSharedFlow(1, 0, 6);
                                holder.requests = SlotUtil.createBufferedFlow(1, 64, 1);
                                holder.enabled = enabled;
                                holder.cache = new LinkedHashMap<>();
                                pdfView5.D0 = holder;
                                Context context2 = pdfView5.getContext();
                                PdfViewCallback pdfViewCallback = new PdfViewCallback((byte) 1);
                                pdfViewCallback.pdfView = pdfView5;
                                FormFieldController formFieldController = new FormFieldController();
                                formFieldController.context = context2;
                                formFieldController.scope = launchScope;
                                formFieldController.listener = pdfViewCallback;
                                FormStyle formStyle = new FormStyle();
                                formStyle.context = context2;
                                formStyle.drawable = DrawableUtils.convert(ResourceUtils.getDrawable(context2, 2131231720));
                                formFieldController.config = formStyle;
                                formFieldController.inputState = SlotUtil.createSharedFlow(0, 0, 7);
                                pdfView5.F0 = formFieldController;
                                formFieldController.autofillHolder = pdfView5.j().e;
                                Executor mainExecutor = pdfView5.getContext().getMainExecutor();
                                ListenerEntry listenerEntry2 = new ListenerEntry();
                                listenerEntry2.executor = mainExecutor;
                                listenerEntry2.viewHolder = pdfViewHolder2;
                                pdfDocumentClient3.listeners.add(listenerEntry2);
                                // J() runs only when status 2 passes shouldRetryStatus and f0 is
                                // set. I() runs in every case.
                                if (PdfDocumentClient.shouldRetryStatus(2) && pdfView5.f0) {
                                    pdfView5.J();
                                }
                                pdfView5.I();
                                // When D1 is 1, any scrollbar fade in progress is stopped: the
                                // animator is cancelled, a pending hide callback is removed, and
                                // the position is reset to 0 before the bar is hidden.
                                if (pdfView5.D1 == 1) {
                                    ScrollBarFadeController scrollBarFadeController = pdfView5.d1;
                                    if (scrollBarFadeController != null) {
                                        ValueAnimator valueAnimator = scrollBarFadeController.fadeAnimator;
                                        if (valueAnimator != null) {
                                            valueAnimator.cancel();
                                        }
                                        scrollBarFadeController.fadeAnimator = null;
                                        Runnable runnable = scrollBarFadeController.hideRunnable;
                                        if (runnable != null) {
                                            scrollBarFadeController.handler.removeCallbacks(runnable);
                                        }
                                        scrollBarFadeController.hideRunnable = null;
                                        scrollBarFadeController.layout.setPosition(0);
                                        scrollBarFadeController.setVisible(false);
                                    }
                                }
                                // The layout objects are built only when s() returns false.
                                if (!pdfView5.s()) {
                                    int i8 = pdfView5.b0;
                                    float f3 = pdfView5.c0;
                                    float f4 = pdfView5.d0;
                                    LayoutCallback layoutCallback = new LayoutCallback((byte) 5);
                                    layoutCallback.pdfView = pdfView5;
                                    PaginationModel paginationModel = new PaginationModel(pageCount);
                                    // A b0 of 2 selects the two-page strategy, which uses both d0
                                    // and c0. Any other value selects the single-page strategy,
                                    // which uses only d0.
                                    LayoutStrategy layoutStrategy = i8 == 2 ? new TwoPageLayoutStrategy(pageCount, f4, f3) : new SinglePageLayoutStrategy(pageCount, f4);
                                    PdfFormFillingState pdfFormFillingState0 = new PdfFormFillingState(pageCount);
                                    PdfPageLayoutManager pdfPageLayoutManager = new PdfPageLayoutManager(pdfDocumentClient3, launchScope, paginationModel, layoutStrategy, pdfFormFillingState0, channel2, layoutCallback);
                                    pdfView5.v();
                                    pdfView5.C0 = pdfPageLayoutManager;
                                    // Animation needs both the global setting and g0. If either is
                                    // off, CoroutineFunction receives false.
                                    boolean animate = AnimationSettings.isEnabled() && pdfView5.g0;
                                    int dimensionPixelSize = pdfView5.getResources().getDimensionPixelSize(2131234775);
                                    ViewStateHolder viewStateHolder3 = pdfView5.D0;
                                    pdfView5.y1 = new CoroutineFunction(pdfDocumentClient3, launchScope, dimensionPixelSize, channel2, viewStateHolder3, animate, null);
                                    pdfView5.q();
                                }
                                PdfPageLayoutManager pdfPageLayoutManager2 = pdfView5.C0;
                                if (pdfPageLayoutManager2 != null) {
                                    PdfFormFillingState pdfFormFillingState = pdfPageLayoutManager2.formFillingState;
                                    PdfWidgetInfoLoader pdfWidgetInfoLoader = new PdfWidgetInfoLoader();
                                    pdfWidgetInfoLoader.pdfDocument = pdfDocumentClient3;
                                    pdfWidgetInfoLoader.formFillingState = pdfFormFillingState;
                                    pdfWidgetInfoLoader.channel = channel2;
                                    pdfView5.G0 = pdfWidgetInfoLoader;
                                }
                                // A getWindowVisibility() other than 0 (View.VISIBLE) counts as
                                // not visible, as does a detached view. Either case sets l0 and
                                // extends the layout to index paginationModel.U - 1 instead of
                                // calling K().
                                if (!pdfView5.isAttachedToWindow() || pdfView5.getWindowVisibility() != 0) {
                                    pdfView5.l0 = true;
                                    PdfPageLayoutManager pdfPageLayoutManager3 = pdfView5.C0;
                                    if (pdfPageLayoutManager3 != null) {
                                        pdfPageLayoutManager3.extendLayoutTo(pdfPageLayoutManager3.paginationModel.U - 1);
                                    }
                                } else {
                                    pdfView5.K();
                                }
                            }
                        }
                    }
                    // The toolbox is updated even when the view setup above was skipped, so it
                    // always receives the loaded document.
                    ToolBoxView toolBoxView3 = pdfFragment3.toolBoxView;
                    if (toolBoxView3 != null) {
                        toolBoxView3.V = pdfDocumentClient;
                        // When annotations are unavailable, the toolbox gets f(true), the same
                        // call the boolean mode makes.
                        pdfFragment3.annotationAvailable = pdfFragment3.isAnnotationAvailable(pdfDocumentClient.uri);
                        if (!pdfFragment3.annotationAvailable) {
                            ToolBoxView toolBoxView4 = pdfFragment3.toolBoxView;
                            if (toolBoxView4 != null) {
                                toolBoxView4.U.f(true);
                            } else {
                                RuntimeUtils.throwUninitializedProperty("_toolboxView");
                                throw null;
                            }
                        }
                        pdfFragment3.updateViewVisibility(0, 8, 8);
                        // Search wiring happens only when status 1 passes shouldRetryStatus. The
                        // sessionState assigned here is what mode 1 later requires.
                        if (PdfDocumentClient.shouldRetryStatus(1)) {
                            PdfSearchView pdfSearchView2 = pdfFragment3.searchView;
                            if (pdfSearchView2 != null) {
                                PdfSearchViewHolder pdfSearchViewHolder2 = new PdfSearchViewHolder();
                                pdfSearchViewHolder2.searchView = pdfSearchView2;
                                pdfFragment3.sessionState = pdfSearchViewHolder2;
                                PdfCenterSupplier pdfCenterSupplier = new PdfCenterSupplier((byte) 1);
                                pdfCenterSupplier.owner = pdfFragment3;
                                pdfSearchView2.d0 = pdfCenterSupplier;
                                TextView textView3 = pdfSearchView2.U;
                                textView3.addTextChangedListener(pdfFragment3.viewListener);
                                PdfSearchEditorActionListener pdfSearchEditorActionListener = new PdfSearchEditorActionListener();
                                pdfSearchEditorActionListener.fragment = pdfFragment3;
                                pdfSearchEditorActionListener.searchView = pdfSearchView2;
                                textView3.setOnEditorActionListener(pdfSearchEditorActionListener);
                                View view2 = pdfSearchView2.W;
                                SearchStepClickListener searchStepClickListener = new SearchStepClickListener((byte) 0);
                                searchStepClickListener.searchView = pdfSearchView2;
                                searchStepClickListener.searchHost = pdfFragment3;
                                view2.setOnClickListener(searchStepClickListener);
                                View view3 = pdfSearchView2.a0;
                                SearchStepClickListener searchStepClickListener2 = new SearchStepClickListener((byte) 1);
                                searchStepClickListener2.searchView = pdfSearchView2;
                                searchStepClickListener2.searchHost = pdfFragment3;
                                view3.setOnClickListener(searchStepClickListener2);
                                View view4 = pdfSearchView2.b0;
                                DismissClickListener2 dismissClickListener2 = new DismissClickListener2();
                                dismissClickListener2.owner = pdfFragment3;
                                view4.setOnClickListener(dismissClickListener2);
                                // Insets handling is installed only while the fragment has an
                                // activity. One BottomInsetTranslator serves as both the insets
                                // listener, through a holder, and the insets animation callback.
                                Context activity2 = pdfFragment3.getActivity();
                                WindowManager windowManager = (WindowManager) (activity2 != null ? activity2.getSystemService("window") : null);
                                if (pdfFragment3.getActivity() != null) {
                                    View view5 = pdfFragment3.contentLayout;
                                    BottomInsetTranslator bottomInsetTranslator = new BottomInsetTranslator(1);
                                    bottomInsetTranslator.contentView = pdfSearchView2;
                                    bottomInsetTranslator.windowManager = windowManager;
                                    bottomInsetTranslator.anchorView = view5;
                                    InsetsTranslatorHolder insetsTranslatorHolder = new InsetsTranslatorHolder();
                                    insetsTranslatorHolder.translator = bottomInsetTranslator;
                                    WeakHashMap weakHashMap = Accessibility.TAGS;
                                    ViewCompatInsets.setInsetsListener(pdfSearchView2, insetsTranslatorHolder);
                                    InsetsAnimation.setCallback(pdfSearchView2, bottomInsetTranslator);
                                }
                            } else {
                                RuntimeUtils.throwUninitializedProperty("_pdfSearchView");
                                throw null;
                            }
                        }
                        // collectJob depends on the same status check. The other three jobs are
                        // always launched, and ResetEvent cancels all four.
                        if (PdfDocumentClient.shouldRetryStatus(1)) {
                            pdfFragment3.collectJob = pdfFragment3.launchInScope(new StateObserverLambda(pdfFragment3, null, (byte) 0));
                        }
                        pdfFragment3.searchJob = pdfFragment3.launchInScope(new StateObserverLambda(pdfFragment3, null, (byte) 1));
                        pdfFragment3.scrollJob = pdfFragment3.launchInScope(new StateObserverLambda(pdfFragment3, null, (byte) 2));
                        pdfFragment3.zoomJob = pdfFragment3.launchInScope(new StateObserverLambda(pdfFragment3, null, (byte) 3));
                    } else {
                        RuntimeUtils.throwUninitializedProperty("_toolboxView");
                        throw null;
                    }
                } else {
                    RuntimeUtils.throwUninitializedProperty("_pdfView");
                    throw null;
                }
            } else if (viewEvent instanceof LoadFailed) {
                LoadFailed loadFailed = (LoadFailed) viewEvent;
                ComponentFragmentBase dialogFragment3 = pdfFragment3.getParentFragmentManager().findFragmentByTag("password-dialog");
                PasswordDialog passwordDialog3 = dialogFragment3 instanceof PasswordDialog ? (PasswordDialog) dialogFragment3 : null;
                if (passwordDialog3 != null) {
                    passwordDialog3.dismissInternal(false, false);
                }
                Throwable th = loadFailed.error;
                // A cancelled load is not treated as an error. Both branches call onPdfReady.
                if (th instanceof OperationCanceledException) {
                    pdfFragment3.onPdfReady();
                } else {
                    Context context3 = pdfFragment3.getContext();
                    Resources resources;
                    String string4;
                    // If there is no context, no resources or no string, the throwable's own
                    // message is used.
                    if (context3 == null || (resources = context3.getResources()) == null
                            || (string4 = resources.getString(2132021058)) == null) {
                        string4 = th.getMessage();
                    }
                    new RuntimeException(string4, th);
                    pdfFragment3.onPdfReady();
                }
                // Every failure, including a cancellation, ends with the same visibility values.
                pdfFragment3.updateViewVisibility(8, 8, 0);
            } else {
                // Any other ViewEvent subtype is reported and returns null.
                Assertions.unhandledEvent();
                return null;
            }
        }
        // Mode 3 and the DocumentLoaded and LoadFailed paths reach this shared return.
        return unitValue;
    }
}
