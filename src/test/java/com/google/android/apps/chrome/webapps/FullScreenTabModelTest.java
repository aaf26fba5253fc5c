/*
 * Builds a FullScreenActivity and checks its tab model selector. The selector's one tab is shown
 * as the first child of the content view, and a tab it does not hold cannot be closed. A new-tab
 * request goes to Main as an intent instead of adding a tab, and closing the one tab finishes the
 * activity.
 */
package com.google.android.apps.chrome.webapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The full-screen activity's tab model holds its one tab and nothing else. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenTabModelTest {
    @Test
    public void showsItsOneTabClosingItFinishesTheActivityAndNewTabsOpenInMain() {
        FullScreenActivity activity =
                Robolectric.buildActivity(FullScreenActivity.class).setup().get();
        FullScreenTabModelSelector selector = activity.getTabModelSelector();
        ChromeTab tab = selector.getCurrentTab();
        assertEquals(1, selector.getTotalTabCount());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(tab.getView(), content.getChildAt(0));
        // A tab built with the next id is never added to the selector, so closing it returns false
        // and the activity keeps running.
        ChromeTab other = new ChromeTab(activity, tab.getId() + 1, false,
                TabModel.TabLaunchType.FROM_LINK, -1, null);
        assertFalse(selector.closeTabInternal(other));
        assertFalse(activity.isFinishing());

        // The link leaves as an intent whose data is the URL, and the count staying at 1 shows
        // that no tab was added here.
        selector.openNewTab("file:///page.html", null, null, TabModel.TabLaunchType.FROM_LINK,
                tab, false);
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Main.class.getName(), started.getComponent().getClassName());
        assertEquals(Uri.parse("file:///page.html"), started.getData());
        assertEquals(1, selector.getTotalTabCount());

        // Index 0 is the only tab, and removing it makes the activity finish.
        assertTrue(selector.getCurrentModel().closeTabByIndex(0));
        assertTrue(activity.isFinishing());
    }
}
