/*
 * Intercepts navigations by forwarding their details to the router host's tab layout listener, but
 * only once sessionState is set. For main navigations the callback receives the negation of the
 * listener's result, so a navigation the listener handles answers false. Without session state or
 * a handle it answers true. Subframe external-protocol requests are forwarded with fixed flags and
 * an empty URL, and the method always returns null.
 */
package unnamed;

import org.chromium.components.navigation_interception.InterceptNavigationDelegate;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.url.GURL;
import org.chromium.url.Origin;

public final class NavigationInterceptor extends InterceptNavigationDelegate {
   public NavigationObservers sessionState;
   public WebContentsContainer routerHost;

   @Override
   public final void a(NavigationHandle handle, GURL url, boolean firstFlag, boolean secondFlag, boolean thirdFlag, OnceCallback callback) {
      NavigationObservers sessionState = this.sessionState;
      if (sessionState != null && handle != null) {
         // XOR with true negates the listener's boolean before it reaches the callback.
         callback.onResult(this.routerHost.tabLayoutListener.handleNavigation(sessionState, url, handle.e, handle.s, handle.r, handle.c, handle.g, handle.b, handle.t) ^ true);
      } else {
         callback.onResult(Boolean.TRUE);
      }
   }

   @Override
   public final GURL handleSubframeExternalProtocol(GURL url, int transition, boolean hasUserGesture, Origin origin) {
      NavigationObservers sessionState = this.sessionState;
      if (sessionState != null) {
         this.routerHost.tabLayoutListener.handleNavigation(sessionState, url, transition, false, hasUserGesture, true, EmptyUrl.emptyUrl, false, true);
      }

      return null;
   }
}
