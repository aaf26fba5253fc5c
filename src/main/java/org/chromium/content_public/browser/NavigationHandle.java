package org.chromium.content_public.browser;

import org.chromium.url.GURL;

/** One navigation of a page. */
public class NavigationHandle {
    /** The navigation's URL. */
    public GURL f;
    /** Whether the navigation committed. */
    public boolean i;
    /** When the navigation started, in milliseconds. */
    public long u;
}
