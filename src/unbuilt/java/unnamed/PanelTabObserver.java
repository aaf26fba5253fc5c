/*
 * Keeps a search panel in step with its tab and with search result updates. Tab destruction, the
 * start of a load, a URL change and loss of the window hide the panel. Result updates refresh the
 * caption, the navigation buttons and the accessibility text, and may vibrate when nothing is
 * found. Gesture events pass match rectangles to the panel's text handler.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.RectF;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class PanelTabObserver implements TabObserver3 {
    public SearchPanel panel;

    @Override
    public final void onTabDestroyed2(Tab tab) {
        this.panel.setHidden(true);
    }

    @Override
    public final void onTabLoadingChanged(TabImpl tabImpl, boolean loading) {
        // Only the start of a load hides the panel; the end of a load leaves it unchanged.
        if (loading) {
            this.panel.setHidden(true);
        }
    }

    @Override
    public final void onTabWindowChanged(TabImpl tabImpl, WindowAndroid windowAndroid) {
        SearchPanel panel = this.panel;
        // Only losing the window hides the panel; a change to another window does not.
        if (windowAndroid == null) {
            // A panel that is already hidden is left untouched.
            boolean shown = panel.getVisibility() == View.VISIBLE;
            if (shown) {
                panel.setHidden(true);
            }
        }
    }

    @Override
    public final void onTabUrlUpdated(TabImpl tabImpl, GURL gurl) {
        this.panel.setHidden(true);
    }

    @Override
    public final void onTouchEvent(SearchResultsUpdate update) {
        SearchPanel panel = this.panel;
        // The pending flag is cleared for every update, even one that changes nothing else.
        SearchTextHandler handler = panel.textHandler;
        if (handler != null) {
            handler.pendingUpdate = false;
        }
        int position = update.position;
        boolean forceUpdate = update.force;
        int matchCount = update.count;
        // && binds first, so the UI changes when forceUpdate is set, or when the position is known
        // and the count is not 1. Example: position -1 without force is skipped, while position 2
        // with 5 matches updates.
        if (position != -1 && matchCount != 1 || forceUpdate) {
            // A forced update with matches sends the handler id, or -1 without a handler, to the
            // native call. A forced update without matches clears the panel instead. In both cases
            // the new search text is then set.
            if (forceUpdate) {
                if (matchCount > 0) {
                    NativeHandle handle = panel.nativeHandle;
                    int handlerId = handler != null ? handler.textHandlerId : -1;
                    long nativePtr = NativePointers.resolve(handle.nativePtr);
                    N.VIJ(52, handlerId, nativePtr);
                } else {
                    panel.clear();
                }
                panel.setSearchText(update.searchText);
            }
            Context context = panel.getContext();
            // A position of -1 is shown as 0, so a forced update with no matches reads as 0 of 0.
            int displayedPosition = Math.max(position, 0);
            String hint = context.getString(R.string.search_panel_view_hint, displayedPosition, matchCount);
            final boolean noMatches = matchCount == 0;
            panel.setCaption(hint, noMatches);
            // Back and forward are disabled while there are no matches.
            final boolean hasMatches = matchCount > 0;
            panel.backButton.setEnabled(hasMatches);
            panel.forwardButton.setEnabled(hasMatches);
            Context context1 = panel.getContext();
            int counterPosition = Math.max(position, 0);
            String description;
            if (matchCount > 0) {
                description = context1.getString(R.string.accessibility_search_panel_match_counter_results, counterPosition, matchCount);
            } else {
                description = context1.getString(R.string.accessibility_search_panel_match_counter_no_results);
            }
            panel.counterView.setContentDescription(description);
            // Vibrate once when a finished search finds nothing for text that was not searched before.
            if (matchCount == 0 && forceUpdate
                    && !((String) N.OJ(57, NativePointers.resolve(panel.nativeHandle.nativePtr)))
                            .startsWith(panel.inputView.getText().toString())
                    && Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 1) == 1) {
                // Reached only with haptic_feedback_enabled at 1, which is also the value assumed
                // when the setting is missing. The vibration lasts 50 ms.
                Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                vibrator.vibrate(50L);
            }
        }
    }

    @Override
    public final void onTabGestureEvent(TabGestureEvent gestureEvent) {
        SearchPanel panel = this.panel;
        SearchTextHandler handler = panel.textHandler;
        if (handler != null) {
            // Nothing happens without a text handler. With text in the input, the event's index,
            // rectangles and bounds are passed on; with empty input the handler gets index -1, no
            // rectangles and null bounds.
            int length = panel.inputView.getText().length();
            SearchTextHandler handler2 = panel.textHandler;
            if (length > 0) {
                int matchIndex = gestureEvent.index;
                RectF[] rects = gestureEvent.rects;
                RectF bounds = gestureEvent.bounds;
                handler2.highlightMatches(matchIndex, rects, bounds);
            } else {
                RectF[] rectFs = new RectF[0];
                handler2.highlightMatches(-1, rectFs, null);
            }
        }
    }
}
