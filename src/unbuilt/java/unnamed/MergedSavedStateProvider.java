/*
 * Merges values restored from a saved Bundle with values freshly pulled from registered suppliers,
 * and writes the merge back to a Bundle. restoreState fills restoredValues. getValue copies those,
 * then overlays, key by key, the results of calling each Supplier2 in providerValues, checking
 * every non-null result with validator. saveState flattens getValue into key and value pairs. The
 * three fields are the only shared state, and getValue rereads them and calls the suppliers on
 * every call, so a save reflects the suppliers at that moment.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MergedSavedStateProvider implements SavedStateProvider2 {
    public KeyedTable providerValues;
    public Function1 validator;
    public KeyedTable restoredValues;

    @Override
    public final Bundle saveState() {
        Map flatValue = this.getValue();
        Pair3[] pairArray;
        // An empty map yields a zero-length array, so the Bundle is built with no pairs.
        if (flatValue.isEmpty()) {
            pairArray = new Pair3[0];
        } else {
            ArrayList<Pair3> list = new ArrayList<>(flatValue.size());
            Iterator<Map.Entry<String, Object>> iterator = flatValue.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                // Keys are cast to String, so a map holding any other key type fails here with
                // ClassCastException.
                Pair3 pair = new Pair3((String) entry.getKey(), entry.getValue());
                list.add(pair);
            }
            pairArray = list.toArray(new Pair3[0]);
        }
        return BundleFactory.create(Arrays.copyOf(pairArray, pairArray.length));
    }

    @Override
    public final void restoreState(Bundle savedState) {
        BackingStore dataSource;
        if (savedState != null) {
            dataSource = SavedStateReader.read(savedState);
        } else {
            dataSource = null;
        }

        dataSource = dataSource != null ? dataSource : null;
        // Both a null bundle and an empty store leave restoredValues null, discarding any table
        // restored earlier.
        this.restoredValues = dataSource != null && !dataSource.isEmpty() ? SavedStateConverter.toKeyedTable(dataSource) : null;
    }

    @Override
    public final Map getValue() {
        Function1 validator = this.validator;
        KeyedTable restored = this.restoredValues;
        KeyedTable provided = this.providerValues;
        int restoredSize;
        // With neither table present the shared empty map comes back, and no supplier or validator
        // runs.
        if (restored == null) {
            if (provided == null) {
                return PlacementAlignment.EMPTY_MAP;
            }
            restoredSize = 0;
        } else {
            restoredSize = restored.size;
        }
        int providedSize = provided != null ? provided.size : 0;
        // The table is sized for both inputs; restored entries go in first, so a provided entry
        // under the same key overwrites them.
        KeyedTable resultMap = new KeyedTable(restoredSize + providedSize);
        if (restored != null) {
            resultMap.putAll(restored);
        }
        if (provided != null) {
            Object[] keys = provided.keys;
            Object[] values = provided.values;
            long[] metadata = provided.metadata;
            // metadata holds one long per group of eight one-byte slot markers, and the last group
            // scanned is length minus 2: a length of 3 scans groups 0 and 1, and a length below 2
            // scans nothing.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int groupIndex = 0;
                while (true) {
                    long group = metadata[groupIndex];
                    // Skips groups whose slots are all empty or deleted.
                    if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                        // For an earlier group, say 0 with lastGroup 1, 0 - 1 is -1, ~(-1) is 0,
                        // and 0 >>> 31 is 0, giving eight slots; for the last group the difference
                        // is 0, ~0 is -1, and -1 >>> 31 is 1, so seven slots are read and the loop
                        // then ends.
                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // The low byte of group is the current slot's marker, where a value
                            // below 0x80 marks a filled slot; the shift by 8 after each slot
                            // brings the next marker down.
                            if ((0xFFL & group) < 0x80L) {
                                int index = (groupIndex << 3) + slot;
                                String key = (String) keys[index];
                                List list = (List) values[index];
                                // A key with one supplier whose result is null is left out
                                // entirely, so any restored value under that key survives.
                                if (list.size() == 1) {
                                    Object value = ((Supplier2) list.get(0)).get();
                                    if (value != null) {
                                        // A non-null value the validator rejects aborts the whole
                                        // merge with IllegalStateException, carrying a message
                                        // built from that value.
                                        if (!(Boolean) validator.invoke(value)) {
                                            String message = psm.a(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        resultMap.put(key, Collections.singletonList(value));
                                    }
                                } else {
                                    // With zero or several suppliers every result is kept in
                                    // order, nulls included, and only non-null results are
                                    // validated; an empty supplier list stores an empty list.
                                    int size = list.size();
                                    ArrayList savedValues = new ArrayList<>(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((Supplier2) list.get(i)).get();
                                        if (value != null && !(Boolean) validator.invoke(value)) {
                                            String message = psm.a(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        savedValues.add(value);
                                    }
                                    resultMap.put(key, savedValues);
                                }
                            }
                            group >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (groupIndex == lastGroup) {
                        break;
                    }
                    groupIndex++;
                }
            }
        }
        // The merged table is returned read-only through a view that is created once and then
        // cached on the table.
        ReadOnlyMap readOnlyMap = new ReadOnlyMap();
        KeyedTableView view = resultMap.view;
        if (view == null) {
            view = new KeyedTableView();
            view.table = resultMap;
            resultMap.view = view;
        }
        readOnlyMap.delegate = view;
        return readOnlyMap;
    }
}
