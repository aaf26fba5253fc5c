/*
 * Value object with eight final fields: uri, name, source, target, tags, label, entries and
 * timestamp, and equals and hashCode over all eight. The name is passed through i7h.k before it is
 * stored; the other fields keep the references given.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class ResourceKey2 {
    /**
     * Eight string constants, "0" to "7", assigned in the static block after lju.a is read.
     */
    public static final String SLOT_0;
    public static final String SLOT_1;
    public static final String SLOT_2;
    public static final String SLOT_3;
    public static final String SLOT_4;
    public static final String SLOT_5;
    public static final String SLOT_6;
    public static final String SLOT_7;
    public final Uri uri;
    public final String name;
    public final jhg source;
    public final ehg target;
    public final List tags;
    public final String label;
    public final zfd entries;
    public final long timestamp;

    static {
        // Read only for its class-initialization side effect.
        String unused = lju.a;
        SLOT_0 = "0";
        SLOT_1 = "1";
        SLOT_2 = "2";
        SLOT_3 = "3";
        SLOT_4 = "4";
        SLOT_5 = "5";
        SLOT_6 = "6";
        SLOT_7 = "7";
    }

    /**
     * entries must not be null, since the loop below calls size() on it.
     */
    public ResourceKey2(Uri uri, String name, jhg source, ehg target, List tags, String label, zfd entries, long timestamp) {
        this.uri = uri;
        this.name = i7h.k(name);
        this.source = source;
        this.target = target;
        this.tags = tags;
        this.label = label;
        this.entries = entries;
        ufd builder = zfd.s();
        for (int index = 0; index < entries.size(); index++) {
            qhg value = ((rhg) entries.get(index)).a();
            builder.c(new phg(value));
        }
        builder.g();
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof ResourceKey2) {
                ResourceKey2 key = (ResourceKey2) other;
                // uri, tags and entries are compared with their own equals, so a null in this
                // object's uri, tags or entries throws; the other four fields tolerate null.
                if (uri.equals(key.uri) && Objects.equals(name, key.name) && Objects.equals(source, key.source)
                        && Objects.equals(target, key.target) && tags.equals(key.tags) && Objects.equals(label, key.label)
                        && entries.equals(key.entries) && timestamp == key.timestamp) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = uri.hashCode() * 31;
        String name = this.name;
        int hash1 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        jhg source = this.source;
        int hash2 = (hash1 + (source == null ? 0 : source.hashCode())) * 31;
        ehg target = this.target;
        int hash3 = ((hash2 + (target == null ? 0 : target.hashCode())) * 31 + tags.hashCode()) * 31;
        String label = this.label;
        // Standard 31-based folding in int, except that the last step multiplies by 31 twice in
        // long arithmetic and adds timestamp before truncating to int; only timestamp's low 32
        // bits matter, so times 2^32 apart hash alike, while equal keys still hash equal.
        return (int) (((hash3 + (label != null ? label.hashCode() : 0)) * 31 + entries.hashCode()) * 31 * 31L + timestamp);
    }
}
