/*
 * Hosts a PdfView inside a viewer fragment, connecting it to a PdfHost for clicks, load
 * notifications, key input and listeners, and exposing zoom, scroll and layout commands. The view
 * tag is saved in N1, restored in Q1 and reapplied in o2 when the PdfView is attached. o2 also
 * stores the view. scrollToPage, setZoom, setPageLayoutMode and requestPageInfo return without
 * acting until it is stored. m2 and n2 record load metrics at most once each, and only when
 * mStartTimeElapsedMs is positive.
 */
package org.chromium.chrome.browser.pdf;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.pdf.view.PdfView;

import java.util.HashMap;
import java.util.function.Consumer;

import org.chromium.ui.modelutil.PropertyModel;

import unnamed.ActivityHolder;
import unnamed.HostListener;
import unnamed.PageInfoCallback;
import unnamed.PdfHost;
import unnamed.PdfKeyListener;
import unnamed.PdfViewBinder;
import unnamed.PdfViewDelegate;
import unnamed.PdfViewHostListener;
import unnamed.PdfViewProperties;
import unnamed.hck;
import unnamed.i59;
import unnamed.ini;
import unnamed.lni;
import unnamed.sck;
import unnamed.vpi;
import unnamed.x8a;
import unnamed.zsi;

public class PdfCoordinator$ChromePdfViewerFragment extends zsi {
    /**
     * Elapsed-realtime start of loading; zero or less disables both load metrics and the
     * onDocumentLoaded callback.
     */
    public long mStartTimeElapsedMs;
    public PdfView pdfView;
    public PdfHost pdfActivity;
    public String mViewTag;
    /**
     * Ensures the load event in m2 is recorded at most once per fragment instance.
     */
    public boolean mCtponeFired;
    public boolean mDurationMetricFired;

    public PdfCoordinator$ChromePdfViewerFragment(PdfHost host) {
        super();
        this.pdfActivity = host;
    }

    /**
     * Divides the view's padded extent by the chosen page dimension, scaled by scale, then applies
     * Math.min with view.k() and Math.max with view.m(). E.g. an extent of 1000, a page size of
     * 500 and scale 1 gives 2.0 before clamping. It returns 0 when the page size or the extent is
     * not positive.
     */
    public static float computeZoom(ini pageInfo, boolean fitHeight, PdfView view, float scale) {
        int pageSize;
        float zoom = 0f;
        if(fitHeight) {
            pageSize = pageInfo.a();
        }
        else {
            pageSize = pageInfo.b();
        }

        if(pageSize > 0) {
            int available = ((View)view).getWidth() - ((View)view).getPaddingLeft() - ((View)view).getPaddingRight();
            // With fitHeight, the vertical padded extent replaces the horizontal one computed
            // above.
            if(fitHeight) {
                available = ((View)view).getHeight() - ((View)view).getPaddingTop() - ((View)view).getPaddingBottom();
            }

            if(available > 0) {
                return Math.max(view.m(), Math.min(scale * ((float)available) / ((float)pageSize), view.k()));
            }
        }

        return zoom;
    }

    public static void applyZoom(PdfView view, float zoom) {
        view.J(zoom);
    }

    /**
     * Saves the tag so Q1 can restore it after the fragment is recreated.
     */
    public final void N1(Bundle outState) {
        outState.putString("view_tag", this.mViewTag);
    }

    @Override
    public final void Q1(View view, Bundle savedInstanceState) {
        super.Q1(view, savedInstanceState);
        if(savedInstanceState != null) {
            this.mViewTag = savedInstanceState.getString("view_tag", null);
            View rootView = ((x8a)this).A0;
            if(!(rootView == null)) {
                rootView.setTag(this.mViewTag);
            }
        }
    }

    public final boolean l2(i59 event) {
        boolean handled;
        // Without a host, every click is reported as unhandled.
        if(this.pdfActivity != null) {
            handled = this.pdfActivity.handleClick(event.a());
        }
        else {
            handled = false;
        }

        return handled;
    }

    public final void m2() {
        if(this.mStartTimeElapsedMs > 0) {
            // The load event is recorded once, but onDocumentLoaded runs on every m2 call that
            // passes the start-time check.
            if(!this.mCtponeFired) {
                PdfUtils.recordLoadEvent(1);
            }

            this.mCtponeFired = true;
            if(this.pdfActivity != null) {
                this.pdfActivity.onDocumentLoaded();
            }
        }
    }

    public final void n2() {
        if(this.mStartTimeElapsedMs <= 0) {
            return;
        }

        // Uses the same elapsedRealtime clock as the start time; e.g. a start of 10000 and a
        // current time of 12500 records 2500 ms, then load event 0.
        if(!this.mDurationMetricFired) {
            PdfUtils.recordLoadDuration(SystemClock.elapsedRealtime() - this.mStartTimeElapsedMs);
            PdfUtils.recordLoadEvent(0);
        }

        this.mDurationMetricFired = true;
    }

    @Override
    public final void o2(PdfView view) {
        super.o2(view);
        this.pdfView = view;
        View rootView = ((x8a)this).A0;
        if(!(rootView == null)) {
            if(!(this.mViewTag == null)) {
                rootView.setTag(this.mViewTag);
            }
        }

        // The tag is applied before this check, so it is kept even when integration is off.
        // Everything below needs PdfUtils.isViewIntegrationEnabled and a host.
        if(!PdfUtils.isViewIntegrationEnabled()) {
            return;
        }

        if(this.pdfActivity == null) {
            return;
        }

        Activity activity = this.pdfActivity.activity;
        ActivityHolder activityHolder = new ActivityHolder();
        activityHolder.activity = activity;
        // Builds the property model whose DELEGATE key holds the wrapped delegate, then passes the
        // model, the view and a PdfViewBinder to sck.a.
        HashMap data = PropertyModel.b(PdfViewProperties.ALL_KEYS);
        PdfViewDelegate delegate = new PdfViewDelegate();
        delegate.activityHolder = activityHolder;
        delegate.pdfView = view;
        hck delegateContainer = new hck(delegate);
        data.put(PdfViewProperties.DELEGATE, delegateContainer);
        sck.a(new PropertyModel(data), view, new PdfViewBinder(), true);
        PdfKeyListener keyListener = this.pdfActivity.keyListener;
        // A view must be focusable to receive key events, so focus is enabled only when a key
        // listener exists.
        if(!(keyListener == null)) {
            ((View)view).setFocusable(true);
            ((View)view).setFocusableInTouchMode(true);
            ((View)view).setOnKeyListener(keyListener);
        }

        // Two listeners are attached through view.a: one holding both the view and the host, one
        // holding the host only.
        PdfViewHostListener viewListener = new PdfViewHostListener();
        viewListener.pdfView = view;
        viewListener.host = this.pdfActivity;
        view.a(viewListener);
        HostListener hostListener = new HostListener();
        hostListener.host = this.pdfActivity;
        view.a(hostListener);
    }

    /**
     * Zoom is applied before the optional scroll to the page.
     */
    public final void applyZoomAndScroll(PdfView view, float zoom, boolean scroll, int page) {
        view.J(zoom);
        if(scroll) {
            this.scrollToPage(page);
        }
    }

    /**
     * If no PdfView is attached yet, the request is dropped and the consumer is never called.
     */
    public final void requestPageInfo(int page, Consumer consumer) {
        if(this.pdfView == null) {
            return;
        }

        lni document = this.pdfView.n();
        PageInfoCallback callback = new PageInfoCallback();
        callback.consumer = consumer;
        document.Z1(page, callback);
    }

    public final void scrollToPage(int page) {
        if(this.pdfView == null) {
            return;
        }

        // Half the view height divided by pdfView.u(); e.g. a height of 2000 and u() of 2.0 gives
        // 500.
        float offsetY = (((float)this.pdfView.getHeight())) / 2f / this.pdfView.u();
        this.pdfView.C(new vpi(page, 0f, offsetY));
    }

    public final void setPageLayoutMode(boolean enabled) {
        if(this.pdfView == null) {
            return;
        }

        // true passes mode 2, false passes mode 1.
        this.pdfView.I(enabled ? 2 : 1);
    }

    public final void setZoom(float zoom) {
        if(this.pdfView == null) {
            return;
        }

        this.pdfView.J(zoom);
    }

    /**
     * Leaves pdfActivity null, so clicks report unhandled, m2 never calls onDocumentLoaded, and o2
     * stops after applying the tag.
     */
    public PdfCoordinator$ChromePdfViewerFragment() {}
}
