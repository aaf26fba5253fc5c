/*
 * Holds two raw Function references in public mutable fields, which callers set directly.
 */
package unnamed;

import java.util.function.Function;

public final class FunctionPair2 {
    public Function inputMapper;
    public Function outputMapper;
}
