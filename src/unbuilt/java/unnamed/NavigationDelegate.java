/*
 * Declares the contract between page-level callers and an implementer: queries for the page's URL,
 * title, WebContents and many boolean states, plus navigation entry points that take a GURL and,
 * in several cases, NavigationParams and AdditionalNavigationParams. The interface holds no state
 * and fixes no call order; every implementer must supply each abstract method, while the defaulted
 * ones may be left as they are.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import org.chromium.content_public.browser.AdditionalNavigationParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

/**
 * Navigation and state operations on a page. Default methods return false or do nothing, so
 * implementers override only what they support.
 */
public abstract interface NavigationDelegate {
    /**
     * Abstract, so each implementer must report the current URL; callers get no fallback value
     * here.
     */
    public abstract GURL getUrl();

    public abstract boolean isHidden();

    public abstract String getTitle();

    public abstract WebContents getWebContents();

    /**
     * isOffTheRecord is abstract while isIncognito defaults to false, so the two can disagree in
     * an implementer that overrides only this one.
     */
    public abstract boolean isOffTheRecord();

    public abstract boolean isSecure();

    public abstract boolean isDestroyed();

    /**
     * These defaults report false unless overridden, so false can also mean the implementer does
     * not track the state.
     */
    public default boolean isLoading() {
        return false;
    }

    public default boolean isVisible() {
        return false;
    }

    public default boolean isActive() {
        return false;
    }

    public abstract boolean isClosing();

    public abstract boolean canGoBack();

    public default boolean isSelected() {
        return false;
    }

    public default boolean isIncognito() {
        return false;
    }

    public default boolean isCustomTab() {
        return false;
    }

    public abstract boolean isAttached();

    public abstract boolean isInOverviewMode();

    public default boolean isFullscreen() {
        return false;
    }

    public default boolean isPreviewing() {
        return false;
    }

    public abstract boolean isRestored();

    public default boolean isPinned() {
        return false;
    }

    /**
     * The three loadUrl variants are all abstract; the interface leaves it to each implementer to
     * decide which of the parameters matter.
     */
    public abstract void loadUrl(GURL url, NavigationParams params, AdditionalNavigationParams additionalParams);

    public abstract void loadUrlWithOptions(GURL url, NavigationParams params, boolean arg2, boolean arg3, AdditionalNavigationParams additionalParams);

    public abstract void loadUrlWithReferrer(GURL url, String referrer, AdditionalNavigationParams additionalParams);

    public abstract void onUrlUpdated(GURL url);

    /**
     * Like openWithParams, onPageLoad and onActivityAttached, this does nothing unless the
     * implementer overrides it.
     */
    public default void onUrlChanged(GURL arg0, GURL arg1) {}

    public abstract void openUrlInBackground(GURL url);

    public abstract void openUrlInIncognito(GURL url);

    public abstract void openUrlInNewWindow(GURL url);

    public abstract void openInCurrentTab(GURL url);

    public abstract void openInNewTab(GURL url);

    public abstract boolean hasPendingNavigation();

    public abstract boolean shouldShowToolbar();

    public abstract void navigateTo(GURL url);

    /**
     * openWithParams takes the same arguments as prepareNavigation but, unlike it, is optional, so
     * a call on an implementer that does not override it is silently ignored.
     */
    public default void openWithParams(GURL url, NavigationParams params, AdditionalNavigationParams additionalParams) {}

    public abstract void prepareNavigation(GURL url, NavigationParams params, AdditionalNavigationParams additionalParams);

    public abstract void openUri(Uri uri);

    public abstract void reload();

    public default void onPageLoad(GURL url, boolean arg1) {}

    public default void onActivityAttached(Activity activity) {}

    /**
     * The interface gives no meaning to the int and String arguments; that rests with each
     * implementer.
     */
    public abstract void showMessage(int arg0, String arg1);

    public abstract void stopLoading();

    public abstract void openWithDisposition(GURL url, NavigationParams params, boolean arg2, AdditionalNavigationParams additionalParams);

    /**
     * updateTitle and onUrlUpdated are both abstract, so every implementer must accept title and
     * URL updates, even if it then ignores them.
     */
    public abstract void updateTitle(String title, GURL url);
}
