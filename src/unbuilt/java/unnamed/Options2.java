/*
 * Immutable list of byte-string options, paired with an int array that encodes a trie for matching
 * them. of sorts a copy of the options and records, for each sorted position, the option's index
 * in the caller's array. It rejects empty and duplicate options and drops options that an
 * earlier-listed prefix shadows. TrieBuilder then encodes the remaining options with their caller
 * indices into a buffer, which is read back as big-endian ints. The list itself keeps the options
 * in caller order.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.RandomAccess;

public final class Options2 extends AbstractImmutableBase implements RandomAccess {
    public final ByteChunk[] byteStrings;
    public final int[] trie;

    public Options2(ByteChunk[] byteStrings, int[] trie) {
        super(0);
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    public static final Options2 of(ByteChunk... options) throws EOFException {
        int length = options.length;
        if (length == 0) {
            // No options gives an empty list and the two-int trie {0, -1}.
            return new Options2(new ByteChunk[0], new int[]{0, -1});
        }
        ArrayCollection listBuilder = new ArrayCollection();
        listBuilder.elements = options;
        listBuilder.ordered = false;
        // Sorted working copy; options stays in caller order, and only options is stored.
        ArrayList list = new ArrayList(listBuilder);
        if (list.size() > 1) {
            Collections.sort(list);
        }
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        // Every sorted slot starts at -1 and is then filled with the caller index of the option
        // that sorts there: for example, options [b, a] sort to [a, b] and the slots become [1,
        // 0].
        for (int i = 0; i < size; i++) {
            arrayList.add(-1);
        }
        int callerIndex = 0;
        for (ByteChunk option : options) {
            int index = ListUtils.binarySearch(list, option);
            arrayList.set(index, Integer.valueOf(callerIndex));
            callerIndex++;
        }
        // After sorting, an empty string would come first, so checking index 0 covers all options.
        if (((ByteChunk) list.get(0)).size() <= 0) {
            Failures.throwIllegalArgument("the empty byte string is not a supported option");
            return null;
        }
        // Drop options that can never match because an earlier option is a prefix of them.
        int prefixIndex = 0;
        while (prefixIndex < list.size()) {
            ByteChunk prefix = (ByteChunk) list.get(prefixIndex);
            int candidateIndex = prefixIndex + 1;
            while (candidateIndex < list.size()) {
                ByteChunk candidate = (ByteChunk) list.get(candidateIndex);
                candidate.getClass();
                if (!candidate.startsWith(prefix, prefix.size())) {
                    break;
                }
                // A candidate that starts with the prefix and has the same length has the same
                // bytes, so it is rejected as a duplicate.
                if (candidate.size() == prefix.size()) {
                    throw new IllegalArgumentException(("duplicate option: " + candidate).toString());
                }
                // A longer option is dropped only when it was listed after its prefix. For
                // example, [ab, a] keeps both, because ab has caller index 0 and a has 1, while
                // [a, ab] drops ab.
                if (((Number) arrayList.get(candidateIndex)).intValue() > ((Number) arrayList.get(prefixIndex)).intValue()) {
                    // candidateIndex is not advanced after a removal, so the next sorted entry
                    // moves into that slot and is checked against the same prefix.
                    list.remove(candidateIndex);
                    ((Number) arrayList.remove(candidateIndex)).intValue();
                } else {
                    candidateIndex++;
                }
            }
            prefixIndex++;
        }
        Buffer2 buffer = new Buffer2();
        TrieBuilder.buildTrie(0L, buffer, 0, list, 0, list.size(), arrayList);
        // Each trie int takes four bytes of the buffer.
        int intCount = (int) (buffer.size / 4);
        int[] iArr = new int[intCount];
        for (int i = 0; i < intCount; i++) {
            long j = buffer.size;
            if (j < 4) {
                throw new EOFException();
            }
            BufferSegment bufferSegment = buffer.head;
            int pos = bufferSegment.pos;
            int limit = bufferSegment.limit;
            // The fast path reads four bytes straight from the head segment when all four lie in
            // it; otherwise readByte gathers them across segments. Both paths are big-endian, so
            // bytes 00 00 01 02 give 258.
            if (limit - pos >= 4) {
                byte[] bArr = bufferSegment.data;
                int i9 = pos + 1;
                int i10 = i9 + 1;
                int i11 = i10 + 1;
                int high = ((bArr[pos] & 255) << 24) | ((bArr[i9] & 255) << 16) | ((bArr[i10] & 255) << 8);
                int value = high | (bArr[i11] & 255);
                buffer.size = j - 4;
                // A head segment that has been fully read is unlinked and returned to the pool.
                if (i11 + 1 == limit) {
                    buffer.head = bufferSegment.remove();
                    BufferPool2.recycle(bufferSegment);
                } else {
                    bufferSegment.pos = i11 + 1;
                }
                iArr[i] = value;
            } else {
                iArr[i] = ((buffer.readByte() & 255) << 24) | ((buffer.readByte() & 255) << 16) | ((buffer.readByte() & 255) << 8) | (buffer.readByte() & 255);
            }
        }
        // A copy is stored, so later writes to the caller's array do not change this list.
        ByteChunk[] copies = Arrays.copyOf(options, length);
        return new Options2(copies, iArr);
    }

    @Override
    public final int size6() {
        return this.byteStrings.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-ByteChunk value is never a member; ByteChunks use the inherited lookup.
        if (obj instanceof ByteChunk) {
            return super.contains((ByteChunk) obj);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        return this.byteStrings[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ByteChunk) {
            return super.indexOf((ByteChunk) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ByteChunk) {
            return super.lastIndexOf((ByteChunk) obj);
        }
        return -1;
    }
}
