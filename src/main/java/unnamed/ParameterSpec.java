/*
 * Plain mutable record grouping a handler, a required flag, a filter predicate, a callback, a
 * label, a names array and a target class; no logic runs here, so callers fill and read the fields
 * directly.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Predicate;

public final class ParameterSpec {
    public ByteHolder5 handler;
    public boolean required;
    public Predicate filter;
    public Consumer callback;
    public String label;
    public String[] names;
    public Class targetClass;
}
