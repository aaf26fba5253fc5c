/*
 * Looks up a page by a long page number and returns a PageFuture for it.
 */
package unnamed;

public interface PageSource {
    PageFuture getPage(long pageNumber);
}
