/*
 * EntryContainer implementation that only holds a public, mutable map of entries.
 */
package unnamed;

import java.util.Map;

public final class ValueMapHolder implements EntryContainer {
    public Map entries;
}
