/*
 * Extends AnnotationTool with one mutable int position field.
 */
package unnamed;

public final class ThemeSectionState extends AnnotationTool {

  public int position;
  
}
