/*
 * Compiles a regular expression once and tests whole strings against it, returning a holder for
 * the matcher when a string matches.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /**
     * Returns null unless the entire input matches; a match on only part of the input does not
     * count.
     */
    public final MatcherHolder match(String input) {
        Matcher matcher = this.pattern.matcher(input);
        MatcherHolder matcherHolder = null;
        if (matcher.matches()) {
            matcherHolder = new MatcherHolder();
            matcherHolder.matcher = matcher;
        }
        return matcherHolder;
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
