/*
 * Holds a set of integers in a FilterOption bit set, created through FilterBuilder and
 * round-tripped through a Bundle as an integer list under BUNDLE_KEY; equality and hashing both go
 * through the bit set.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * A set of integers.
 */
public final class IntegerSet {
    public static final String BUNDLE_KEY = "0";

    public static final IntegerSet EMPTY = new FilterBuilder().build();

    public FilterOption bits;

    public static IntegerSet fromBundle(Bundle bundle) {
        ArrayList<Integer> array = bundle.getIntegerArrayList(BUNDLE_KEY);
        // A bundle without the list yields the shared EMPTY instance rather than a new set.
        if (array == null) return EMPTY;

        FilterBuilder builder = new FilterBuilder();
        for (int i = 0; i < array.size(); i++) builder.add(array.get(i));
        return builder.build();
    }

    public FilterBuilder toBuilder() {
        // The new builder gets a fresh FilterRules seeded with this set's bits, and later
        // additions go into the builder's rules.
        FilterBuilder builder = new FilterBuilder(0);
        builder.rules = new FilterRules();
        builder.rules.addAll(bits);
        return builder;
    }

    public boolean contains(int component) {
        // Membership is a direct bit lookup at the given index.
        return bits.bitSet.get(component);
    }

    public Bundle toBundle() {
        FilterOption set = bits;
        Bundle bundle = new Bundle();
        ArrayList<Integer> array = new ArrayList<>();
        for (int i = 0; i < set.bitSet.size(); i++) array.add(set.valueAt(i));
        bundle.putIntegerArrayList(BUNDLE_KEY, array);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntegerSet)) return false;
        IntegerSet that = (IntegerSet) o;
        return this.bits.equals(that.bits);
    }

    @Override
    public int hashCode() {return bits.bitSet.hashCode();}
}
