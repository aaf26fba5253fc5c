/*
 * Immutable list backed by a single array, which the growth methods keep at 32 elements or fewer.
 * Each update copies the array into a new leaf and leaves this one unchanged. An insert or append
 * on a full 32-element leaf returns a PersistentVectorImpl instead, with a new 32-slot tail
 * holding the element pushed out. An addAll that would pass 32 goes through a VectorListBuilder
 * seeded from this leaf.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

public final class PersistentVectorLeaf extends ImmutableList2 {

    /**
     * Shared zero-element leaf, returned by removeAt and filter when nothing remains.
     */
    public static final PersistentVectorLeaf EMPTY;
    public final Object[] elements;

    static {
        EMPTY = new PersistentVectorLeaf(new Object[0]);
    }

    public PersistentVectorLeaf(Object[] objArr) {
        elements = objArr;
        int length = objArr.length;
    }

    @Override
    public final int size4() {
        return elements.length;
    }

    /**
     * Inserts obj before index and shifts later elements right; index may equal the size, which
     * appends.
     */
    @Override
    public final ImmutableList2 setAt(int index, Object obj) {
        Object[] objArr = elements;
        ListIndexChecks.checkPositionIndex(index, objArr.length);
        if (index == objArr.length) {
            return add3(obj);
        }
        // Below 32 elements the result still fits in a leaf: the prefix and suffix are copied
        // around a gap at index, then obj fills it, so [a,b,c] with index 1 and x gives [a,x,b,c].
        if (objArr.length < 32) {
            Object[] copyOf = new Object[(objArr.length + 1)];
            ArrayHelpers.copyIntoWithDefaults(0, index, 6, objArr, copyOf);
            ArrayHelpers.copyInto(index + 1, index, objArr.length, objArr, copyOf);
            copyOf[index] = obj;
            return new PersistentVectorLeaf(copyOf);
        }
        // On a full leaf of 32, the shift happens in a same-size copy, which pushes the last
        // element out of the array; that element becomes slot 0 of a new 32-slot tail and the size
        // becomes 33.
        Object[] copyOf2 = Arrays.copyOf(objArr, objArr.length);
        ArrayHelpers.copyInto(index + 1, index, objArr.length - 1, objArr, copyOf2);
        copyOf2[index] = obj;
        Object lastElement = objArr[31];
        Object[] tail = new Object[32];
        tail[0] = lastElement;
        return new PersistentVectorImpl(copyOf2, tail, objArr.length + 1, 0);
    }

    @Override
    public final ImmutableList2 add3(Object obj) {
        Object[] objArr = elements;
        // Below 32 the array just grows by one, so a 3-element leaf gets obj at index 3.
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new PersistentVectorLeaf(copyOf);
        }
        // A full leaf becomes the front array of a PersistentVectorImpl, with obj alone in a new
        // 32-slot tail and size 33.
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj;
        return new PersistentVectorImpl(objArr, objArr2, objArr.length + 1, 0);
    }

    @Override
    public final ImmutableList2 addAll2(Collection collection) {
        Object[] objArr = elements;
        // The fast path needs the total to fit in 32, so 30 plus 2 stays a leaf and 30 plus 3 uses
        // a builder. It relies on the collection's iterator yielding exactly size() elements.
        if (objArr.length + collection.size() <= 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + collection.size());
            int length = objArr.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copyOf[length] = it.next();
                length++;
            }
            return new PersistentVectorLeaf(copyOf);
        }
        VectorListBuilder i = newBuilder();
        i.addAll(collection);
        return i.build();
    }

    @Override
    public final Object get(int i) {
        // size4 is the array length, so any index from 0 to length minus 1 is accepted.
        ListIndexChecks.checkElementIndex(i, size4());
        return elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayHelpers.indexOf(obj, elements);
    }

    @Override
    public final VectorListBuilder newBuilder() {
        return new VectorListBuilder(this, null, elements, 0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Scans from the end so the highest matching index wins. Null matches by identity, other
        // values by equals, and an empty list gives -1.
        Object[] objArr = elements;
        if (obj == null) {
            int length = objArr.length - 1;
            if (length < 0) {
                return -1;
            }
            while (true) {
                int previous = length - 1;
                if (objArr[length] == null) {
                    return length;
                }
                // A negative previous means index 0 was just checked without a match.
                if (previous < 0) {
                    return -1;
                }
                length = previous;
            }
        } else {
            int length2 = objArr.length - 1;
            if (length2 < 0) {
                return -1;
            }
            while (true) {
                int previous = length2 - 1;
                if (obj.equals(objArr[length2])) {
                    return length2;
                }
                if (previous < 0) {
                    return -1;
                }
                length2 = previous;
            }
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = elements;
        // i may equal the size, which starts the iterator past the last element.
        ListIndexChecks.checkPositionIndex(i, objArr.length);
        ArrayListIterator arrayListIterator = new ArrayListIterator(i, objArr.length);
        arrayListIterator.elements = objArr;
        return arrayListIterator;
    }

    // Drops every element the predicate accepts; returns this list when nothing was dropped.
    @Override
    public final ImmutableList2 filter(Function1 function1) {
        // Copy-on-write: the array is copied only at the first dropped element, whose index
        // becomes the write cursor i, and later kept elements are compacted down to i. For
        // [a,b,c,d] dropping b, the copy happens at readIndex 1, c is written to 1 and d to 2,
        // leaving i at 3 and giving [a,c,d].
        Object[] objArr = elements;
        boolean copied = false;
        int length = objArr.length - 0;
        Object[] objArr2 = objArr;
        int i = objArr.length;
        for (int readIndex = 0; readIndex < 0 + length; readIndex++) {
            Object obj = objArr[readIndex];
            // The function must be a ListPredicate; any other Function1 fails this cast.
            if (((Boolean) ((ListPredicate) function1).matches(obj)).booleanValue()) {
                if (!copied) {
                    objArr2 = Arrays.copyOf(objArr, objArr.length);
                    copied = true;
                    i = readIndex;
                }
            } else if (copied) {
                objArr2[i] = obj;
                i++;
            }
        }
        PersistentVectorLeaf persistentVectorLeaf = this;
        // Copying sets i below length, so i still equals length only when nothing matched.
        if (i == length) {
            return persistentVectorLeaf;
        }
        // An i of 0 means every element was dropped, so the shared EMPTY is returned.
        if (i == 0) {
            return EMPTY;
        }
        RangeChecks.checkRangeEnd(i, objArr2.length);
        return new PersistentVectorLeaf(Arrays.copyOfRange(objArr2, 0, i));
    }

    @Override
    public final ImmutableList2 removeAt(int i) {
        Object[] objArr = elements;
        ListIndexChecks.checkElementIndex(i, objArr.length);
        // Removing the only element returns the shared EMPTY rather than a new zero-length leaf.
        if (objArr.length == 1) {
            return EMPTY;
        }
        // The truncated copy keeps the prefix, and the elements after i are shifted one slot left
        // over it, so [a,b,c] removing 1 gives [a,c].
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        ArrayHelpers.copyInto(i, i + 1, objArr.length, objArr, copyOf);
        return new PersistentVectorLeaf(copyOf);
    }

    /**
     * Replaces the element at i in a copy rather than inserting, so the size is unchanged and i
     * must be below the size.
     */
    @Override
    public final ImmutableList2 insertAt(int i, Object obj) {
        ListIndexChecks.checkElementIndex(i, size4());
        Object[] objArr = elements;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new PersistentVectorLeaf(copyOf);
    }
}
