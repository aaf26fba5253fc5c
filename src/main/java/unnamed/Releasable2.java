/*
 * Declares one no-argument release method, which PasswordAccountFetcher implements.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
