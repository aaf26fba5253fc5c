/*
 * Converts Android platform PDF page objects into androidx.pdf annotation models. An image object
 * becomes an ImagePdfObject with its bitmap and mapped bounds. A path object becomes a
 * PathPdfObject with stroke colour, stroke width and segments. Any other object type returns null.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.component.PdfPageImageObject;
import android.graphics.pdf.component.PdfPageObject;
import android.graphics.pdf.component.PdfPagePathObject;

import androidx.pdf.annotation.models.ImagePdfObject;
import androidx.pdf.annotation.models.PathPdfObject;
import androidx.pdf.annotation.models.PdfObject;

import java.util.ArrayList;

public abstract class PdfObjectConverter {

  public static final PdfObject convert(PdfPageObject pdfObject) {
    PdfObject result = null;

    if (pdfObject instanceof PdfPageImageObject) {
      PdfPageImageObject imageMod = (PdfPageImageObject) pdfObject;
      float[] floats = imageMod.getMatrix();
      Matrix matrix = new Matrix();
      // setValues reads nine values from the array, so getMatrix must supply at least nine.
      matrix.setValues(floats);
      // The image bounds are the unit square mapped through the object's matrix
      RectF rectF = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
      RectF rect = new RectF();
      // Example: a matrix scaling by 100 and translating by (10, 20) maps the unit square to the
      // rectangle (10, 20, 110, 120).
      matrix.mapRect(rect, rectF);
      result = new ImagePdfObject(imageMod.getBitmap(), rect);
    } else if (pdfObject instanceof PdfPagePathObject) {
      PdfPagePathObject pathPdfObj = (PdfPagePathObject) pdfObject;

      // The path keeps its stroke colour, stroke width and converted segments.
      ArrayList pathSegments = PathSegments.fromPath(pathPdfObj.toPath());

      result = new PathPdfObject(pathPdfObj.getStrokeColor(), pathPdfObj.getStrokeWidth(),

          pathSegments);
    }
    return result;
  }
}
