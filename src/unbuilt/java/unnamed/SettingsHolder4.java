/*
 * Mutable holder for one settings reference, which starts null.
 */
package unnamed;

public final class SettingsHolder4 {
    public PdfFragment settings = null;
}
