package unnamed;

import androidx.pdf.view.annotation.AnnotationToolbarView;

// Holds a reference to an annotation toolbar view.
public final class AnnotationToolbarHolder {
  /**
   * Stays null until a caller assigns it.
   */
  public AnnotationToolbarView toolbar;
}
