/*
 * Splits a parcel's resource configs by remapped kind and records each handled name in the shared
 * seenIds set. collectLinkedResourceIds returns the sorted names of unseen kind-2 resources, and
 * only when a context flag or an optional provider enables it. buildResourceEntries turns unseen
 * resources of every other kind into ResourceEntry objects holding metadata and serialized layout
 * bytes. Because both methods add to the same set, a name is handled by whichever call sees it
 * first, and only once per instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceMetadata;
import com.google.android.libraries.elements.interfaces.ResourceSource;
import com.google.android.libraries.elements.interfaces.ResourceType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.TreeSet;

public final class EmlResourceLoader {
	public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/elements/ResourceLoaderEmlParcelProcessor");
    /**
     * Filters by add() returning false for a known name, so a name is never emitted twice by
     * either method.
     */
    public LinkedHashSet seenIds;
	public EmlRenderer renderer;
    public Context context;
    public Clock settings;
    public CloseableExecutorService executorService;
    public MetricsRecorder store;
    public Optional dependencyOptional;

    public final TreeSet collectLinkedResourceIds(ConfigProto4 emlParcel) {
        // The context flag wins; otherwise the optional provider decides, and a missing provider
        // or a null Boolean counts as disabled.
        boolean enabled = ContextFlags.isEnabled(this.context);
        if (!enabled) {
            Provider4 dependency = (Provider4) this.dependencyOptional.orElse(null);
            if (dependency != null) {
                Boolean bl = (Boolean) dependency.get();
                enabled = bl != null ? bl : false;
            } else {
                enabled = false;
            }
        }

        TreeSet sortedIds;
        if (enabled) {
            // The lock makes the check-and-add on seenIds and the collection one step for callers
            // that lock the same set.
            synchronized (this.seenIds) {
                Iterable resourcesList = emlParcel.config;
                ArrayList collected = new ArrayList();
                for (Object o : resourcesList) {
                    ConfigProto6 resource = (ConfigProto6) o;
                    int kind = CodeRemapper.remapCode(resource.version);
                    // A remapped code of 0 is treated as 1, so it never counts as kind 2.
                    if (kind == 0) {
                        kind = 1;
                    }
                    // add() is called only for kind 2, so other kinds stay unrecorded and are left
                    // for buildResourceEntries.
                    if (kind == 2 && this.seenIds.add(resource.name)) {
                        collected.add(o);
                    }
                }

                // Capacity hint only; the loop copies each collected resource's name in order.
                ArrayList ids = new ArrayList(CollectionUtils2.collectionSizeOrDefault(collected, 10));
				int initialSize = collected.size();
    			int counter = 0;
    			while (counter < initialSize) {
                    Object o = collected.get(counter);
                    counter++;
                    ids.add(((ConfigProto6) o).name);
                }
                // The TreeSet returns the names in natural sorted order.
                sortedIds = new TreeSet();
                IterableHelpers.toCollection(ids, sortedIds);
            }
        } else {
            // When disabled, returns an empty set and leaves seenIds untouched.
            sortedIds = new TreeSet();
        }
        return sortedIds;
    }

    public final ArrayList buildResourceEntries(ConfigProto4 resources) {
		Iterable resourcesList = resources.config;
        ArrayList collected = new ArrayList();
        for (Object o : resourcesList) {
            ConfigProto6 resource = (ConfigProto6) o;
            int kind = CodeRemapper.remapCode(resource.version);
            if (kind == 0) {
                kind = 1;
            }
            // This is the complement of the filter in collectLinkedResourceIds, deduplicated
            // through the same seenIds.
            boolean isNotFirstParty = kind != 2;
            if (isNotFirstParty && this.seenIds.add(resource.name)) {
                collected.add(o);
            }
        }
        ArrayList<ResourceEntry> list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(collected, 10));
		int initialSize = collected.size();
    	int counter = 0;
		while (true) {
    			if (counter >= initialSize) {
                   break;
    			}
    			int icv2 = counter + 1;
    			Object e = collected.get(counter);
    			counter = icv2;

                ConfigProto6 resource = (ConfigProto6) e;
                // The timestamp is passed only when the 0x4 bit of bitField0_ is set, else null;
                // defaultValue_ is copied into a new list.
                ResourceMetadata resourceMetadata = new ResourceMetadata(
                        resource.name,
                        (ResourceType) ResourceType.EKO_TEMPLATE,
                        (resource.bitField0_ & 4) != 0 ? Long.valueOf(resource.timestamp_) : null,
                        new ArrayList(resource.defaultValue_),
                        null,
                        false,
                        (ResourceSource) ResourceSource.RESPONSE_INLINE);
                LayoutDataWrapper layoutData = resource.getLayout();
                ProtoMessage layoutProto =  (ProtoMessage) layoutData.getValue();
                // Each entry pairs the metadata with the layout message serialized to bytes.
                list.add(new ResourceEntry(resourceMetadata, layoutProto.toBytes()));
        }
		
        return list;
    }
}
