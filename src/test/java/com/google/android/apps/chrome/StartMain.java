/*
 * Builds Main through Robolectric's full lifecycle under native graphics, so the decor view is
 * laid out and can be drawn. It then dumps that window two ways: a recursive text outline of its
 * visible views and a bitmap written out as PNG. The url property is required. The main looper is
 * drained before either dump, so queued UI work is reflected in both.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (not one of the tests): launches Main with the URL given as -Durl=... as
 * its intent's data, prints the window's view tree with its texts and saves the window as a PNG
 * (-Dpng=..., target/main.png by default). Run as a returning user, first run done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {
    @Test
    public void start() throws Exception {
        String url = System.getProperty("url");
        assertNotNull("give the URL to open with -Durl=...", url);
        // Set before buildActivity, so the first-run state is already in place when Main is
        // created.
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
        Main main = Robolectric.buildActivity(Main.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        // Runs main-thread tasks still queued after setup, so the printed tree and the pixels
        // include their effects.
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw. ARGB_8888 keeps alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }

    /**
     * Prints one line per view, indented two spaces per level of depth. Each line holds the class
     * name, then the id's resource entry name, then the quoted text of a non-empty TextView. A
     * GONE view is skipped together with its whole subtree, while INVISIBLE views are still
     * printed.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry, such as one from View.generateViewId, is printed
                // as its number instead.
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
