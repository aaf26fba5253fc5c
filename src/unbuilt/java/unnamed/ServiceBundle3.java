/*
 * Plain holder of six public dependencies, from a favicon fetcher and URL predicate to an omnibox
 * controller and resources.
 */
package unnamed;

import android.content.Context;

public final class ServiceBundle3 {
    public FaviconFetcher cache;
    public UrlPredicate clock;
    public Context context;
    public NavigationActions network;
    public OmniboxController logger;
    public OmniboxResources settings;
}
