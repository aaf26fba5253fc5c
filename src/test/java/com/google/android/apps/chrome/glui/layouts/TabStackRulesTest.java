/*
 * Robolectric tests of Main's tab overview with three tabs of local pages: where
 * GLTabStackLayout's constants put the cards, which card a touch picks, how far drags scroll the
 * stack, how the current card shrinks into it, and whether the overview's persistent data follows
 * pause and resume. setUp opens the three tabs and selects the first; each test opens the overview
 * from the toolbar's tab button, advances time and draws frames with run(), touches with touch(),
 * and reads card positions from the stack layout.
 */
package com.google.android.apps.chrome.glui.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.google.android.apps.chrome.glui.GLTab;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.glui.view.GLUIFunctorView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Where the overview puts its cards, which card a touch picks, how dragging scrolls them and
 * where its animations end.
 */
@RunWith(RobolectricTestRunner.class)
public class TabStackRulesTest {
    /**
     * Gives each test a fresh directory for its pages, removed after the test.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private ActivityController<Main> mController;
    private Main mMain;
    private TabModel mModel;
    private GLUIFunctorView mGLView;

    @Before
    public void setUp() throws Exception {
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
        // Clears the process-wide card cache so cards of earlier tests' tabs are not shown here.
        GLTabsLayout.cleanupGLTabCache();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page("a.html")));
        // The ACTION_VIEW intent makes Main load page a in its first tab.
        mController = Robolectric.buildActivity(Main.class, intent).setup();
        mMain = mController.get();
        // Idling lets the first tab settle before more tabs are launched into the model.
        ShadowLooper.idleMainLooper();
        mGLView = mMain.getGLUIFunctorView();
        mModel = mMain.getTabModelSelector().getCurrentModel();
        mModel.launchUrl(page("b.html"), TabModel.TabLaunchType.FROM_MENU);
        // With b and c launched from the menu the model holds three tabs, indices 0 to 2, which
        // the card indices below match.
        mModel.launchUrl(page("c.html"), TabModel.TabLaunchType.FROM_MENU);
        // The opening animation ends on the new tab; the first one is picked after it.
        run(300);
        mModel.setIndex(0);
        run(300);
    }

    /** Ends Main, which takes its views off the window: nothing takes notifications later. */
    @After
    public void tearDown() {
        // The null check covers a setUp that failed before the controller was built.
        if (mController != null) mController.pause().stop().destroy();
    }

    /**
     * newFile throws if the name already exists, so each page name is written at most once per
     * test.
     */
    private String page(String name) throws Exception {
        File f = mFolder.newFile(name);
        Files.write(f.toPath(), ("<html><head><title>" + name + "</title></head><body>" + name
                + "</body></html>").getBytes("UTF-8"));
        return Uri.fromFile(f).toString();
    }

    /**
     * Time moves in 50 ms steps, each followed by one frame drawn into an 8x8 bitmap while the GL
     * view is visible, so animations advance frame by frame; ms is rounded up to whole steps, so
     * run(100) is two frames and run(120) three.
     */
    private void run(long ms) {
        Bitmap target = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (mGLView.getVisibility() == View.VISIBLE) mGLView.draw(new Canvas(target));
        }
    }

    /**
     * A drag is sent as DOWN, four evenly spaced MOVEs 100 ms apart and UP at 500 ms; from y 790
     * to 10 the moves land at 595, 400, 205 and 10. When start and end match, no MOVE is sent, so
     * the gesture is a tap.
     */
    private void touch(float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        mGLView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0,
                0));
        for (int i = 1; i <= 4 && (x0 != x1 || y0 != y1); i++) {
            mGLView.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100,
                    MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        mGLView.dispatchTouchEvent(MotionEvent.obtain(down, down + 500, MotionEvent.ACTION_UP, x1,
                y1, 0));
        run(600);
    }

    private List<GLTab> openOverview() {
        mMain.findViewById(R.id.tab_switcher_button).performClick();
        run(600);
        return ((GLTabStackLayout) mGLView.getLayoutManager().getActiveLayout()
                .getLayoutToRender()).getCards();
    }

    @Test
    public void cardsAreStackedAndATouchPicksTheCardOnTop() {
        List<GLTab> cards = openOverview();
        int width = mGLView.getWidth();
        int height = mGLView.getHeight();
        // Card tops are spaced by a CARD_SPACING fraction of a card's scaled height.
        float spacing = height * GLTabStackLayout.CARD_SCALE * GLTabStackLayout.CARD_SPACING;
        for (int i = 0; i < 3; i++) {
            // Cards are centred across the width: were the width 480 and CARD_SCALE 0.8, each
            // card's left would be 48.
            assertEquals(width * (1 - GLTabStackLayout.CARD_SCALE) / 2, cards.get(i).getX(), 0.01);
            assertEquals(height * GLTabStackLayout.TOP_MARGIN + i * spacing, cards.get(i).getY(),
                    0.01);
            assertEquals(GLTabStackLayout.CARD_SCALE, cards.get(i).getScale(), 0.001);
        }

        // Beside the cards nothing is picked and the overview stays.
        touch(2, cards.get(1).getY() + 5, 2, cards.get(1).getY() + 5);
        // The tap at x = 2 lies left of the cards, so no card is picked and the overview stays
        // open.
        assertTrue(mGLView.getOverviewLayout().overviewVisible());

        // Where the second card lies over the first, the second is picked; it grows back to the
        // full screen as the overview hides.
        GLTab second = cards.get(1);
        // Five pixels below the second card's top lies where it overlaps the first; the later card
        // is picked.
        touch(width / 2f, second.getY() + 5, width / 2f, second.getY() + 5);
        run(2500);
        assertEquals(1, mModel.index());
        // The picked card ends at the origin at scale 1, covering the whole screen.
        assertEquals(0, second.getX(), 0.001);
        assertEquals(0, second.getY(), 0.001);
        assertEquals(1, second.getScale(), 0.001);
    }

    @Test
    public void draggingScrollsTheStackWithinItsEnds() {
        List<GLTab> cards = openOverview();
        int height = mGLView.getHeight();
        float top = height * GLTabStackLayout.TOP_MARGIN;

        // Dragging up as far as it goes brings the last card to the top, and no further.
        touch(mGLView.getWidth() / 2f, height - 10, mGLView.getWidth() / 2f, 10);
        // A second drag in the same direction would push past the end if scrolling were not
        // clamped; the last card still stops at the top margin.
        touch(mGLView.getWidth() / 2f, height - 10, mGLView.getWidth() / 2f, 10);
        assertEquals(top, cards.get(2).getY(), 0.01);

        // Dragging down as far as it goes brings the first card back to the top.
        touch(mGLView.getWidth() / 2f, 10, mGLView.getWidth() / 2f, height - 10);
        // Likewise the first card stops at the top margin, not below it.
        touch(mGLView.getWidth() / 2f, 10, mGLView.getWidth() / 2f, height - 10);
        assertEquals(top, cards.get(0).getY(), 0.01);
        assertTrue(mGLView.getOverviewLayout().overviewVisible());
    }

    @Test
    public void theCurrentCardShrinksFromTheFullScreenIntoTheStack() {
        mModel.setIndex(2);
        run(300);
        mMain.findViewById(R.id.tab_switcher_button).performClick();
        // Idling without drawing frames leaves the animation unstarted, so the current card is
        // still at full scale.
        ShadowLooper.idleMainLooper();
        GLTab current = ((GLTabStackLayout) mGLView.getLayoutManager().getActiveLayout()
                .getLayoutToRender()).getCards().get(2);
        assertEquals(1, current.getScale(), 0.001);
        run(100);
        // After two frames the card is between full scale and its stack scale.
        assertTrue(current.getScale() < 1 && current.getScale() > GLTabStackLayout.CARD_SCALE);
        run(500);
        // By 600 ms the shrink has ended at CARD_SCALE.
        assertEquals(GLTabStackLayout.CARD_SCALE, current.getScale(), 0.001);
        // The current card is scrolled as near the top as the stack allows: the last card's
        // place once the stack is scrolled to its end.
        assertEquals(mGLView.getHeight() * GLTabStackLayout.TOP_MARGIN, current.getY(), 0.01);
    }

    @Test
    public void theOverviewDropsItsTexturesWhilePausedAndGetsThemBack() {
        List<GLTab> cards = openOverview();
        GLTabsLayout stack = mGLView.getLayoutManager().getActiveLayout().getLayoutToRender();
        assertTrue(stack.arePersistentDataLoaded());
        // The data is dropped as soon as the activity pauses, with no frames drawn.
        mController.pause();
        assertFalse(stack.arePersistentDataLoaded());
        mController.resume();
        // After resume, frames must be drawn before the data is loaded again.
        run(100);
        assertTrue(stack.arePersistentDataLoaded());
        assertTrue(mGLView.getOverviewLayout().overviewVisible());
        // The card list taken before the pause still holds all three cards.
        assertEquals(3, cards.size());
    }
}
