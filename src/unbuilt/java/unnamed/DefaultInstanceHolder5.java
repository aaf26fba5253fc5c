/*
 * Holds one shared DefaultMessage3, created once when the class is initialized.
 */
package unnamed;

public abstract class DefaultInstanceHolder5 {
    public static final DefaultMessage3 defaultInstance = new DefaultMessage3(null);
}
