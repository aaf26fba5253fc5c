/*
 * Builds an ItemFragment whose arguments bundle is made from the inherited b data, the given
 * category map and the position.
 */
package unnamed;

public final class ItemFactory extends s1r {
    @Override
    public final ComponentFragmentBase a(int position, Integer categoryDataMap) {
        x0r data = this.b;
        ComponentFragmentBase termsCategoryFragment = new ItemFragment();
        termsCategoryFragment.setArguments(Bundles.create(data, categoryDataMap, position));
        return termsCategoryFragment;
    }
}
