/*
 * Mutable holder for a single PdfAnnotationFragment, kept in a public field.
 */
package unnamed;

public final class SettingsHolder3 {
    public PdfAnnotationFragment settings;
}
