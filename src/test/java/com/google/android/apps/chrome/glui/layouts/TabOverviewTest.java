package com.google.android.apps.chrome.glui.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.glui.GLTab;
import com.google.android.apps.chrome.glui.view.GLUIFunctorView;
import com.google.android.apps.chrome.glui.view.LayoutManager;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.tabmodel.TabModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The phone overview as Main shows it: opened from the toolbar's tab button, one card per tab,
 * tapping a card switches to its tab, closing cards closes tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class TabOverviewTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private ActivityController<Main> mController;
    private Main mMain;
    private GLUIFunctorView mGLView;

    @Before
    public void setUp() {
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
        // Cards are kept across layouts for the process; drop those of earlier tests' tabs.
        GLTabsLayout.cleanupGLTabCache();
    }

    /** Ends Main, which takes its views off the window: nothing takes notifications later. */
    @After
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
    }

    private String page(String name, String title) throws Exception {
        File f = mFolder.newFile(name);
        Files.write(f.toPath(), ("<html><head><title>" + title + "</title></head><body>" + title
                + "</body></html>").getBytes("UTF-8"));
        return Uri.fromFile(f).toString();
    }

    private void start(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mController = Robolectric.buildActivity(Main.class, intent).setup();
        mMain = mController.get();
        ShadowLooper.idleMainLooper();
        mGLView = mMain.getGLUIFunctorView();
    }

    /** Lets time pass and draws the GL view's frames, as the display would. */
    private void run(long ms) {
        Bitmap target = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (mGLView.getVisibility() == View.VISIBLE) mGLView.draw(new Canvas(target));
        }
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        mGLView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mGLView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(600);
    }

    private LayoutManager manager() {
        return mGLView.getLayoutManager();
    }

    private GLTabStackLayout stack() {
        return (GLTabStackLayout) manager().getActiveLayout().getLayoutToRender();
    }

    private void tapCloseButton(GLTab card) {
        for (float y = card.getY() - 100; y < card.getY(); y++) {
            for (float x = card.getX(); x < card.getX() + card.getScaledContentWidth(); x++) {
                if (card.isOnCloseButton(x, y)) {
                    tap(x, y);
                    return;
                }
            }
        }
        throw new AssertionError("no close button drawn on card " + card.getId());
    }

    @Test
    public void overviewShowsCardsSwitchesAndClosesTabs() throws Exception {
        start(page("a.html", "Page A"));
        TabModel model = mMain.getTabModelSelector().getCurrentModel();
        model.launchUrl(page("b.html", "Page B"), TabModel.TabLaunchType.FROM_MENU);
        run(300);
        assertEquals(1, model.index());

        // The toolbar's tab button opens the overview: a card per tab, the current one with the
        // thumbnail just taken of its page, each with its title.
        mMain.findViewById(R.id.tab_switcher_button).performClick();
        run(600);
        assertTrue(mMain.getGLUIFunctorView().getOverviewLayout().overviewVisible());
        assertEquals(View.VISIBLE, mGLView.getVisibility());
        assertEquals(2, stack().getCards().size());
        GLTab cardA = stack().getCards().get(0);
        GLTab cardB = stack().getCards().get(1);
        assertNotNull(cardA.getTitleTexture());
        assertNotNull(cardB.getTexture());
        assertTrue(cardA.getY() < cardB.getY());

        // Tapping the first card switches to its tab and closes the overview.
        tap(cardA.getX() + 10, cardA.getY() + 10);
        run(2500);
        assertEquals(0, model.index());
        assertFalse(mMain.getGLUIFunctorView().getOverviewLayout().overviewVisible());
        assertEquals(View.GONE, mGLView.getVisibility());

        // Back in the overview, both tabs have been shown and so have thumbnails. Closing
        // cards closes their tabs; after the last one the overview stays, empty.
        mMain.findViewById(R.id.tab_switcher_button).performClick();
        run(600);
        assertNotNull(stack().getCards().get(0).getTexture());
        assertNotNull(stack().getCards().get(1).getTexture());
        tapCloseButton(stack().getCards().get(1));
        assertEquals(1, model.getCount());
        assertEquals(1, stack().getCards().size());
        tapCloseButton(stack().getCards().get(0));
        assertEquals(0, model.getCount());
        assertTrue(mMain.getGLUIFunctorView().getOverviewLayout().overviewVisible());
        assertEquals(0, stack().getCards().size());
    }

    @Test
    public void overviewClosesFromToolbarAndBackAndEmptiesFromTheMenu() throws Exception {
        start(page("a.html", "Page A"));
        TabModel model = mMain.getTabModelSelector().getCurrentModel();
        model.launchUrl(page("b.html", "Page B"), TabModel.TabLaunchType.FROM_MENU);
        run(300);
        View tabButton = mMain.findViewById(R.id.tab_switcher_button);

        // The tab button closes the overview it opened, back on the tab that was current.
        tabButton.performClick();
        run(600);
        assertTrue(mGLView.getOverviewLayout().overviewVisible());
        tabButton.performClick();
        run(2500);
        assertFalse(mGLView.getOverviewLayout().overviewVisible());
        assertEquals(View.GONE, mGLView.getVisibility());
        assertEquals(1, model.index());

        // So does back.
        tabButton.performClick();
        run(600);
        mMain.onBackPressed();
        run(2500);
        assertFalse(mGLView.getOverviewLayout().overviewVisible());

        // A new tab from the menu leaves the overview for the new tab.
        tabButton.performClick();
        run(600);
        mMain.onOptionsItemSelected(R.id.new_tab_menu_id);
        run(2500);
        assertFalse(mGLView.getOverviewLayout().overviewVisible());
        assertEquals(3, model.getCount());
        assertEquals(2, model.index());

        // The menu's close-all-tabs empties the overview, which stays open.
        tabButton.performClick();
        run(600);
        mMain.onOptionsItemSelected(R.id.close_all_tabs_menu_id);
        run(600);
        assertEquals(0, model.getCount());
        assertTrue(mGLView.getOverviewLayout().overviewVisible());
        assertEquals(0, stack().getCards().size());
    }
}
