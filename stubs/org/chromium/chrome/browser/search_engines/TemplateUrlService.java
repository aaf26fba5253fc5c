/*
 * Stand-in for the engine's search engine service (not in this repository): it offers two search
 * engines, placeholders on example domains as the repository names none, index 0 the default
 * until another is set, and is loaded at once; listeners hear so on the main looper.
 */
package org.chromium.chrome.browser.search_engines;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TemplateUrlService {
    private static TemplateUrlService sInstance;
    private int mDefaultIndex;
    private final List<TemplateUrlService$LoadListener> mListeners =
            new ArrayList<TemplateUrlService$LoadListener>();

    public static TemplateUrlService getInstance() {
        if (sInstance == null) sInstance = new TemplateUrlService();
        return sInstance;
    }

    public void registerLoadListener(final TemplateUrlService$LoadListener listener) {
        mListeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListeners.contains(listener)) listener.onTemplateUrlServiceLoaded();
            }
        });
    }

    public void unregisterLoadListener(TemplateUrlService$LoadListener listener) {
        mListeners.remove(listener);
    }

    public int getDefaultSearchEngineIndex() {
        return mDefaultIndex;
    }

    public void setSearchEngine(int index) {
        mDefaultIndex = index;
    }

    /** A search engine the user can choose. */
    public static class TemplateUrl {
        private final int mIndex;
        private final String mShortName;
        private final String mKeyword;

        TemplateUrl(int index, String shortName, String keyword) {
            mIndex = index;
            mShortName = shortName;
            mKeyword = keyword;
        }

        public int getIndex() {
            return mIndex;
        }

        public String getShortName() {
            return mShortName;
        }

        public String getKeyword() {
            return mKeyword;
        }
    }

    /** @return The engines offered in the user's country. */
    public List<TemplateUrl> getLocalizedSearchEngines() {
        List<TemplateUrl> engines = new ArrayList<TemplateUrl>();
        engines.add(new TemplateUrl(0, "Example", "example.com"));
        engines.add(new TemplateUrl(1, "Example Org", "example.org"));
        return engines;
    }
}
