/*
 * A SpecBase with a mutable start and end index; it enforces no bounds or order on them.
 */
package unnamed;

public final class RangeSpec extends SpecBase {
    public int startIndex;
    public int endIndex;
}
