// Stands in for the renderer's page view client: ChromeView tells it when a page has finished
// loading.
package org.chromium.content.browser;

public class ChromeViewClient {
    public void onPageFinished(String url) {
    }
}
