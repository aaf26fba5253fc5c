/*
 * Exposes a current page and a page count, on top of the byte encoding from ByteEncodable.
 */
package unnamed;

public interface PageIndexProvider extends ByteEncodable {
    int getCurrentPage();

    int getPageCount();
}
