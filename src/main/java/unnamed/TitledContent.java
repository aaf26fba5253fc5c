/*
 * Declares one method through which implementers report a title string.
 */
package unnamed;

public interface TitledContent {
    String getTitle();
}
