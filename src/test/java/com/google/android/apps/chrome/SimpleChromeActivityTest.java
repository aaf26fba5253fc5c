package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.chromium.content.browser.ChromeView;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SimpleChromeActivityTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private ActivityController<SimpleChromeActivity> mController;

    /** Ends the activity, so its notification handlers do not run in later tests. */
    @After
    public void tearDown() {
        // mController is null for tests that keep their controller in a local variable.
        if (mController != null) mController.pause().stop().destroy();
    }

    private String page(String name, String title) throws Exception {
        File f = mFolder.newFile(name);
        // The title doubles as the body text.
        Files.write(f.toPath(), ("<html><head><title>" + title + "</title></head><body>" + title
                + "</body></html>").getBytes("UTF-8"));
        return Uri.fromFile(f).toString();
    }

    private static void menu(SimpleChromeActivity activity, int id) {
        Shadows.shadowOf(activity).clickMenuItem(id);
        // Idling lets the navigation a menu item posts finish before the title is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensItsUrlAndNavigatesFromItsMenu() throws Exception {
        String a = page("a.html", "Page A");
        String b = page("b.html", "Page B");
        mController = Robolectric.buildActivity(SimpleChromeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(a))).setup();
        SimpleChromeActivity activity = mController.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The page view is the first child of the activity's content frame.
        ChromeView view = (ChromeView) ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);
        assertEquals(a, view.getUrl());
        assertEquals("Page A", view.getTitle());

        menu(activity, R.id.open_menu_id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(b);
        // The positive button loads the URL typed into the dialog's text field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Page B", activity.getTitle().toString());

        // Back returns to A, forward to B, and a new tab shows the new-tab title.
        menu(activity, R.id.back_menu_id);
        assertEquals("Page A", activity.getTitle().toString());
        menu(activity, R.id.forward_menu_id);
        assertEquals("Page B", activity.getTitle().toString());
        menu(activity, R.id.new_tab_menu_id);
        assertEquals(activity.getString(R.string.ntp_title), activity.getTitle().toString());
    }

    @Test
    public void handsAVideoUrlToTheVideoActivity() {
        // This controller is never stored in mController, so tearDown does not end this activity.
        ActivityController<SimpleChromeActivity> controller = Robolectric.buildActivity(
                SimpleChromeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("mp://127.0.0.1/v.mp4"))).setup();
        SimpleChromeActivity activity = controller.get();
        Intent video = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("127.0.0.1/v.mp4", video.getStringExtra("url"));
        assertEquals(VideoViewActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(video, 0).activityInfo.name);

        // A link handed to the running activity goes on without its prefix as well.
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mp://http://127.0.0.1:8080/clip.mp4")));
        assertEquals("http://127.0.0.1:8080/clip.mp4",
                Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
