package unnamed;

import java.util.function.Function;

public final class NamedFunctionPair {
    /**
     * Immutable pairing of a name with two functions; none of them is checked for null.
     */
    public final String name;
    public final Function first;
    public final Function second;

    public NamedFunctionPair(String str, Function function, Function function2) {
        this.name = str;
        this.first = function;
        this.second = function2;
    }
}
