/*
 * Mutable holder for one regex Matcher, null until assigned.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherHolder {
    public Matcher matcher;
}
