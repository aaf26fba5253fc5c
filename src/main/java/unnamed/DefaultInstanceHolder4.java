/*
 * Provides one shared instance, created when the class is initialized.
 */
package unnamed;

public final class DefaultInstanceHolder4 {
    public static final DefaultInstanceHolder4 INSTANCE = new DefaultInstanceHolder4();
}
