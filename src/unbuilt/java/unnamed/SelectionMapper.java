/*
 * Function that asks a PdfPageRenderer to select content on pageNum between start and end, and
 * converts the PageSelection it gets to a PageSelectionResult, or returns null when there is none.
 * The mode fixed in the constructor decides how start and end are read: mode 0 treats them as
 * SelectionPoint values converted by SelectionConverter, and any other mode as PointF values
 * truncated to integer pixels and converted by PlatformSelectionConverter.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;

import kotlin.jvm.functions.Function1;

public final class SelectionMapper implements Function1 {
   public final byte mode;
   public int pageNum;
   public Object start;
   public Object end;

   public SelectionMapper(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object param1) {
      byte mode = this.mode;
      PageSelectionResult result = null;
      if(mode != 0) {
         PointF startPoint = (PointF)this.start;
         PointF endPoint = (PointF)this.end;
         int page = this.pageNum;
         PdfPageRenderer renderer = (PdfPageRenderer)param1;
         // The cast truncates toward zero, so a start at (12.9, 40.2) becomes (12, 40).
         Point point = new Point((int)startPoint.x, (int)startPoint.y);
         // Both conversions need SDK extension level 13; below it ErrorReporter.unsupported is
         // called and no selection is made.
         if(SdkExtensionCheck.isAtLeast(13)) {
            SelectionBoundary boundary = PlatformSelectionConverter.toBoundary(point);
            Point endPixel = new Point((int)endPoint.x, (int)endPoint.y);
            if(SdkExtensionCheck.isAtLeast(13)) {
               PageSelection selection = renderer.selectContent(page, boundary, PlatformSelectionConverter.toBoundary(endPixel));
               if(selection != null) {
                  result = SelectionConverter.toResult(selection);
               }
            } else {
               ErrorReporter.unsupported("Operation supported above S");
            }
         } else {
            ErrorReporter.unsupported("Operation supported above S");
         }
      } else {
         int page = this.pageNum;
         SelectionPoint startPoint = (SelectionPoint)this.start;
         SelectionPoint endPoint = (SelectionPoint)this.end;
         PageSelection selection = ((PdfPageRenderer)param1).selectContent(page, SelectionConverter.toBoundary(startPoint), SelectionConverter.toBoundary(endPoint));
         if(selection != null) {
            result = SelectionConverter.toResult(selection);
         }
      }
      return result;
   }
}
