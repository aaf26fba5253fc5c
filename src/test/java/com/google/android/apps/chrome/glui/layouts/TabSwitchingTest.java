package com.google.android.apps.chrome.glui.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.glui.view.GLUIFunctorView;
import com.google.android.apps.chrome.glui.view.LayoutManager;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.widget.tabstrip.TabView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Switching tabs without the overview: an edge swipe on the page (side switch layout) and, on a
 * tablet-sized screen, the tab strip.
 */
@RunWith(RobolectricTestRunner.class)
public class TabSwitchingTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private ActivityController<Main> mController;
    private Main mMain;
    private TabModel mModel;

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

    private String page(String name) throws Exception {
        File f = mFolder.newFile(name);
        Files.write(f.toPath(), ("<html><head><title>" + name + "</title></head><body>" + name
                + "</body></html>").getBytes("UTF-8"));
        return Uri.fromFile(f).toString();
    }

    /** Starts Main on page a and opens pages b and c in new tabs. */
    private void startWithThreeTabs() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page("a.html")));
        mController = Robolectric.buildActivity(Main.class, intent).setup();
        mMain = mController.get();
        ShadowLooper.idleMainLooper();
        mModel = mMain.getTabModelSelector().getCurrentModel();
        mModel.launchUrl(page("b.html"), TabModel.TabLaunchType.FROM_MENU);
        mModel.launchUrl(page("c.html"), TabModel.TabLaunchType.FROM_MENU);
        run(300);
    }

    /** Lets time pass and draws the GL view's frames, as the display would. */
    private void run(long ms) {
        GLUIFunctorView glView = mMain.getGLUIFunctorView();
        Bitmap target = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (glView.getVisibility() == View.VISIBLE) glView.draw(new Canvas(target));
        }
    }

    /** Drags a finger on the page from x0 to x1 at mid height. */
    private void swipe(float x0, float x1) {
        View holder = mMain.getChromeViewHolder();
        float y = holder.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        holder.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 4; i++) {
            holder.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20,
                    MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y, 0));
        }
        holder.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x1,
                y, 0));
        run(2500);
    }

    @Test
    public void edgeSwipeSwitchesToTheNeighbouringTab() throws Exception {
        startWithThreeTabs();
        mModel.setIndex(1);
        run(300);
        int width = mMain.getChromeViewHolder().getWidth();
        float switchWidth = mMain.getResources().getDimension(R.dimen.side_switcher_switch_width);

        // From the right edge towards the left, one switch width on: the next tab.
        swipe(width - 5, width - 5 - switchWidth * 1.2f);
        assertEquals(2, mModel.index());
        assertEquals(View.GONE, mMain.getGLUIFunctorView().getVisibility());

        // From the left edge towards the right, two switch widths on: two tabs back.
        swipe(5, 5 + switchWidth * 2.2f);
        assertEquals(0, mModel.index());
    }

    @Test
    public void aFlingMovesOneTabAwayFromItsEdgeAndSwipesStopAtTheEnds() throws Exception {
        startWithThreeTabs();
        mModel.setIndex(1);
        run(300);
        int width = mMain.getChromeViewHolder().getWidth();
        float switchWidth = mMain.getResources().getDimension(R.dimen.side_switcher_switch_width);

        // Less than a switch width, but flung away from the right edge: the next tab.
        swipe(width - 5, width - 5 - switchWidth * 0.5f);
        assertEquals(2, mModel.index());

        // From the last tab, however far: still the last.
        swipe(width - 5, width - 5 - switchWidth * 2.5f);
        assertEquals(2, mModel.index());

        // Three switch widths back from the left edge: the first tab, not before it.
        swipe(5, 5 + switchWidth * 3.2f);
        assertEquals(0, mModel.index());
    }

    @Test
    public void openingAndClosingATabPlayTheOpenLayout() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page("a.html")));
        mController = Robolectric.buildActivity(Main.class, intent).setup();
        mMain = mController.get();
        ShadowLooper.idleMainLooper();
        LayoutManager manager = mMain.getGLUIFunctorView().getLayoutManager();
        mMain.onOptionsItemSelected(R.id.new_tab_menu_id);
        run(100);
        assertTrue(manager.getActiveLayout() instanceof GLTabOpenLayout);
        run(2500);
        assertEquals(View.GONE, mMain.getGLUIFunctorView().getVisibility());

        // Ctrl+W closes the new tab; the layout plays while it shrinks away.
        mMain.onKeyShortcut(KeyEvent.KEYCODE_W, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_W, 0, KeyEvent.META_CTRL_ON));
        run(100);
        assertTrue(manager.getActiveLayout() instanceof GLTabOpenLayout);
    }

    private List<TabView> tabViews(ViewGroup strip) {
        List<TabView> views = new ArrayList<TabView>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (strip.getChildAt(i) instanceof TabView) views.add((TabView) strip.getChildAt(i));
        }
        return views;
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletStripShowsTheTabsAndPicksOne() throws Exception {
        startWithThreeTabs();
        ViewGroup strip = (ViewGroup) mMain.findViewById(R.id.tab_strip);
        List<TabView> views = tabViews(strip);
        assertEquals(3, views.size());
        assertTrue(views.get(2).isTabSelected());

        // Tapping the first tab in the strip makes it the current tab.
        TabView first = null;
        for (TabView view : views) {
            if (view.getTabId() == mModel.getTabAt(0).getId()) first = view;
        }
        // Tapped on the window, where the toolbar must not cover the strip.
        int[] at = new int[2];
        first.getLocationInWindow(at);
        float x = at[0] + 20, y = at[1] + first.getHeight() / 2f;
        View window = mMain.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y,
                0));
        run(2500);
        assertEquals(0, mModel.index());
        assertTrue(first.isTabSelected());

        // The tablet's side switch layout swipes to the next tab too.
        int width = mMain.getChromeViewHolder().getWidth();
        float switchWidth = mMain.getResources().getDimension(R.dimen.side_switcher_switch_width);
        swipe(width - 5, width - 5 - switchWidth * 1.2f);
        assertEquals(1, mModel.index());
    }
}
