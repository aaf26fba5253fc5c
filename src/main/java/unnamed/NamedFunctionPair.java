/*
 * Immutable holder that pairs a name with two functions given at construction.
 */
package unnamed;

import java.util.function.Function;

public final class NamedFunctionPair {
    public final String name;
    public final Function first;
    public final Function second;

    public NamedFunctionPair(String name, Function first, Function second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }
}
