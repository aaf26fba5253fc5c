/*
 * Routes asynchronous results to a SearchEngineMediator, and the byte mType picks the handler when
 * the callback is constructed. Values 0 to 6 each have their own case, and any other value is
 * treated as a profile change. Most cases cast the result to the type they expect and finish with
 * refresh(0). Case 0 and the favicon path of case 2 hand further work to another service through a
 * SearchEngineCallbackHelper that carries the owner and an argument. mOwner must be set before
 * onResult runs.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.omnibox.SearchEngineService;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.url.GURL;

public final class SearchEngineResultCallback implements Callback {
    public final byte mType;
    public SearchEngineMediator mOwner;

    public SearchEngineResultCallback(byte type) {
        mType = type;
    }

    @Override
    public final void onResult(Object result) {
        switch (mType) {
            case 0:
                {
                    SuggestionEntry subscription = (SuggestionEntry) result;
                    SearchEngineMediator owner = mOwner;
                    // The pending request is cleared and the view refreshed before the follow-up
                    // lookup, so the refresh happens even when no template URL is found.
                    owner.mPendingRequest = null;
                    owner.refresh(0);

                    // The follow-up runs only when the suggestion, the search engine service, the
                    // template URL service and the looked-up TemplateUrl are all non-null.
                    if (subscription != null && owner.mSearchEngineService != null) {
                        TemplateUrlService templateUrlService =
                                (TemplateUrlService) owner.mTemplateUrlServiceSupplier.get();
                        if (templateUrlService != null) {
                            TemplateUrl templateUrl =
                                    (TemplateUrl) N.OJO(
                                            41,
                                            templateUrlService.c,
                                            subscription.keyword);
                            if (templateUrl != null) {
                                SearchEngineService seSvc = owner.mSearchEngineService;
                                // Helper type 0 carries the suggestion, so the service's reply can
                                // be matched to it.
                                SearchEngineCallbackHelper cb = new SearchEngineCallbackHelper((byte) 0);
                                cb.mOwner = owner;
                                cb.mArgument = subscription;

                                seSvc.c(templateUrl, cb);
                            }
                        }
                    }
                    break;
                }
            case 1:
                {
                    ((Integer) result).getClass();

                    SearchEngineMediator viewCallback = mOwner;
                    viewCallback.refresh(0);
                    break;
                }
            case 2:
                {
                    GURL gurl = (GURL) result;

                    SearchEngineMediator mediator = mOwner;
                    boolean hasFavicon = FeatureFlags3.SHOW_FAVICON.isEnabled();

                    // With favicons off, the view refreshes only when the URL switches between
                    // empty and non-empty. For example, null to a non-empty URL gives flag1 false
                    // and flag2 true, so it refreshes; between two non-empty URLs it does not.
                    if (!hasFavicon) {
                        GURL prevGurl = mediator.mCurrentUrl;
                        boolean flag1 = prevGurl != null && !UrlChecks.isEmptyUrl(prevGurl);
                        boolean flag2 = gurl != null && !UrlChecks.isEmptyUrl(gurl);
                        mediator.mCurrentUrl = gurl;

                        if (flag1 != flag2) {
                            mediator.refresh(0);
                        }
                    } else {
                        mediator.mCurrentUrl = gurl;

                        // An empty URL drops any favicon at once. A non-empty one starts a fetch
                        // and does not refresh here.
                        if (gurl == null || UrlChecks.isEmptyUrl(gurl)) {
                            mediator.mFavicon = null;
                            mediator.mHasFavicon = false;
                            mediator.refresh(0);
                        } else {
                            FaviconFetcher favSvc = mediator.mFaviconFetcher;
                            SearchEngineCallbackHelper favCb = new SearchEngineCallbackHelper((byte) 1);
                            favCb.mOwner = mediator;
                            favCb.mArgument = gurl;

                            favSvc.fetchFavicon(gurl, favCb);
                        }
                    }

                    break;
                }
            case 3:
                {
                    ((Integer) result).getClass();

                    SearchEngineMediator model = mOwner;
                    model.refresh(0);
                    return;
                }
            case 4:
                {
                    ((Integer) result).getClass();

                    SearchEngineMediator configHolder = mOwner;
                    configHolder.refresh(0);
                    return;
                }
            case 5:
                {
                    ((Integer) result).getClass();

                    SearchEngineMediator callback = mOwner;
                    callback.refresh(0);
                    return;
                }
            case 6:
                {
                    TemplateUrlService svc = (TemplateUrlService) result;
                    SearchEngineMediator owner = mOwner;
                    // The owner is passed to the service before the refresh.
                    svc.a(owner);
                    owner.refresh(0);
                    return;
                }
            default:
                {
                    Profile profile = (Profile) result;
                    SearchEngineMediator owner = mOwner;

                    // The old service, if any, gets the owner through its b0 before the field is
                    // replaced. The new service is stored before applySearchEngineState reads its
                    // h0, and the favicon fetcher is moved to the same profile.
                    SearchEngineService oldSvc = owner.mSearchEngineService;
                    if (oldSvc != null) {
                        oldSvc.b0.c(owner);
                    }

                    SearchEngineService newSvc = SearchEngineService.a(profile);
                    owner.mSearchEngineService = newSvc;

                    newSvc.b0.a(owner);

                    owner.applySearchEngineState(newSvc.h0);
                    owner.mFaviconFetcher.setProfile(profile);
                    owner.refresh(0);
                    return;
                }
        }
    }
}
