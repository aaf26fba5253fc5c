/*
 * Ties fragment lifecycle callbacks to a PreferenceHighlighter. On bind, it pushes current
 * settings to state listeners and schedules a highlight when the fragment's arguments name a
 * preference. On view attach, it registers a layout listener. On view detach, it drops the
 * presenter's per-preference state and unregisters that listener, while unbind only resets state
 * listeners.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

public final class HighlightPreferenceObserver extends ItemListener {
    public PreferenceHighlighter presenter;

    @Override // unnamed.ItemListener
    public final void onBind(BooleanTarget bridge, ComponentFragmentBase fragment) {
        PreferenceHighlighter presenter = this.presenter;
        if (fragment instanceof StateListener5) {
            ((StateListener5) fragment).onStateChanged(presenter.settingsProvider.getSettings());
        }
        if (fragment instanceof HighlightPreference) {
            HighlightPreference preference = (HighlightPreference) fragment;
            Bundle arguments = preference.arguments;
            String string;
            if (arguments != null) {
                string = arguments.getString("highlight_preference");
            } else {
                string = null;
            }
            // The key is removed from the arguments before posting, so a later bind reads null and
            // does not highlight again; the highlight work itself runs later on the main handler.
            if (!TextUtils.isEmpty(string)) {
                arguments.remove("highlight_preference");
                EntryLoadRunnable runnable = new EntryLoadRunnable();
                runnable.observer = this;
                runnable.preference = preference;
                runnable.key = string;
                presenter.mainHandler.post(runnable);
            }
        }
    }

    @Override // unnamed.ItemListener
    public final void onUnbind(BooleanTarget bridge, ComponentFragmentBase fragment) {
        if (fragment instanceof StateListener5) {
            ((StateListener5) fragment).onStateReset();
        }
    }

    @Override // unnamed.ItemListener
    public final void onViewAttached(BooleanTarget bridge, ComponentFragmentBase fragment, View view) {
        if (fragment instanceof HighlightPreference) {
            this.presenter.addLayoutListener((HighlightPreference) fragment);
        }
    }

    @Override // unnamed.ItemListener
    public final void onViewDetached(ComponentFragmentBase fragment) {
        if (fragment instanceof HighlightPreference) {
            HighlightPreference preference = (HighlightPreference) fragment;
            PreferenceHighlighter presenter = this.presenter;
            presenter.themedSettings.remove(preference);
            presenter.itemStates.remove(preference);
            // Removing from layoutListeners returns the listener registered on attach; it is taken
            // off the view tree only if both it and the root view still exist.
            ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) presenter.layoutListeners.remove(preference);
            View view = preference.rootView;
            if (listener != null && view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        }
    }
}
