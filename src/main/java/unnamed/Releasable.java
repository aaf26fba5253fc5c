/*
 * Contract pairing a release operation with a validity query.
 */
package unnamed;

public interface Releasable {
    void release();

    boolean isValid();
}
