/*
 * Holds one PdfViewHolder reference in a public mutable field.
 */
package unnamed;

public final class ServiceHolder3 {
   public PdfViewHolder service;
}
