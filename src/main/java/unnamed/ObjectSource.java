/*
 * Declares a no-argument obtain that returns an object, and a matching release.
 */
package unnamed;

public interface ObjectSource {

    Object obtain();

    void release();
}
