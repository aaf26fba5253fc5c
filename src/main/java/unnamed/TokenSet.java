/*
 * Declares a named HashSet<Object> subtype that adds no members and behaves as a plain HashSet.
 */
package unnamed;

import java.util.HashSet;

public final class TokenSet extends HashSet<Object> {
}
