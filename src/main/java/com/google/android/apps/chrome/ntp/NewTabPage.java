/*
 * Builds the HTML of browser-internal pages and keeps a visited-page history in the default shared
 * preferences. buildPage matches the URL against fixed forms in order, builds one section, and
 * wraps it with page(). The bookmarks, openTabs and history methods each collect {title, url}
 * pairs, and links() turns these into escaped anchor paragraphs. addToHistory writes the string
 * that history() reads: newline-separated "url<TAB>title" entries, newest first.
 */
package com.google.android.apps.chrome.ntp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.ManageBookmarkActivity;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages the browser builds itself: the new tab page (with its bookmarks and open tabs
 * sections), the bookmarks, history and recent tabs pages, and the welcome page.
 */
public class NewTabPage {
    private static final String NTP_URL = "chrome://newtab/";
    private static final String HISTORY_PREF = "history";
    private static final int HISTORY_SIZE = 100;

    private NewTabPage() {}

    /** @return The URL of the new tab page, for a normal or an incognito tab. */
    public static String getNTPUrl(Context context, boolean incognito) {
        // Both arguments are ignored, so incognito tabs get the same URL.
        return NTP_URL;
    }

    public static boolean isNTPUrl(String url) {
        return url != null && (url.equals("chrome://newtab") || url.startsWith("chrome://newtab/")
                || url.startsWith("chrome-native://newtab/"));
    }

    /**
     * @return The HTML of the page at url when the browser builds it, else null.
     */
    public static String buildPage(Context context, String url, boolean incognito) {
        if (url == null) return null;
        // The #bookmarks and #open_tabs forms must be checked before isNTPUrl, which also matches
        // them and would show the plain new tab page.
        if (url.equals("chrome://newtab/#bookmarks") || url.startsWith("chrome-native://bookmarks/")) {
            return page(context.getString(R.string.ntp_bookmarks), bookmarks(context));
        }
        if (url.equals("chrome://newtab/#open_tabs") || url.startsWith("chrome-native://recent-tabs/")) {
            return page(context.getString(R.string.ntp_recent_tabs), openTabs(context));
        }
        if (url.startsWith("chrome://history/")) {
            return page(context.getString(R.string.ntp_history), history(context));
        }
        if (url.startsWith("chrome://welcome/")) {
            return page(context.getString(R.string.welcome_title), "");
        }
        if (isNTPUrl(url)) {
            // An incognito new tab page shows only the escaped message, never the bookmarks.
            return page(context.getString(R.string.ntp_title),
                    incognito ? "<p>" + TextUtils.htmlEncode(
                            context.getString(R.string.ntp_incognito_message)) + "</p>"
                            : bookmarks(context));
        }
        // Null means the URL is not one this class builds.
        return null;
    }

    private static String page(String title, String body) {
        // The title is escaped once and used for both <title> and <h1>. The body goes in
        // unescaped, so callers must pass finished HTML.
        String t = TextUtils.htmlEncode(title);
        return "<html><head><title>" + t + "</title></head><body><h1>" + t + "</h1>" + body
                + "</body></html>";
    }

    private static String links(List<String[]> titleAndUrls) {
        StringBuilder b = new StringBuilder();
        for (String[] item : titleAndUrls) {
            // Both the URL and the title are escaped, so quotes or angle brackets in either cannot
            // break the markup.
            b.append("<p><a href=\"").append(TextUtils.htmlEncode(item[1])).append("\">")
                    .append(TextUtils.htmlEncode(item[0])).append("</a></p>");
        }
        return b.toString();
    }

    private static String bookmarks(Context context) {
        List<String[]> items = new ArrayList<String[]>();
        for (String[] bookmark : ManageBookmarkActivity.getBookmarks(context)) {
            // Columns 1 and 2 of each bookmark row are taken as the title and the URL.
            items.add(new String[] {bookmark[1], bookmark[2]});
        }
        return links(items);
    }

    private static String openTabs(Context context) {
        List<String[]> items = new ArrayList<String[]>();
        // If the context is not a ChromeActivity with a model, the section is empty.
        if (context instanceof ChromeActivity && ((ChromeActivity) context).getModel() != null) {
            TabModel model = ((ChromeActivity) context).getModel().getModel(false);
            for (int i = 0; i < model.getCount(); i++) {
                Tab tab = model.getTabAt(i);
                if (!tab.getUrl().startsWith("chrome")) {
                    items.add(new String[] {tab.getTitle(), tab.getUrl()});
                }
            }
        }
        return links(items);
    }

    private static String history(Context context) {
        List<String[]> items = new ArrayList<String[]>();
        String history = prefs(context).getString(HISTORY_PREF, "");
        // An empty preference splits into a single "" entry. Splitting that on a tab gives length
        // 1, so the check on the next lines drops it.
        for (String line : history.split("\n")) {
            // Limit 2 splits only at the first tab, keeping a title that contains tabs whole. The
            // stored url/title order is then swapped to {title, url}.
            String[] item = line.split("\t", 2);
            if (item.length == 2) items.add(new String[] {item[1], item[0]});
        }
        return links(items);
    }

    /**
     * Puts a visited page first in the history, which keeps the last HISTORY_SIZE pages.
     */
    public static void addToHistory(Context context, String url, String title) {
        String[] old = prefs(context).getString(HISTORY_PREF, "").split("\n");
        // Newlines in the title become spaces so each entry stays on one line.
        StringBuilder b = new StringBuilder(url + "\t" + title.replace('\n', ' '));
        // At most HISTORY_SIZE - 1 old entries follow the new one. With 100 stored, the first 99
        // are kept and the oldest is dropped. Repeat visits are not merged, so a URL visited twice
        // appears twice.
        for (int i = 0; i < old.length && i < HISTORY_SIZE - 1; i++) {
            if (!old[i].isEmpty()) b.append('\n').append(old[i]);
        }
        // apply() commits in memory at once and writes to disk in the background.
        prefs(context).edit().putString(HISTORY_PREF, b.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
