package org.chromium.chrome.browser.tab;

/**
 * A tab of the newer version; the handlers that are told of new tabs take it.
 */
public class TabImpl {
}
