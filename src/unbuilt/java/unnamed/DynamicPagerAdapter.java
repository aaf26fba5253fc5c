/*
 * Page controller whose page count is the size of the descriptor list. Creating page i
 * instantiates descriptor i's type by reflection and stores the result in pages at index i.
 */
package unnamed;

import java.util.ArrayList;

public final class DynamicPagerAdapter extends PageController {
    public ArrayList pages;
    public ArrayList pageDescriptors;

    public DynamicPagerAdapter(ActionCallback actionCallback, k5f lifecycle) {
        super(actionCallback, lifecycle);
    }

    @Override
    public final ComponentFragmentBase createPage(int i) {
        ArrayList arrayList = this.pages;
        TypedCondition typedCondition = (TypedCondition) this.pageDescriptors.get(i);
        typedCondition.getClass();
        ComponentFragmentBase componentFragmentBase = null;
        try {
            componentFragmentBase = (ComponentFragmentBase) typedCondition.type.newInstance();
        } catch (IllegalAccessException | InstantiationException unused) {
        }
        // The list is padded with nulls up to index i, e.g. size 2 and i = 4 adds three nulls so
        // that set(4) is in range.
        for (int size = arrayList.size(); size <= i; size++) {
            arrayList.add(null);
        }
        arrayList.set(i, (PageFragment) componentFragmentBase);
        return componentFragmentBase;
    }

    @Override
    public final int getPageCount() {
        return this.pageDescriptors.size();
    }
}
