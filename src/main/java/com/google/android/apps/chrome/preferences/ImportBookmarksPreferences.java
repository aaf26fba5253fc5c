/*
 * Imports bookmarks from the Android browser after the user confirms in a dialog. onCreateDialog
 * stores the activity and a builder that uses this object as the listener for both buttons. A
 * positive click in onClick calls importBookmarks, which shows a progress dialog and passes this
 * object to the importer as its completion callback. onBookmarksImported closes the progress
 * dialog and then either opens the mobile bookmarks page in Main or reuses the builder to show a
 * retry dialog, whose positive button loops back through onClick. onCreateDialog must run first,
 * because mActivity and mAlertDialogBuilder are only set there.
 */
package com.google.android.apps.chrome.preferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.chrome.ChromeBrowserProvider;
import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.importbookmarks.AndroidBrowserImporter;
import com.google.android.apps.chrome.importbookmarks.BookmarkImporter;

/**
 * Handler for import bookmarks preferences. This is a separate class to ensure that bookmarks
 * importer is only loaded on demand.
 */
public class ImportBookmarksPreferences extends ChromeBaseDialogFragment implements
        DialogInterface.OnClickListener, BookmarkImporter.OnBookmarksImportedListener {

    private Activity mActivity;
    private ProgressDialog mProgressDialog;
    private AlertDialog mAlertDialog;

    /**
     * Kept as a field so the failure dialog can be rebuilt from it with new title, buttons and
     * message.
     */
    private AlertDialog.Builder mAlertDialogBuilder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = getActivity();
        mAlertDialogBuilder = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.import_bookmarks)
                .setPositiveButton(R.string.import_bookmarks_ok, this)
                .setNegativeButton(R.string.import_bookmarks_cancel, this)
                .setMessage(R.string.import_bookmarks_prompt);
        mAlertDialog = mAlertDialogBuilder.create();
        return mAlertDialog;
    }

    private void importBookmarks() {
        // The progress dialog is indeterminate and cancelable. The reference is kept so that the
        // completion callback, or a later retry, can dismiss it.
        mProgressDialog = ProgressDialog.show(mActivity,
                mActivity.getString(R.string.import_bookmarks_progress_header),
                mActivity.getString(R.string.import_bookmarks_progress_message), true, true);
        BookmarkImporter importer = new AndroidBrowserImporter(mActivity);
        importer.importBookmarks(this);
    }

    @Override
    public void onBookmarksImported(BookmarkImporter.ImportResults results) {
        mProgressDialog.dismiss();
        // Success requires every new bookmark to have been imported, e.g. 5 of 5. A result of 3 of
        // 5, or null results, shows the retry dialog instead.
        if (results != null && results.numImported == results.newBookmarks) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            // With CLEAR_TOP and SINGLE_TOP together, an existing Main instance in the task
            // receives the bookmarks URI instead of a new instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setData(Uri.parse("chrome://newtab/#bookmarks:" +
                    ChromeBrowserProvider.getMobileBookmarksFolderId()));
            intent.setComponent(new ComponentName(mActivity, Main.class));
            mActivity.startActivity(intent);
        } else {
            mAlertDialogBuilder.setTitle(R.string.import_bookmarks_failed_header)
                    .setPositiveButton(R.string.import_bookmarks_retry, this)
                    .setNegativeButton(R.string.import_bookmarks_cancel, this)
                    .setMessage(R.string.import_bookmarks_failed_message);
            mAlertDialog = mAlertDialogBuilder.create();
            mAlertDialog.show();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button, OK or Retry, does anything here; cancel just lets the dialog
        // close.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Closes a progress dialog still showing from an earlier attempt before
            // importBookmarks replaces the field.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            importBookmarks();
        }
    }

}
