/*
 * With a nonzero kind, it receives the inflated suggestions container for a SuggestionsRequest and
 * may attach a SuggestionsSurfaceView. It then installs an adapter and view pool on the dropdown,
 * stores a DropdownHolder on the request, and passes that holder to the request's pending
 * callbacks. With kind 0, it receives an Integer for an OmniboxController and sends it to native
 * with a colour and timestamp, but only if the toolbar is visible or a QWERTY keyboard is
 * attached, the controller is active and the timestamp is set. state must hold the type that
 * matches kind before onResult.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsContainer;
import org.chromium.chrome.browser.omnibox.suggestions.OmniboxSuggestionsDropdown;

// Callback with two uses chosen by kind: kind != 0 sets up the inflated
// suggestions dropdown, kind == 0 passes a value to native for the omnibox.
public final class SuggestionsDropdownCallback implements Callback {
    public Object state;
    public final byte kind;

    public SuggestionsDropdownCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        Object state = this.state;
        if (kind != 0) {
            SuggestionsRequest request = (SuggestionsRequest) state;
            ViewGroup view = (ViewGroup) result;
            ArrayList<Callback> pendingCallbacks = request.pendingCallbacks;
            boolean asyncInflation = request.asyncInflation;
            int index = 0;
            // The histogram records false only for synchronous inflation. Asynchronous inflation
            // records nothing here.
            if (!asyncInflation) {
                HistogramRecorder.recordBoolean("Android.Omnibox.SuggestionsDropdown.ForcedSyncInflation", false);
            }
            // The result must be an OmniboxSuggestionsContainer. The dropdown is found inside it
            // by resource id.
            OmniboxSuggestionsContainer container = (OmniboxSuggestionsContainer) view;
            OmniboxSuggestionsDropdown dropdown = (OmniboxSuggestionsDropdown) view.findViewById(2130774325);

            // The surface is added only when the feature flag is on and the SDK level is at least
            // 36.
            if (FeatureFlags3.OMNIBOX_OMT.isEnabled() && Build.VERSION.SDK_INT >= 36) {
                Context context = view.getContext();
                SuggestionsSurfaceView surfaceView = new SuggestionsSurfaceView(context);
                Looper mainLooper = Looper.getMainLooper();
                // Layout work goes to the main looper, while a separate HandlerThread below gets
                // its own handler. The atomics start as an invalid surface at generation 0.
                surfaceView.layoutHandler = new Handler(mainLooper);
                surfaceView.surfaceValid = new AtomicBoolean(false);
                surfaceView.generation = new AtomicInteger(0);

                LayoutListener layoutListener = new LayoutListener();
                layoutListener.surface = surfaceView;
                surfaceView.layoutListener = layoutListener;

                SurfacePresenter surfacePresenter = new SurfacePresenter();
                surfacePresenter.surface = surfaceView;
                surfaceView.presenter = surfacePresenter;

                surfaceView.dropdown = dropdown;

                HandlerThread handlerThread = new HandlerThread("OmniboxOmtInputThread");
                surfaceView.handlerThread = handlerThread;
                // The thread is started before getLooper, which waits until the thread's looper
                // exists.
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                surfaceView.handler = new Handler(looper);

                surfaceView.setZOrderOnTop(true);

                // Translucent pixel format.
                surfaceView.getHolder().setFormat(-3);

                // The surface view registers itself for its own holder's callbacks.
                surfaceView.getHolder().addCallback(surfaceView);

                // Starts out GONE.
                surfaceView.setVisibility(View.GONE);
                int width = dropdown.getWidth();
                int height = dropdown.getHeight();
                // Sized from the dropdown's current width and height, which are 0 if it has not
                // been laid out yet. Later layout changes of the dropdown reach layoutListener.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
                container.addView(surfaceView, layoutParams);

                dropdown.addOnLayoutChangeListener(layoutListener);
                dropdown.k(surfacePresenter);
                surfaceView.updateLayout();
                dropdown.Q1 = surfaceView;
            }
            ItemList8 items = request.items;
            DropdownConfig dropdownConfig = dropdown.N1;
            DropdownAdapter dropdownAdapter = new DropdownAdapter(items);
            dropdownAdapter.config = dropdownConfig;
            dropdown.x0(dropdownAdapter);
            SuggestionsPool suggestionsPool = dropdown.O1;
            RecyclerCache recyclerCache = dropdown.a0;
            RecyclerView listView = recyclerCache.recyclerView;
            recyclerCache.bind(listView.l0, false);
            ViewHolderPool viewPool = recyclerCache.pool;
            // When the pool is swapped, the old pool's maxSize goes down by one before it is
            // replaced. The new pool's maxSize goes up by one only when listView.M() is non-null.
            if (viewPool != null) {
                viewPool.maxSize--;
            }
            recyclerCache.pool = suggestionsPool;
            if (suggestionsPool != null && listView.M() != null) {
                recyclerCache.pool.maxSize++;
            }
            recyclerCache.refresh();
            DropdownHolder dropdownHolder = new DropdownHolder();
            dropdownHolder.container = container;
            dropdownHolder.dropdown = dropdown;
            request.holder = dropdownHolder;
            // Callbacks queued on the request each receive the same holder, in order. The size is
            // read on every pass, and the list is cleared afterwards so none runs twice.
            while (index < pendingCallbacks.size()) {
                ((Callback) pendingCallbacks.get(index)).onResult(request.holder);
                index++;
            }
            pendingCallbacks.clear();
        } else {
            OmniboxController controller = (OmniboxController) state;
            int value = (Integer) result;
            TabHost tabHost = controller.tabHost;
            // The value goes to native only when the toolbar is visible or a hardware QWERTY
            // keyboard is present.
            if (ToolbarSizing.INSTANCE.isVisible(tabHost.sizeMode)
                    || tabHost.rootView.getContext().getResources().getConfiguration().keyboard == Configuration.KEYBOARD_QWERTY) {
                int backgroundColor = controller.viewModel.colorProvider.getColor(2131233669);
                if (controller.isActive()) {
                    long visibleTimestamp = controller.state.timestamp;
                    // A zero timestamp means nothing is sent, even for an active controller.
                    if (visibleTimestamp != 0) {
                        N.VIIJ(6, value, backgroundColor, visibleTimestamp);
                    }
                }
            }
        }
    }
}
