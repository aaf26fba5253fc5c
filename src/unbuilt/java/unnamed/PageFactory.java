/*
 * Supplies a Page for a given integer page index.
 */
package unnamed;

public interface PageFactory {
    Page getPage(int pageIndex);
}
