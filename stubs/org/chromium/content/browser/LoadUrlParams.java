/*
 * Stand-in for the page engine's LoadUrlParams (content layer, not in this repository): the URL
 * to load and the page transition it is loaded with.
 */
package org.chromium.content.browser;

public class LoadUrlParams {
    private final String mUrl;
    private final int mTransitionType;

    public LoadUrlParams(String url) {
        this(url, 0);
    }

    public LoadUrlParams(String url, int transitionType) {
        mUrl = url;
        mTransitionType = transitionType;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getTransitionType() {
        return mTransitionType;
    }
}
