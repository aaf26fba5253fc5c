package com.google.android.apps.chrome.glui.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.glui.GLTabsLayout;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.thumbnail.GLOptimizedTexture;
import com.google.android.apps.chrome.thumbnail.ThumbnailCache;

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

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Tab thumbnails: taken of the page when the overview opens, compressed and written out by the
 * ThumbnailCache, shown on the tab's card; and which thumbnails the cache keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private ActivityController<Main> mController;
    private Main mMain;
    private TabModel mModel;
    private ThumbnailCache mCache;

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

    private void start(String... pages) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page(pages[0])));
        mController = Robolectric.buildActivity(Main.class, intent).setup();
        mMain = mController.get();
        ShadowLooper.idleMainLooper();
        mModel = mMain.getTabModelSelector().getCurrentModel();
        for (int i = 1; i < pages.length; i++) {
            mModel.launchUrl(page(pages[i]), TabModel.TabLaunchType.FROM_MENU);
        }
        mCache = mModel.getThumbnailCache();
        run(100);
    }

    /** Lets time pass and draws the GL view's frames, as the display would. */
    private void run(long ms) {
        View glView = mMain.getGLUIFunctorView();
        Bitmap target = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (glView.getVisibility() == View.VISIBLE) glView.draw(new Canvas(target));
        }
    }

    /** Waits for the cache's background work: the texture compressed and written to file. */
    private void waitFor(GLOptimizedTexture texture, File file) throws Exception {
        for (int i = 0; i < 200 && (texture.getCompressedData() == null
                || texture.dataWriteRequired() || !file.exists()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void thumbnailIsTakenCompressedWrittenAndShownOnTheCard() throws Exception {
        start("a.html");
        Tab tab = mModel.getCurrentTab();
        mMain.findViewById(R.id.tab_switcher_button).performClick();
        run(600);

        GLOptimizedTexture texture = mCache.getTexture(tab.getId());
        assertNotNull(texture);
        assertEquals(tab.getView().getWidth(), texture.getOriginalWidth());
        assertSame(texture, ((GLTabStackLayout) mMain.getGLUIFunctorView().getLayoutManager()
                .getActiveLayout().getLayoutToRender()).getCards().get(0).getTexture());

        // Compressed in the background and written to the tab's texture file.
        File file = new File(RuntimeEnvironment.getApplication().getDir("textures",
                Context.MODE_PRIVATE), Integer.toString(tab.getId()));
        waitFor(texture, file);
        assertNotNull(texture.getCompressedData());
        assertEquals(texture.getTextureWidth() * texture.getTextureHeight() / 2,
                texture.getCompressedData().getData().capacity());
        // The file starts with the compressed-texture key and the thumbnail's size. (The ETC1
        // data after it is written by the platform's ETC1 code, which the host does not run.)
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        assertEquals(0xABABABAB, in.readInt());
        assertEquals(texture.getValidWidth(), in.readInt());
        assertEquals(texture.getValidHeight(), in.readInt());
        in.close();
    }

    @Test
    public void thumbnailIsRetakenOnlyAfterASecondOrForANewPage() throws Exception {
        start("a.html");
        Tab tab = mModel.getCurrentTab();
        mCache.cacheTabThumbnail(tab);
        GLOptimizedTexture first = mCache.getTexture(tab.getId());
        assertNotNull(first);

        mCache.cacheTabThumbnail(tab);
        assertSame(first, mCache.getTexture(tab.getId()));
        Thread.sleep(1100);
        mCache.cacheTabThumbnail(tab);
        assertNotSame(first, mCache.getTexture(tab.getId()));

        // Another page in the tab drops what was cached for the old one.
        tab.loadUrl(page("b.html"));
        run(100);
        mCache.invalidateIfChanged(tab);
        assertFalse(mCache.isTextureCached(tab.getId(), true, false));
    }

    @Test
    public void closingATabDropsItsThumbnailAndItsFile() throws Exception {
        start("a.html", "b.html");
        Tab tab = mModel.getCurrentTab();
        mCache.cacheTabThumbnail(tab);
        File file = new File(RuntimeEnvironment.getApplication().getDir("textures",
                Context.MODE_PRIVATE), Integer.toString(tab.getId()));
        waitFor(mCache.getTexture(tab.getId()), file);
        assertTrue(file.exists());

        mModel.closeTab(tab);
        for (int i = 0; i < 200 && file.exists(); i++) Thread.sleep(10);
        assertFalse(mCache.isTextureCached(tab.getId(), true, true));
    }

    /** Shows the tab, so that its page has a size, and takes its thumbnail. */
    private void capture(Tab tab) {
        mModel.setIndex(mModel.indexOf(tab));
        run(100);
        mCache.cacheTabThumbnail(tab);
    }

    @Test
    public void aFullCacheDropsThumbnailsThatAreNotVisibleFirst() throws Exception {
        start("a.html", "b.html", "c.html");
        Tab a = mModel.getTabAt(0);
        Tab b = mModel.getTabAt(1);
        Tab c = mModel.getTabAt(2);
        mCache.setMaximumCacheSize(2);
        capture(a);
        capture(b);

        // Only b and c are visible: a goes to make room for c.
        mCache.updateVisibleIds(Arrays.asList(c.getId(), b.getId()));
        capture(c);
        assertFalse(mCache.isTextureCached(a.getId(), false, false));
        assertTrue(mCache.isTextureCached(b.getId(), false, false));
        assertTrue(mCache.isTextureCached(c.getId(), false, false));
        // The small approximation of a is still kept for its card.
        assertTrue(mCache.isTextureCached(a.getId(), true, false));

        // All cached tabs visible: the least important visible one (last in the list) goes.
        mCache.updateVisibleIds(Arrays.asList(a.getId(), c.getId(), b.getId()));
        Thread.sleep(1100);
        capture(a);
        assertTrue(mCache.isTextureCached(a.getId(), false, false));
        assertTrue(mCache.isTextureCached(c.getId(), false, false));
        assertFalse(mCache.isTextureCached(b.getId(), false, false));
    }
}
