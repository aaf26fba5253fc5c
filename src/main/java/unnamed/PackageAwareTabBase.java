package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

// Abstract base that tracks the current tab's navigation state and reacts to package installations, removals, and updates.
public abstract class PackageAwareTabBase {
  public final Context context;
  public final TabChangeObserver presenter;
  public final NavigationFinishObserver hostHolder;
  public TabNavigationState currentItem;
  public ActionItem2 observer;
  public int requestCounter;
  public boolean registered;
  // Tab associated with this instance.
  public Tab tab;

    // Receives package add/remove/replace broadcasts.
    public final BroadcastReceiver packageReceiver = new CurrentTabUrlReceiver(this);

  public PackageAwareTabBase(ActionListener cardObserver, Context context) {
    NavigationFinishObserver holder = new NavigationFinishObserver();
    holder.urlCleaningHelper = this;
    hostHolder = holder;
    presenter = new TabChangeObserver(this, cardObserver);
    this.context = context;
    // Register broadcast receiver for package installation, removal and replacement events
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
    // Package broadcasts carry a "package:" data URI, so without this scheme the filter matches
    // none of them.
    filter.addDataScheme("package");
    AppContextHolder.registerReceiver(context, packageReceiver, filter);
    // Lets release() run more than once: the receiver is unregistered only on the first call.
    registered = true;
  }

  public final void release() {
    if (registered) {
      context.unregisterReceiver(packageReceiver);
      registered = false;
    }
    presenter.destroy();
    // Clearing currentItem makes later handleExternalUrl calls return at once.
    hostHolder.setTarget(null);
    currentItem = null;
    observer = null;
  }

    // Called when the delegate of the current item changes.
    public void onDelegateChanged(ActionItem2 handler) {
        // Default: no-op; override in subclass for custom behavior.
    }

  // Stores the new URL on the current item and, for matching URLs, starts a launcher for a VIEW
  // intent tagged with a new request id.
  public final void handleExternalUrl(GURL url, long elapsedMs) {
    TabNavigationState tabState = currentItem;
    if (tabState == null) return;
    tabState.url = url;
    // Clears any previous delegate first; for the current item this also clears observer and
    // notifies the subclass.
    setDelegate(tabState, null);
    if (UrlPatterns.matches(url)) {
      // Each matching URL gets a fresh id, starting at 1.
      int requestId = ++requestCounter;
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url.k()));
      NavigationObservers.prepareIntent(intent);
      new ExternalIntentLauncher(this, intent, tabState, url, elapsedMs, requestId).start(7);
    }
  }

  public final void setDelegate(TabNavigationState tabState, ActionItem2 delegate) {
      if (tabState != null) tabState.delegate = delegate;
      // Only the current item's delegate is mirrored into observer; a null tabState matches only
      // while currentItem is also null.
      if (tabState == currentItem) {
          observer = delegate;
          onDelegateChanged(delegate);
      }
  }
}
