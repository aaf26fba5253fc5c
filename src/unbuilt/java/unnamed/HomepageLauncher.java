/*
 * Opens the homepage and handles related toolbar actions, pulling the homepage URL, current tab,
 * event tracker and incognito fallback from supplier fields. openHomepage logs the click, reports
 * the URL through resultCallback and notifies the tracker. It then loads the URL in a tab from
 * tabLauncher. Each supplier field is cast to a concrete type before use, so it must hold that
 * type or a ClassCastException follows.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

public final class HomepageLauncher {
   public Runnable finishRunnable;
   public Callback resultCallback;
   public Supplier activitySupplier;
   public Supplier tabModelSupplier;
   public Supplier homepageUrlSupplier;
   public Supplier eventReporterSupplier;
   public Supplier tabProviderSupplier;
   public Supplier incognitoSupplier;
   public ChromeWindowLauncher urlHandler;
   public Runnable openHomeRunnable;
   public SessionFactory5 tabLauncher;

   public final void notifyHomepageClicked() {
      Tab tab = ((TabHolder7)this.tabModelSupplier).tabModel.getCurrentTab();
      InProductHelpFacade tracker = (InProductHelpFacade)((ToolbarHost)this.eventReporterSupplier).get();
      // The event is sent only when both a current tab and a tracker exist.
      if (tab != null && tracker != null) {
         tracker.notifyEvent("homepage_button_clicked");
      }

   }

   public final void openHomepage(boolean foreground) {
      EventLogger.logEvent(foreground ? "HomeInNewForegroundTab" : "HomeInNewBackgroundTab");
      String url = (String)((ToolbarHost)this.homepageUrlSupplier).get();
      ((ActionCallback)this.resultCallback).onResult(url);
      this.notifyHomepageClicked();
      Tab tab = ((TabHolder7)this.tabModelSupplier).tabModel.getCurrentTab();
      boolean incognito;
      // create receives the current tab's f() result, or incognitoSupplier's Boolean when there is
      // no tab.
      if (tab != null) {
         incognito = tab.f();
      } else {
         incognito = ((Boolean)((TabHolder7)this.incognitoSupplier).get()).booleanValue();
      }

      LoadUrlParams params = new LoadUrlParams(url, 67108864);
      // The second argument is 5 >>> 1 = 2 for a foreground tab and 5 >>> 0 = 5 for a background
      // one.
      this.tabLauncher.create(incognito).loadUrl(params, 5 >>> (foreground ? 1 : 0), tab);
   }

   public final boolean tryHandleBack() {
      ViewLifecycleListener listener = (ViewLifecycleListener)((ToolbarHost)this.activitySupplier).get();
      // Back is consumed outright when the listener's visibility flow is true and its max attempts
      // is zero.
      if (listener != null && Boolean.TRUE.equals(listener.getVisibilityFlow().get()) && listener.getMaxAttempts() == 0) {
         return true;
      } else {
         Tab tab = ((ActivityTabProvider)this.tabProviderSupplier).get();
         if (tab != null && tab.k()) {
            TabPage page = tab.y();
            if (page != null) {
               page.onPause();
            }

            tab.c();
            ((ActionRunnable)this.finishRunnable).run();
            return true;
         } else {
            return false;
         }
      }
   }

   public final Tab createTabForHome(Tab tab, boolean foreground) {
      return this.tabLauncher.create(tab.f()).createTab(tab, foreground ? 29 : 28);
   }
}
