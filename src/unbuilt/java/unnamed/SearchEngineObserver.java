/*
 * Refreshes the presenter and then the owner fragment whenever the default search engine differs
 * from the last one seen.
 */
package unnamed;

import org.chromium.components.search_engines.TemplateUrl;

/** Observes default search engine changes. */
public final class SearchEngineObserver implements SearchEngineListener {

  public HostFragment owner;
  public TemplateUrl cachedUrl;

  @Override
  public final void onDefaultSearchChanged() {
    HostFragment owner = this.owner;
    TemplateUrl newUrl = owner.defaultSearchSupplier.get();
    // The comparison is null-safe: null to null is no change, while null to a value, or a value to
    // a different value, is a change.
    if (cachedUrl == null ? newUrl != null : !cachedUrl.equals(newUrl)) {
      cachedUrl = newUrl;
      owner.presenterHolder.presenter.refresh();
      owner.refresh();
    }
  }
}
