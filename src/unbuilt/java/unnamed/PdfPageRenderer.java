/*
 * Declares the operations on one open PDF page. These cover rendering the whole page or a region
 * into a Bitmap, and reading its text, links, images, widgets, form fields and annotations. They
 * also cover searching and selecting text, hit testing a point, and editing annotations, image
 * objects and form fields. Because it extends AutoCloseable, an instance can be released with
 * try-with-resources.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.pdf.component.PdfAnnotation;
import android.graphics.pdf.component.PdfPageImageObject;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;
import android.util.Pair;

import androidx.pdf.RenderParams;

import java.util.List;

public interface PdfPageRenderer extends AutoCloseable {
    int addAnnotation(PdfAnnotation pdfAnnotation);

    int addImageObject(PdfPageImageObject pdfPageImageObject);

    List applyFormEdit(FormEditRecord formEditRecord);

    int getPageCount();

    int getRotation();

    boolean updateAnnotation(int i, PdfAnnotation pdfAnnotation);

    /**
     * Draws into a Bitmap that the caller supplies rather than returning a new one.
     */
    void renderPage(Bitmap bitmap, RenderParams renderParams);

    void renderRegion(Bitmap bitmap, int i, int i2, int i3, int i4, RenderParams renderParams);

    Pair hitTest(PointF pointF, int[] values);

    List getAnnotations();

    List getFormFields();

    List getImages();

    List getLinks();

    List getPageTexts();

    List searchText(String query);

    List getRectsForIds(int[] ids);

    List getSelections();

    void goToPage(int i);

    List getWidgets();

    /**
     * Builds a selection between two boundaries on this page and returns it as a PageSelection.
     */
    PageSelection selectRange(SelectionBoundary selectionBoundary, SelectionBoundary selectionBoundary2);
}
