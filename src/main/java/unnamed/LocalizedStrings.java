/*
 * lookup answers from the fallbacks map alone and casts the value to String, so an absent key
 * gives null.
 */
package unnamed;

import java.util.Map;

public final class LocalizedStrings {
    public Object source;
    public Map fallbacks;
    public Map strings;

    public final String lookup(String key) {
        return (String) this.fallbacks.get(key);
    }
}
