/*
 * Mutable holder for a fade controller, a view holder and an enabled flag.
 */
package unnamed;

public final class ViewState2 {

    public ScrollBarFadeController session;
    public PdfViewHolder2 profile;
    public boolean enabled;
}
