/*
 * On a search engine change it passes itself to templateUrlService.a.c, then runs onChangeAction.
 */
package unnamed;

import org.chromium.components.search_engines.TemplateUrlService;

public final class SearchEngineChangeObserver implements ChangeListener {

  public Runnable onChangeAction;
  public TemplateUrlService templateUrlService;
 
  @Override
  public final void onSearchEngineChanged() {
    this.templateUrlService.a.c(this);
    this.onChangeAction.run();
  }
  
}
