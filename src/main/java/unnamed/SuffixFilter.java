package unnamed;

import java.util.function.Function;

/**
 * A {@link Function} that returns true if the input or the suffix is null, or the input does not
 * end with the suffix.
 */
public final class SuffixFilter implements Function {
    public String suffix;

    @Override
    public final Object apply(Object o) {
        String suffix = this.suffix;
        String input = (String) o;
        return input == null || suffix == null || !input.endsWith(suffix);
    }
}
