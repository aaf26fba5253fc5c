/*
 * Lists suggestion provenances, each pairing a ProvenanceCode with a network-backed flag. The
 * static initializer chains three natural orderings, each keyed by a ProvenanceKeyFunction, into
 * one ordering. It then pairs a fourth key ordering with an ordering keyed on that chain and turns
 * the pair into a comparator array.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public enum SuggestionProvenance {
    UNKNOWN_PROVENANCE(ProvenanceCode.UNKNOWN_PROVENANCE, false),
    DEVICE(ProvenanceCode.DEVICE, false),
    CLOUD(ProvenanceCode.CLOUD, true),
    USER_ENTERED(ProvenanceCode.USER_ENTERED, false),
    PAPI_AUTOCOMPLETE(ProvenanceCode.PAPI_AUTOCOMPLETE, true),
    PAPI_TOPN(ProvenanceCode.PAPI_TOPN, true),
    PAPI_LIST_PEOPLE_BY_KNOWN_ID(ProvenanceCode.PAPI_LIST_PEOPLE_BY_KNOWN_ID, true),
    DIRECTORY(ProvenanceCode.DIRECTORY, false),
    PREPOPULATED(ProvenanceCode.PREPOPULATED, false),
    SMART_ADDRESS_EXPANSION(ProvenanceCode.SMART_ADDRESS_EXPANSION, true),
    SMART_ADDRESS_REPLACEMENT(ProvenanceCode.SMART_ADDRESS_REPLACEMENT, true),
    CUSTOM_RESULT_PROVIDER(ProvenanceCode.CUSTOM_RESULT_PROVIDER, false);

    public final ProvenanceCode provenance;
    /**
     * True for CLOUD, the three PAPI entries and both SMART_ADDRESS entries, which makes six, and
     * false for the other six.
     */
    public final boolean isNetworkBacked;

    static {
        // Four ProvenanceKeyFunction instances, tagged 0 to 3, serve as keys. Tags 0 to 2 make up
        // the chained ordering, and tag 3 goes in the final pair.
        ProvenanceKeyFunction firstKey = new ProvenanceKeyFunction((byte) 0);
        OrderingBase natural = Orderings.NATURAL;
        FixedList keyOrderings = FixedLists.ofThree(natural.byKey(firstKey),
                natural.byKey(new ProvenanceKeyFunction((byte) 1)),
                natural.byKey(new ProvenanceKeyFunction((byte) 2)));
        AbstractCollection collection = keyOrderings;
        ChainedOrdering chained = new ChainedOrdering();
        Comparator[] emptyComparators = new Comparator[0];
        if (collection == null) {
            Iterator iterator = keyOrderings.iterator();
            ArrayList list = new ArrayList<>();
            IteratorUtils.addAll(list, iterator);
            collection = list;
        }
        // toArray with a zero-length array returns a new array holding the three orderings in list
        // order.
        chained.comparators = (Comparator[]) collection.toArray(emptyComparators);
        OrderingBase combined = chained.toOrdering();
        KeyedOrdering lastKeyOrdering = natural.byKey(new ProvenanceKeyFunction((byte) 3));
        // The combined ordering is wrapped as a key function, so the second entry of the final
        // pair orders by that combined ordering.
        OrderingKeyFunction combinedKey = new OrderingKeyFunction();
        combinedKey.ordering = combined;
        FixedList finalOrderings = FixedLists.ofTwo(lastKeyOrdering, combined.byKey(combinedKey));
        AbstractCollection finalCollection = finalOrderings;
        Comparator[] emptyFinalComparators = new Comparator[0];
        if (finalCollection == null) {
            Iterator iterator = finalOrderings.iterator();
            ArrayList list = new ArrayList<>();
            IteratorUtils.addAll(list, iterator);
            finalCollection = list;
        }
        // The resulting comparators are built but not kept.
        Comparator[] finalComparators = (Comparator[]) finalCollection.toArray(emptyFinalComparators);
    }

    SuggestionProvenance(ProvenanceCode provenance, boolean isNetworkBacked) {
        this.provenance = provenance;
        this.isNetworkBacked = isNetworkBacked;
    }
}
