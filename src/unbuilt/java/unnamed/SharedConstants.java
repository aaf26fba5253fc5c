/*
 * One AdlMessageImpl over DefaultAdlSource.INSTANCE, created at class initialization and shared.
 */
package unnamed;

public abstract class SharedConstants {
    public static final AdlMessageImpl SHARED_INSTANCE = new AdlMessageImpl(DefaultAdlSource.INSTANCE);
}
