/*
 * Mutable holder for a title, a summary text and an enabled flag.
 */
package unnamed;

public final class TextItem {
  public String title;
  public String summary;
  public boolean enabled;
}
