/*
 * Builds static filter configurations at class load from the ItemId id lists. PRIMARY_FILTER holds
 * the base and extended ids, and SECONDARY_FILTER holds the base ids only. DEFAULT_CONFIG carries
 * both the primary and the secondary option, while BASIC_CONFIG carries only the primary one. Each
 * instance bundles a selection set, an integer filter, two item lists and an extras Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class SharingFilterState {
    public final static SelectionSet PRIMARY_FILTER;
    public final static SelectionSet SECONDARY_FILTER;
    public final static IntegerSet DEFAULT_CONFIG;
    public final static IntegerSet BASIC_CONFIG;
    public final SelectionSet selections;
    public final IntegerSet filter;
    public final ImmutableList3 primaryItems;
    public final ImmutableList3 secondaryItems;
    public final Bundle extras;

    static {
        // Ids from both lists are wrapped as ItemId and gathered into one set, which is then
        // copied into an immutable set.
        HashSet localHashSet = new HashSet<>();
        IntList baseIds = ItemId.BASE_IDS;
        for (int i = 0; i < baseIds.size; i++) {
            localHashSet.add(new ItemId((Integer) baseIds.get(i)));
        }
        IntList extendedIds = ItemId.EXTENDED_IDS;
        for (int i = 0; i < extendedIds.size; i++) {
            localHashSet.add(new ItemId((Integer) extendedIds.get(i)));
        }
        SelectionSet localSelectionSet1 = new SelectionSet();
        localSelectionSet1.ids = ImmutableHashSet.copyOf(localHashSet);
        PRIMARY_FILTER = localSelectionSet1;

        // This set gets only the base ids, so the secondary filter is a subset of the primary one.
        HashSet localBaseSet = new HashSet<>();
        for (int i = 0; i < baseIds.size; i++) {
            localBaseSet.add(new ItemId((Integer) baseIds.get(i)));
        }
        SelectionSet localSelectionSet2 = new SelectionSet();
        localSelectionSet2.ids = ImmutableHashSet.copyOf(localBaseSet);
        SECONDARY_FILTER = localSelectionSet2;

        IdSetBuilder localIdSetBuilder = new IdSetBuilder();
        HashSet localBuilderIds = localIdSetBuilder.ids = new HashSet<>();
        IntList additionalIds = ItemId.ADDITIONAL_IDS;
        localIdSetBuilder.addAllIds(additionalIds);
        localIdSetBuilder.addAllIds(ItemId.SUPPLEMENTAL_IDS);
        localIdSetBuilder.addAllIds(baseIds);
        localIdSetBuilder.addAllIds(extendedIds);
        Object defaultSelection = SelectionSet.DEFAULT;
        ImmutableHashSet.copyOf(localBuilderIds);

        HashSet localCombinedSet = new HashSet<>();
        for (int i = 0; i < additionalIds.size; i++) {
            localCombinedSet.add(new ItemId((Integer) additionalIds.get(i)));
        }
        for (int i = 0; i < baseIds.size; i++) {
            localCombinedSet.add(new ItemId((Integer) baseIds.get(i)));
        }
        Object defaultSelection2 = SelectionSet.DEFAULT;
        ImmutableHashSet.copyOf(localCombinedSet);

        FilterBuilder localFilterBuilder1 = new FilterBuilder();
        OptionSet localOptions = localFilterBuilder1.options;
        // The option is kept in a local so that both builders receive the same instance.
        FilterOption primaryOption = FilterBuilder.OPTION_PRIMARY;
        localOptions.add(primaryOption);
        localOptions.add(FilterBuilder.OPTION_SECONDARY);
        DEFAULT_CONFIG = localFilterBuilder1.build();
        FilterBuilder localFilterBuilder2 = new FilterBuilder();
        localFilterBuilder2.options.add(primaryOption);
        // The second builder gets only the primary option, which separates BASIC_CONFIG from
        // DEFAULT_CONFIG.
        BASIC_CONFIG = localFilterBuilder2.build();
    }

    /**
     * Stores the five arguments as given, with no copying or null checks.
     */
    public SharingFilterState(SelectionSet paramSelectionSet, IntegerSet paramIntegerSet, ImmutableList3 paramImmutableList1, ImmutableList3 paramImmutableList2, Bundle paramBundle) {
        this.selections = paramSelectionSet;
        this.filter = paramIntegerSet;
        this.primaryItems = paramImmutableList1;
        this.secondaryItems = paramImmutableList2;
        this.extras = paramBundle;
    }
}
