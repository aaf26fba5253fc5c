/*
 * Plain holder of a layout, parent bundle, cached element and several bundle providers.
 */
package unnamed;

public final class ElementBundle {
  public AppServicesModule layout;
  public BundleProvider bindings;
  public BundleProvider actions;
  public BundleProvider props;
  public BundleProvider events;
  public BundleProvider children;
  public ElementBundle parent;
  public CacheStore element;
  public BundleProvider extras;
}
