/*
 * Tests the list of site pop-up exceptions and its editor against the shared native preferences
 * object. clearExceptions empties that object before every test, since one instance is kept across
 * tests. show attaches a fragment to a new activity with commitNow so its view exists at once;
 * edit fills the editor's pattern field and allow/block spinner; click presses an editor button.
 * The list is refreshed by calling onResume after each change.
 */
package com.google.android.apps.chrome.preferences.website;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences.PopupException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupExceptionsPreferencesTest {
    @Before
    public void clearExceptions() {
        // getInstance gives one shared object, so exceptions from an earlier test would remain
        // without this loop.
        ChromeNativePreferences prefs = ChromeNativePreferences.getInstance();
        for (PopupException e : prefs.getPopupExceptions()) {
            prefs.removePopupException(e.getPattern());
        }
    }

    private static <T extends Fragment> T show(T fragment, Bundle args) {
        fragment.setArguments(args);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment at once, so getView is not null when show returns.
        activity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Opens the editor the way a listed entry (or the add entry) hands over its extras. */
    private static ManagePopupExceptions edit(Bundle args, String pattern, int choice) {
        // An empty bundle opens the editor for a new entry, with Delete disabled as the first test
        // checks; an entry's extras open that entry.
        ManagePopupExceptions editor = show(new ManagePopupExceptions(), args);
        ((EditText) editor.getView().findViewById(R.id.popup_exception_pattern)).setText(pattern);
        ((Spinner) editor.getView().findViewById(R.id.allow_block_spinner)).setSelection(choice);
        return editor;
    }

    private static void click(ManagePopupExceptions editor, int id) {
        ((Button) editor.getView().findViewById(id)).performClick();
    }

    @Test
    public void listsAddsAndRemovesSiteExceptions() {
        PopupExceptionsPreferences list = show(new PopupExceptionsPreferences(), null);
        PreferenceGroup group = (PreferenceGroup) list.findPreference("popup_exceptions");
        assertEquals(0, group.getPreferenceCount());

        // The spaces around the pattern are trimmed, since the saved title is plain "example.com".
        ManagePopupExceptions add = edit(new Bundle(), " example.com ", 1);
        assertFalse(add.getView().findViewById(R.id.delete_exception_button).isEnabled());
        click(add, R.id.save_exception_button);
        // Saving finishes the activity that hosts the editor.
        assertTrue(add.getActivity().isFinishing());

        // Calling onResume by hand rebuilds the list from the stored exceptions.
        list.onResume();
        assertEquals(1, group.getPreferenceCount());
        assertEquals("example.com", group.getPreference(0).getTitle());
        Bundle extras = group.getPreference(0).getExtras();
        // The entry's extras carry its setting and are the same bundle later handed to the editor
        // to open it.
        assertEquals("block", extras.getString(PopupExceptionsPreferences.EXCEPTION_SETTING));

        ManagePopupExceptions open = show(new ManagePopupExceptions(), extras);
        // Opening with those extras selects position 1, the block setting.
        assertEquals(1, ((Spinner) open.getView().findViewById(R.id.allow_block_spinner))
                .getSelectedItemPosition());
        click(open, R.id.delete_exception_button);
        list.onResume();
        assertEquals(0, group.getPreferenceCount());
    }

    @Test
    public void editsKeepToThePatternsTheCodeNames() {
        Bundle entry = new Bundle();
        entry.putString(PopupExceptionsPreferences.EXCEPTION_DISPLAY_PATTERN, "a.com");
        entry.putString(PopupExceptionsPreferences.EXCEPTION_SETTING, "allow");
        ChromeNativePreferences prefs = ChromeNativePreferences.getInstance();
        // a.com is stored while the bundle names it, so the Delete below acts on the bundle's
        // pattern, not the typed one.
        prefs.setPopupException("a.com", true);
        prefs.setPopupException("b.com", true);

        // Delete removes the entry the editor was opened with, whatever the field now says.
        click(edit(entry, "b.com", 0), R.id.delete_exception_button);
        // Only b.com remains, although the field held b.com when Delete was pressed.
        List<PopupException> left = prefs.getPopupExceptions();
        assertEquals(1, left.size());
        assertEquals("b.com", left.get(0).getPattern());

        // Saving with neither Allow nor Block removes the typed pattern.
        click(edit(new Bundle(), "b.com", 2), R.id.save_exception_button);
        assertTrue(prefs.getPopupExceptions().isEmpty());

        // Saving an existing pattern changes its setting in place.
        prefs.setPopupException("c.com", true);
        // c.com was allowed; saving it with position 1 changes its setting to block.
        click(edit(new Bundle(), "c.com", 1), R.id.save_exception_button);
        assertEquals("block", prefs.getPopupExceptions().get(0).getSetting());
    }
}
