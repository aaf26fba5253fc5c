/*
 * When the template URL service finishes loading, copies the native search engine value into
 * shared preferences, broadcasts notification 33, and then unregisters itself.
 */
package com.google.android.apps.chrome;

import android.content.Context;

import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

import org.chromium.chrome.browser.search_engines.TemplateUrlService;
import org.chromium.chrome.browser.search_engines.TemplateUrlService$LoadListener;

class Main$UpdateSearchEngineFromListener implements TemplateUrlService$LoadListener
{
    private final Context mContext;
    
    public Main$UpdateSearchEngineFromListener(final Context context) {
        this.mContext = context;
    }
    
    @Override
    public void onTemplateUrlServiceLoaded() {
        ChromePreferenceManager.getInstance(this.mContext).setSharedPreferenceValueFromNativeForSearchEngine();
        ChromeNotificationCenter.broadcastNotification(33);
        // Unregistering at the end means each registration handles only one load event.
        TemplateUrlService.getInstance().unregisterLoadListener(this);
    }
}
