/*
 * Tracks a per-tab state byte and notifies observers when it changes. setState filters out no-op
 * and disallowed transitions and lets a predicate force the state back to 0. It then reports the
 * resulting state to each TabUpdateListener. dismissForTab applies dismiss(2) to every state
 * registered for a live tab.
 */
package unnamed;

import java.util.Collection;
import java.util.function.Predicate;

import org.chromium.chrome.browser.tab.Tab;

public final class TabVisibilityState
{
    public boolean enabled;

    public byte state;

    public Tab tab;

    public NullSafeRunnable lifecycleHandler;

    public ObserverList2 observers;

    public TabStateController controller;

    public static void dismissForTab(Tab tab)
    {
        // Destroyed tabs and tabs without a user data host are skipped, and a missing registry
        // leaves nothing to dismiss.
        if (!tab.isDestroyed() && tab.getUserDataHost() != null)
        {
            TabDataRegistry registry = (TabDataRegistry) tab.getUserDataHost().b(TabDataRegistry.class);
            if (registry != null)
            {
                Collection states = registry.entries.values();
                for (Object objectState : states)
                {
                    TabVisibilityState state = (TabVisibilityState) objectState;
                    state.dismiss(2);
                }
            }
        }
    }

    public final void dismiss(int dismissState)
    {
        this.setState(dismissState, new TabStatePredicate((byte) 1));
    }

    public final void setState(int newState, Predicate predicate)
    {
        final Tab tab = this.tab;
        // Ignored cases are a destroyed tab, an unchanged state, a true tab.Q() and a move from 2
        // to 1; with state 2, setState(1, p) returns at once.
        if (tab.isDestroyed() ||
                newState == this.state ||
                tab.Q() ||
                        (newState == 1 && this.state == 2))
        {
            return;
        }

        // When the predicate holds, the target becomes 0, so observers hear 0 rather than the
        // requested value; nothing is sent if the state was already 0.
        if (predicate.test(tab))
        {
            if (this.state == 0)
            {
                return;
            }
            newState = 0;
            this.state = 0;
        }
        else
        {
            // The byte cast keeps only the low 8 bits of newState.
            this.state = (byte) newState;
        }

        ObserverList2 observers = this.observers;
        ObserverIterator iterator = new ObserverIterator(observers);
        while (iterator.hasNext())
        {
            TabUpdateListener tabUpdateListener = (TabUpdateListener) iterator.next();

            tabUpdateListener.onTabUpdated(tab, newState);
        }
    }
}
