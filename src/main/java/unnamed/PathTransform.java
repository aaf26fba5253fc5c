/*
 * Base for path transforms: each owns a fresh Matrix, and subclasses apply a given matrix to a
 * Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public  abstract class PathTransform {

  public final Matrix matrix;

  public PathTransform(){
    this.matrix = new Matrix();
  }



  public abstract void applyTo(Matrix TRANSFORM_MATRIX, Path original);
}
