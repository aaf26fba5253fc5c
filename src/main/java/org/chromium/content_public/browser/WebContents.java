package org.chromium.content_public.browser;

import org.chromium.url.GURL;

/** The page shown in a tab, as the renderer holds it. */
public interface WebContents {
    /** The URL of the page the tab now shows. */
    GURL v();
}
