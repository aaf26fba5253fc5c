/*
 * Abstract ViewGroup base that is also a PaintUnitOwner; its constructor passes a null Context to
 * ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

public abstract class PaintUnitViewGroup extends ViewGroup implements PaintUnitOwner {
  protected PaintUnitViewGroup() {
    super(null);
  }
}
