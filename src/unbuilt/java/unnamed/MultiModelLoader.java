/*
 * Asks each held loader whether it accepts a model, then collects the fetchers from the non-null
 * results of the loaders that do. Those fetchers are wrapped in one MultiFetcher that uses the
 * shared resource pool. Both matches and load scan modelLoaders in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Combines every matching loader's fetcher into one MultiFetcher.
 */
public final class MultiModelLoader implements ResourceLoader2 {
    public ArrayList modelLoaders;
    public DigestPoolRef resourcePool;

    @Override // unnamed.ResourceLoader2
    public final boolean matches(Object obj) {
        ArrayList arrayList = this.modelLoaders;
        int size = arrayList.size();
        // Stops at the first loader that accepts the model. An empty list gives false.
        for (int i = 0; i < size; i++) {
            if (((ResourceLoader2) arrayList.get(i)).matches(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ResourceLoader2
    public final MultiSelectBundle load(Object model, int width, int height, LoadOptions loadOptions) {
        MultiSelectBundle multiSelectBundle;
        ArrayList arrayList = this.modelLoaders;
        int size = arrayList.size();
        // Sized to the loader count, the most fetchers that can be collected.
        ArrayList arrayList2 = new ArrayList(size);
        DigestableKey digestableKey = null;
        for (int i = 0; i < size; i++) {
            ResourceLoader2 resourceLoader2 = (ResourceLoader2) arrayList.get(i);
            // Only loaders that accept the model are asked to load it.
            if (resourceLoader2.matches(model)) {
                MultiSelectBundle load = resourceLoader2.load(model, width, height, loadOptions);
                if (load != null) {
                    // Later results overwrite the key, so the last non-null result's key is used.
                    digestableKey = load.mLayout;
                    arrayList2.add(load.mCallback);
                }
            }
        }
        // Returns null when nothing was collected, for example when no loader matches or all
        // return null, or when the last non-null result carried a null key.
        if (arrayList2.isEmpty() || digestableKey == null) {
            return null;
        }
        DigestPoolRef digestPoolRef = this.resourcePool;
        MultiFetcher multiFetcher = new MultiFetcher();
        multiFetcher.pool = digestPoolRef;
        if (arrayList2.isEmpty()) {
            Failures.throwIllegalArgument("Must not be empty.");
            multiSelectBundle = null;
        } else {
            multiFetcher.fetchers = arrayList2;
            multiFetcher.flags = 0;
            // Alternate keys are always empty here.
            List list = Collections.EMPTY_LIST;
            multiSelectBundle = new MultiSelectBundle(digestableKey, list, multiFetcher);
        }
        return multiSelectBundle;
    }

    @Override
    public final String toString() {
        // Lists the loaders in order through their own toString.
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.modelLoaders.toArray()) + "}";
    }
}
