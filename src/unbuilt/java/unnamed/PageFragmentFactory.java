/*
 * Creates a page fragment for a position, handing it arguments built from the provider's
 * pageConfig, the extra value and the position.
 */
package unnamed;

public final class PageFragmentFactory extends FragmentPageProvider {

  @Override
  public ComponentFragmentBase createItem(int position, Integer extra) {
    PageConfig config = this.pageConfig;
    ComponentFragmentBase obj = new PageFragment();
    obj.setArguments(Bundles.createPageArgs(config, extra, position));
    return obj;
  }
}
