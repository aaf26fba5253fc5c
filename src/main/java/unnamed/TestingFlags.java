/*
 * Holds one flag, fixed at class load, that is true whenever the IS_TESTING system property
 * exists.
 */
package unnamed;

public abstract class TestingFlags {
    public static final boolean isTesting;

    static {
        isTesting = System.getProperty("IS_TESTING") != null;
    }
}
