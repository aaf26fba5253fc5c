/*
 * Initializes the Chromium browser process, loads one page in a ChromeView, and logs a pass when
 * that page finishes loading or a fail if five seconds pass first; either outcome finishes the
 * activity.
 */
package com.google.android.apps.chrome.tests;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.chromium.content.browser.ChromeView;
import org.chromium.content.browser.ChromeViewClient;

public class SingleProcessActivity extends Activity {
    private ChromeView mChromeView;
    private Runnable mTimeOut = new Runnable() {
        public void run() {
            Log.i("ChromeTest", "Single process test failed.");
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChromeView.initChromiumBrowserProcess(this, 0);
        mChromeView = new ChromeView(this,
                                     false,
                                     0,
                                     ChromeView.Personality.BROWSER);
        mChromeView.setChromeViewClient(new ChromeViewClient() {
            @Override
            public void onPageFinished(String url) {
                // Cancels the pending timeout so that a finished load does not also log a failure
                // and call finish a second time.
                mChromeView.removeCallbacks(mTimeOut);
                Log.i("ChromeTest", "Single process test passed.");
                SingleProcessActivity.this.finish();
            }
        });
        setContentView(mChromeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        mChromeView.loadUrlWithoutUrlSanitization("http://google.com");
        // Posted after the load begins, so onPageFinished must fire within these 5000 ms for the
        // run to pass.
        mChromeView.postDelayed(mTimeOut, 5000);
    }
}
