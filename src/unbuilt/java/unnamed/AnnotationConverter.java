/*
 * Converts PDF annotations in both directions between the androidx.pdf parcelable classes and the
 * model classes. toModel turns a KeyedPdfAnnotation into a CacheKey5 that holds its key and either
 * an IndexedListKey for a highlight or a MarkupAnnotation for a stamp, converting each stamp item
 * through toModelObject. toPdfAnnotation rebuilds a HighlightAnnotation or StampAnnotation from a
 * model and converts PathShape and ImageShape items inline. Annotation types other than these two
 * go to Failures.throwIllegalArgument, and object kinds other than path and image go to
 * Assertions.unreachable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.pdf.annotation.models.HighlightAnnotation;
import androidx.pdf.annotation.models.ImagePdfObject;
import androidx.pdf.annotation.models.KeyedPdfAnnotation;
import androidx.pdf.annotation.models.PathPdfObject;
import androidx.pdf.annotation.models.PdfAnnotation;
import androidx.pdf.annotation.models.PdfObject;
import androidx.pdf.annotation.models.StampAnnotation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Provides utility methods to convert input parcelable objects to model objects and vice versa.
 *
 */
public abstract class AnnotationConverter {

  public static CacheKey5 toModel(KeyedPdfAnnotation parcelable) {
    String key = parcelable.U;
    PdfAnnotation annotation = parcelable.V;
    int annotationType = annotation.U;
    Annotation result;
    if (annotation instanceof HighlightAnnotation highlight) {
      // The type goes to the constructor, while items and index are assigned afterwards;
      // toPdfAnnotation reads all three back to rebuild the highlight.
      IndexedListKey highlightModel = new IndexedListKey(annotationType);
      result = highlightModel;
      highlightModel.items = highlight.V;
      highlightModel.index = highlight.W;
    } else if (annotation instanceof StampAnnotation stampAnnotation) {
      RectF bounds = stampAnnotation.V;
      ArrayList composite = stampAnnotation.W;
      // The capacity only presizes the list; the loop adds one converted object per stamp item in
      // source order, so item order is kept.
      ArrayList destComposite = new ArrayList(CollectionUtils2.sizeOrDefault(composite, 10));
      Iterator iterator = composite.iterator();
      while (iterator.hasNext()) {
        destComposite.add(toModelObject((PdfObject) iterator.next()));
      }
      result = new MarkupAnnotation(annotationType, bounds, destComposite);
    } else {
      Failures.throwIllegalArgument("Unknown Parcelable annotation type");
      return null;
    }
    return new CacheKey5(key, result);
  }

  public static PdfShape toModelObject(PdfObject annotation) {
    if (annotation instanceof PathPdfObject pathAnnotation) {
      int strokeColor = pathAnnotation.U;
      float strokeWidth = pathAnnotation.V;
      Iterable pathData = pathAnnotation.W;
      // Points keep their source order; iterating a null pathData throws NullPointerException.
      ArrayList destinationPath = new ArrayList(CollectionUtils2.sizeOrDefault(pathData, 10));
      Iterator it = pathData.iterator();
      while (it.hasNext()) {
        PathPdfObject.PathInput coords = (PathPdfObject.PathInput) it.next();
        // Fields are passed here in the order W, U, V, while toPdfAnnotation passes type, x, y to
        // PathInput; both orders must stay matched to their constructors' parameter orders or
        // points change on a round trip.
        destinationPath.add(new PathPoint(coords.W, coords.U, coords.V));
      }
      return new PathShape(strokeColor, strokeWidth, destinationPath);
    } else if (annotation instanceof ImagePdfObject imgAnnot) {
      Bitmap bitmap = imgAnnot.U;
      RectF bounds = imgAnnot.V;
      ImageShape obj = new ImageShape();
      // Bitmap and RectF references are stored, not copied, so later edits to either object show
      // through the model.
      obj.bitmap = bitmap;
      obj.bounds = bounds;
      return obj;
    } else {
      Assertions.unreachable();
      return null;
    }
  }

  public static PdfAnnotation toPdfAnnotation(Annotation annotation) {
    int annotationType = annotation.type;
    if (annotation instanceof IndexedListKey highlightAnnotation) {
      // The constructor order here is items, type, index, unlike the IndexedListKey built in
      // toModel.
      return new HighlightAnnotation(
          highlightAnnotation.items, annotationType, highlightAnnotation.index);
    } else if (annotation instanceof MarkupAnnotation) {
      MarkupAnnotation model = (MarkupAnnotation) annotation;
      RectF bounds = model.bounds;
      Iterable objects = model.objects;
      ArrayList destination = new ArrayList(CollectionUtils2.sizeOrDefault(objects, 10));
      Iterator iterator = objects.iterator();
      while (iterator.hasNext()) {
        PdfShape value = (PdfShape) iterator.next();
        PdfObject annotObj;
        // Each PathShape becomes a PathPdfObject whose points are rebuilt as new PathInput objects
        // in the same order.
        if (value instanceof PathShape pathObj) {
          int strokeColor = pathObj.color;
          float strokeWidth = pathObj.width;
          Iterable points = pathObj.points;
          ArrayList inputs = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
          Iterator iterator2 = points.iterator();
          while (iterator2.hasNext()) {
            PathPoint v = (PathPoint) iterator2.next();
            inputs.add(
                new PathPdfObject.PathInput(v.type, v.x, v.y));
          }
          annotObj = new PathPdfObject(strokeColor, strokeWidth, inputs);
        } else if (value instanceof ImageShape imageObj) {
          Bitmap imageBitmap = imageObj.bitmap;
          RectF bound = imageObj.bounds;
          annotObj = new ImagePdfObject(imageBitmap, bound);
        } else {
          Assertions.unreachable();
          return null;
        }
        destination.add(annotObj);
      }
      // The list holds one PdfObject per model item, in model order.
      return new StampAnnotation(annotationType, bounds, destination);
    } else {
      Failures.throwIllegalArgument("Unknown annotation type");
      return null;
    }
  }
}
