package com.google.android.apps.chrome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.chromium.content.browser.ChromeView;

/**
 * Shows one page (help, terms) in a page view of its own, under a title.
 */
public class EmbedContentViewActivity extends Activity {
    private static final String URL_EXTRA = "url";
    /** The title, as text or as a string resource id. */
    private static final String TITLE_EXTRA = "title";

    public static void show(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, EmbedContentViewActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object title = getIntent().getExtras().get(TITLE_EXTRA);
        setTitle(title instanceof Integer ? getString((Integer) title) : (CharSequence) title);
        ChromeView view = new ChromeView(this, false, 0, ChromeView.Personality.BROWSER);
        setContentView(view);
        view.loadUrl(getIntent().getStringExtra(URL_EXTRA));
    }
}
