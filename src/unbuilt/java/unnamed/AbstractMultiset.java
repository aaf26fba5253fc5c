/*
 * Base multiset whose counting methods all cast this to ObjectCountMultiset and call its add2,
 * remove2 and hashTable, so every subclass must also be an ObjectCountMultiset or these calls
 * throw ClassCastException. Element and entry views are MultisetEntrySet objects built with mode
 * byte 0 or 1, and emptiness, hashing and printing all go through a fresh entry view. Bulk
 * operations pick a path by the argument's type: a count table is copied directly, other multisets
 * go entry by entry, and plain collections are added one element at a time.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractMultiset extends AbstractCollection implements Multiset {

    public AbstractMultiset() {}

    public AbstractMultiset(int i) {}

    @Override
    public final Set elementSet() {
        return new MultisetEntrySet(this, (byte) 0);
    }

    @Override
    public final boolean add(Object element) {
        ((ObjectCountMultiset) this).add2(1, element);
        return true;
    }

    @Override
    public final boolean addAll(Collection elementsToAdd) {
        if (elementsToAdd instanceof Multiset) {
            Multiset multiset = (Multiset) elementsToAdd;
            if (multiset instanceof ObjectCountMultiset) {
                ObjectCountMultiset objectCountMultiset = (ObjectCountMultiset) multiset;
                // An empty argument returns false before this multiset is touched.
                if (objectCountMultiset.isEmpty()) {
                    return false;
                }
                CountTable countTable = objectCountMultiset.hashTable;
                // Index -1 ends the walk. For a table of size 3 the loop reads slots 0, 1 and 2,
                // then index 3 reaches size and is reset to -1.
                int index = countTable.size == 0 ? -1 : 0;
                while (index >= 0) {
                    Object element = countTable.keys[index];
                    ((ObjectCountMultiset) this).add2(countTable.values[index], element);
                    index++;
                    if (index >= countTable.size) {
                        index = -1;
                    }
                }
                return true;
            }
            if (multiset.isEmpty()) {
                return false;
            }
            for (IndexedKeyValue indexedKeyValue : (Set<IndexedKeyValue>) multiset.entrySet()) {
                Object element = indexedKeyValue.key;
                ((ObjectCountMultiset) this).add2(indexedKeyValue.getIndex(), element);
            }
            return true;
        }
        if (elementsToAdd.isEmpty()) {
            return false;
        }
        // Plain collections go through ListUtils2.addAll, which receives this multiset and the
        // argument's iterator.
        return ListUtils2.addAll(this, elementsToAdd.iterator());
    }

    @Override
    public final boolean contains(Object element) {
        // Present means a stored count above zero, so a key whose count dropped to 0 is not
        // contained.
        return ((ObjectCountMultiset) this).hashTable.get(element) > 0;
    }

    @Override
    public final Set entrySet() {
        return new MultisetEntrySet(this, (byte) 1);
    }

    @Override
    public final boolean equals(Object object) {
        return MapEqualityHelper.equalsMap(this, object);
    }

    @Override
    public final int hashCode() {
        return new MultisetEntrySet(this, (byte) 1).hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return new MultisetEntrySet(this, (byte) 1).isEmpty();
    }

    @Override
    public final boolean remove(Object element) {
        // True only when remove2 returns a positive value after removing one occurrence.
        return ((ObjectCountMultiset) this).remove2(1, element) > 0;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        if (elements instanceof Multiset) {
            // A multiset argument is swapped for its element set, so it is matched by its distinct
            // elements and not by its counts.
            elements = ((Multiset) elements).elementSet();
        }
        return elementSet().removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        if (elementsToKeep instanceof Multiset) {
            elementsToKeep = ((Multiset) elementsToKeep).elementSet();
        }
        return elementSet().retainAll(elementsToKeep);
    }

    @Override
    public final String toString() {
        return new MultisetEntrySet(this, (byte) 1).toString();
    }

}
