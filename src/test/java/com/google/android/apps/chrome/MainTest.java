package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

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

/**
 * The main activity as the launcher starts it, a returning user's (first run done).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private Main mMain;

    @Before
    public void setUp() {
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
    }

    private String page(String name, String title, String body) throws Exception {
        File f = mFolder.newFile(name);
        Files.write(f.toPath(), ("<html><head><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes("UTF-8"));
        return Uri.fromFile(f).toString();
    }

    private Main start(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class, intent);
        mMain = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return mMain;
    }

    private String toolbarTitle() {
        return ((TextView) mMain.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void opensOnTheUrlOfItsIntentAndShowsTheTitle() throws Exception {
        String url = page("a.html", "Page A", "Hello from A");
        start(url);
        assertEquals(1, mMain.getTabModelSelector().getTotalTabCount());
        assertEquals(url, mMain.getCurrentTab().getUrl());
        assertEquals("Page A", toolbarTitle());
        assertTrue(mMain.getCurrentTab().getView().getText().toString().contains("Hello from A"));
    }
}
