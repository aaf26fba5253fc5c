/*
 * Builds a TaggedLogHandler for a name and copies this factory's level, set and dispatcher into
 * it.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogRecordFactory2 {
    public Level a;
    public Set b;
    public TypeDispatcher c;

    public final LogHandler a(String name) {
        TaggedLogHandler handler = new TaggedLogHandler(name);
        String truncateTag = LogTags.truncateTag(name);
        handler.b = truncateTag;
        // Each new handler starts with the NO_OP policy and a truncated tag derived from the name.
        handler.c = LogPolicy.NO_OP;
        handler.d = this.a;
        handler.e = this.b;
        handler.f = this.c;
        return handler;
    }
}
