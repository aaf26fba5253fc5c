/*
 * Declares titled content that can also report a count.
 */
package unnamed;

public interface SizedItem2 extends TitledContent {
    /**
     * The number of items the content holds.
     */
    int getCount();
}
