/*
 * Stand-in for the engine's search engine service listener (not in this repository).
 */
package org.chromium.chrome.browser.search_engines;

public interface TemplateUrlService$LoadListener {
    void onTemplateUrlServiceLoaded();
}
