/*
 * Keeps all bookmarks in one string in the default preferences, one line per bookmark holding id,
 * title and URL separated by tabs, plus a counter that gives the next free id. onCreate fills the
 * form from the intent, then overrides it with the stored bookmark whose id matches "_id". save
 * rewrites the whole string with the edited bookmark moved to the end. addBookmark appends a
 * bookmark without the form, and getBookmarks and getBookmarkId parse the string back.
 */
package com.google.android.apps.chrome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a bookmark (extras "title" and "url") or edits the one with extra "_id": the user
 * checks the title and URL and saves. Bookmarks are kept in the default preferences.
 */
public class ManageBookmarkActivity extends Activity {
    private static final String BOOKMARKS_PREF = "bookmarks";
    private static final String NEXT_ID_PREF = "bookmarks_next_id";

    /**
     * -1 marks a new bookmark; save replaces it with the counter's value.
     */
    private long mId = -1;
    private EditText mTitle;
    private EditText mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manage_bookmark);
        mTitle = (EditText) findViewById(R.id.bookmark_title_input);
        mUrl = (EditText) findViewById(R.id.bookmark_url_input);
        Intent intent = getIntent();
        mId = intent.getLongExtra("_id", -1);
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // Every entry is scanned; with no match, as for id -1, the intent's title and url stay in
        // the form.
        for (String[] b : getBookmarks(this)) {
            if (Long.parseLong(b[0]) == mId) {
                title = b[1];
                url = b[2];
            }
        }
        mTitle.setText(title);
        mUrl.setText(url);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    private void save() {
        String title = mTitle.getText().toString().trim();
        String url = mUrl.getText().toString().trim();
        // An empty URL saves nothing and keeps the screen open; an empty title falls back to the
        // URL.
        if (TextUtils.isEmpty(url)) return;
        if (TextUtils.isEmpty(title)) title = url;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        StringBuilder all = new StringBuilder();
        // A new bookmark takes the counter's value: counter 4 gives id 4, and the counter then
        // becomes 5.
        if (mId == -1) mId = prefs.getLong(NEXT_ID_PREF, 0);
        for (String[] b : getBookmarks(this)) {
            // Copies every other bookmark unchanged, so the edited one ends up last.
            if (Long.parseLong(b[0]) != mId) all.append(TextUtils.join("\t", b)).append('\n');
        }
        // Tabs in the title become spaces so the line still splits into exactly three fields.
        all.append(mId).append('\t').append(title.replace('\t', ' ')).append('\t').append(url);
        // Math.max keeps the counter from going back when an older bookmark is edited: editing id
        // 2 with the counter at 5 leaves it at 5.
        prefs.edit().putString(BOOKMARKS_PREF, all.toString())
                .putLong(NEXT_ID_PREF, Math.max(prefs.getLong(NEXT_ID_PREF, 0), mId + 1))
                .apply();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Adds a bookmark under a new id, as the bookmark importer does.
     * @return Whether it was stored.
     */
    public static boolean addBookmark(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) return false;
        if (TextUtils.isEmpty(title)) title = url;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        long id = prefs.getLong(NEXT_ID_PREF, 0);
        String all = prefs.getString(BOOKMARKS_PREF, "");
        // commit writes at once and reports success, which becomes the return value. Tabs and
        // newlines in the title become spaces and newlines are dropped from the URL, so each
        // bookmark stays on one line.
        return prefs.edit()
                .putString(BOOKMARKS_PREF, (all.isEmpty() ? "" : all + "\n") + id + "\t"
                        + title.replace('\t', ' ').replace('\n', ' ') + "\t" + url.replace("\n", ""))
                .putLong(NEXT_ID_PREF, id + 1)
                .commit();
    }

    /** @return The bookmarks as {id, title, url}, oldest first. */
    public static List<String[]> getBookmarks(Context context) {
        List<String[]> bookmarks = new ArrayList<String[]>();
        String all = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(BOOKMARKS_PREF, "");
        // An empty store splits into one empty line, which has fewer than three fields and is
        // skipped, so the list comes back empty.
        for (String line : all.split("\n")) {
            // The limit of 3 keeps any further tab inside the URL field.
            String[] bookmark = line.split("\t", 3);
            if (bookmark.length == 3) bookmarks.add(bookmark);
        }
        return bookmarks;
    }

    /** @return The id of the bookmark of url, or -1. */
    public static long getBookmarkId(Context context, String url) {
        for (String[] bookmark : getBookmarks(context)) {
            // The first bookmark with exactly this URL wins.
            if (bookmark[2].equals(url)) return Long.parseLong(bookmark[0]);
        }
        return -1;
    }
}
