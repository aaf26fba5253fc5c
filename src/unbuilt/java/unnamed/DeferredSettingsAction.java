/*
 * A Runnable that performs one deferred settings-screen step on obj, chosen by the id byte given
 * to the constructor. Ids 0 to 7 cast obj to a SettingsFragment. Id 0 builds the pane layout and
 * id 3 wires listeners and callbacks. The other ids in that range call a single fragment method,
 * reset the recent-search queue or open a dialog. Any other id casts obj to a View. The
 * constructor takes only the id, so obj has to be assigned before the runnable is run or posted.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.chromium.chrome.browser.settings.MultiColumnSettings;
import org.chromium.chrome.browser.settings.search.RecentSearchQueue;

public final class DeferredSettingsAction implements Runnable {
    /**
     * Selects the branch that run takes; it is fixed at construction.
     */
    public final byte id;
    /**
     * Target of the action, set after construction; the type it must hold depends on id.
     */
    public Object obj;

    public DeferredSettingsAction(byte id) {
        this.id = id;
    }

    @Override
    public final void run() {
        byte id = this.id;
        Object obj = this.obj;
        switch (id) {
            case 0: {
                SettingsFragment fragment = (SettingsFragment) obj;
                Activity activity = fragment.activity;
                // All layout work is skipped, including the final updateState, when the activity
                // is finishing or destroyed or the fragment's isDestroyed flag is set.
                if (!activity.isFinishing() && !activity.isDestroyed() && !fragment.isDestroyed) {
                    fragment.prepareLayout();
                    View view = fragment.findView(2130775086);
                    c5u.n(view);
                    View secondaryView = fragment.findView(2130775113);
                    fragment.setHeaderVisible(false);
                    fragment.refreshLayout();
                    // Wide layout: the view joins one container. Visibility follows paneHidden, and
                    // shown panes get gravity END.
                    if (fragment.isWideLayout) {
                        ViewGroup group = (ViewGroup) fragment.findView(2130772112);
                        fragment.attachView(view, true);
                        group.addView(view);
                        // In mode 0 only the main view is shown or hidden. The secondary view
                        // keeps whatever visibility it already had, which then decides the active
                        // view below.
                        if (fragment.layoutMode == 0) {
                            if (fragment.paneHidden) {
                                view.setVisibility(View.GONE);
                            }
                            else {
                                view.setVisibility(View.VISIBLE);
                                GravityLayoutParams params = (GravityLayoutParams) view.getLayoutParams();
                                params.gravity = Gravity.END;
                                view.setLayoutParams(params);
                            }
                        }

                        byte mode = fragment.layoutMode;
                        // Modes 1 and 2 also place the secondary view. The main view gets gravity
                        // END even when hidden, then the pane state updates.
                        if (mode == 2 || mode == 1) {
                            if (fragment.paneHidden) {
                                secondaryView.setVisibility(View.GONE);
                            }
                            else {
                                secondaryView.setVisibility(View.VISIBLE);
                                GravityLayoutParams params = (GravityLayoutParams) secondaryView.getLayoutParams();
                                params.gravity = Gravity.END;
                                secondaryView.setLayoutParams(params);
                            }

                            GravityLayoutParams params = (GravityLayoutParams) view.getLayoutParams();
                            params.gravity = Gravity.END;
                            view.setLayoutParams(params);
                            fragment.updatePaneState(true);
                        }

                        // The secondary view becomes active only if it is visible at this point.
                        // For example, in mode 1 with paneHidden false the secondary view wins,
                        // while with paneHidden true the main view is chosen.
                        fragment.setActiveView(secondaryView.getVisibility() == View.VISIBLE ? secondaryView : view);
                    }
                    else {
                        // Narrow layout: the view fills the container width.
                        ViewGroup group = (ViewGroup) fragment.findView(2130772269);
                        fragment.attachView(view, false);
                        group.addView(view);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        view.setLayoutParams(params);
                        // isWide is read once and reused for both the visibility rules and the
                        // mode checks below.
                        boolean wide = fragment.isWide();
                        if (wide) {
                            // On a wide window in mode 0, the view shows unless the fragment is
                            // single-pane. Modes 1 and 2 keep the current visibility here.
                            if (fragment.layoutMode == 0) {
                                view.setVisibility(!fragment.isSinglePane() ? View.VISIBLE : View.GONE);
                            }
                        }
                        else {
                            // A narrow window hides both views regardless of mode.
                            view.setVisibility(View.GONE);
                            secondaryView.setVisibility(View.GONE);
                        }

                        // Mode 2 hides the secondary view in this layout, whatever the width check
                        // did.
                        if (fragment.layoutMode == 2) {
                            secondaryView.setVisibility(View.GONE);
                        }

                        fragment.setActiveView(view);
                        byte mode = fragment.layoutMode;
                        // Worked cases: mode 1 on a narrow window closes the fragment and reports
                        // 0 to resultCallback. Mode 1 or 2 on a wide window asks the host to show
                        // itself and sets pendingShown. Mode 0, or mode 2 on a narrow window, does
                        // neither.
                        if (mode == 1 && !wide) {
                            fragment.close();
                            fragment.resultCallback.onResult(0);
                        }
                        else if ((mode == 1 || mode == 2) && wide) {
                            SettingsActivityHost host = fragment.multiColumnSettings.e2();
                            // When host is null, pendingShown is left as it was.
                            if (host != null) {
                                host.ensureShown();
                                fragment.pendingShown = true;
                            }
                        }
                    }

                    // Runs for both layouts once the views are placed.
                    fragment.updateState();
                }

                break;
            }
            // Ids 1, 2, 4 and 7 each forward to one fragment method with no lifecycle check,
            // unlike ids 0 and 3.
            case 1: {
                ((SettingsFragment) obj).updateState();
                return;
            }
            case 2: {
                ((SettingsFragment) obj).restoreState();
                return;
            }
            case 3: {
                SettingsFragment fragment = (SettingsFragment) obj;
                MultiColumnSettings settings = fragment.multiColumnSettings;
                // Requires a fragment that is not destroyed and a non-null C0 on its
                // MultiColumnSettings; otherwise the whole step is skipped.
                if (!fragment.isDestroyed && settings.C0 != null) {
                    View view = fragment.findView(2130774722);
                    // The layout listener is attached only when that view exists; the rest of the
                    // setup does not depend on it.
                    if (view != null) {
                        LayoutChangeListener6 layoutListener = new LayoutChangeListener6((byte) 1);
                        layoutListener.host = fragment;
                        view.addOnLayoutChangeListener(layoutListener);
                    }

                    fragment.updateState();
                    fragment.refreshLayout();
                    View anchorView = fragment.findView(2130775086);
                    Handler handler = fragment.handler;
                    // The updater is posted rather than run inline, so it runs after the current
                    // task on the fragment's handler, using the anchor view captured now.
                    ToolbarVisibilityUpdater updater = new ToolbarVisibilityUpdater((byte) 1);
                    updater.host = fragment;
                    updater.anchorView = anchorView;
                    handler.post(updater);
                    // Listener registration and the fragment-manager callbacks need a host.
                    // Without one, setActiveView is not called and the step ends after the posted
                    // update.
                    SettingsActivityHost host = settings.e2();
                    if (host != null) {
                        ListenerEntry entry = new ListenerEntry();
                        entry.view = anchorView;
                        entry.host = fragment;
                        host.listeners.entries.add(entry);
                        FragmentStack fragmentManager = fragment.getFragmentManager();
                        SettingsSearchObserver searchObserver = new SettingsSearchObserver((byte) 0);
                        searchObserver.target = fragment;
                        fragmentManager.addCallbacks(searchObserver, false);
                        BackStackListener3 backStackListener = new BackStackListener3();
                        backStackListener.host = fragment;
                        fragmentManager.addBackStackListener(backStackListener);
                        // Reached only when a host exists, so the anchor view becomes active after
                        // all callbacks are registered.
                        fragment.setActiveView(anchorView);
                        return;
                    }
                }

                break;
            }
            case 4: {
                ((SettingsFragment) obj).updatePaneState(true);
                return;
            }
            case 5: {
                SettingsFragment fragment = (SettingsFragment) obj;
                RecentSearchQueue queue = RecentSearchQueue.b();
                // The recent-search queue is emptied before the new fragment is shown with the
                // default colours.
                queue.clear();
                queue.a();
                fragment.showFragment(2131298329, false, Colors.DEFAULT);
                return;
            }
            case 6: {
                SettingsFragment fragment = (SettingsFragment) obj;
                // The dialog manager is obtained for the fragment's dialogHost, and the message
                // text is resolved from the activity's resources at run time.
                DialogManager dialogManager = DialogManager.getInstance(fragment.dialogHost);
                FragmentActivity activity = fragment.activity;
                dialogManager.show(activity, activity.getString(2132019775), null);
                return;
            }
            case 7: {
                ((SettingsFragment) obj).reset();
                return;
            }
            // Any id outside 0 to 7, negative ids included, treats obj as a View; a non-View obj
            // fails the cast with a ClassCastException.
            default: {
                ((View) obj).setFocusableInTouchMode(true);
                return;
            }
        }
    }
}
