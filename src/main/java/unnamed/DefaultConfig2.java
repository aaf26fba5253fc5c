/*
 * Builds two shared frozen SpanExtras instances when the class loads. One is an empty config with
 * no parent. The other is a default config that has the empty one as parent and maps ROOT to true.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class DefaultConfig2 extends SpanExtras {
    public static final SpanExtras EMPTY_CONFIG = new DefaultConfig2(null, new SimpleArrayMap(0)).freeze();
    public static final SpanExtras DEFAULT_CONFIG;

    static {
        SpanExtras config = new DefaultConfig2(EMPTY_CONFIG, new SimpleArrayMap(0));
        config.containsMarker();
        config.entries.put(ROOT, Boolean.TRUE);
        DEFAULT_CONFIG = config.freeze();
    }

    public DefaultConfig2(SpanExtras spanExtras, SimpleArrayMap entries) {
        this.frozen = false;
        this.parent = spanExtras;
        this.entries = entries;
    }
}
