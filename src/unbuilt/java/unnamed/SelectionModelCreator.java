/*
 * Rebuilds a SelectionModel from a Parcel. The fields are read in a strict order: an entry count,
 * and for each entry a page number and a segment count, with each segment a type tag followed by
 * data for that type. These form a page-indexed SparseArray of segment lists. Two
 * UiSelectionBoundary objects and two visibility ints follow. The read order must match the writer
 * field for field, because the parcel carries no field markers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.pdf.selection.SelectionModel;
import androidx.pdf.selection.UiSelectionBoundary;

import java.util.ArrayList;
import java.util.List;

public final class SelectionModelCreator implements Parcelable.Creator {
    /**
     * Null required text in a type 1 or type 3 segment stops the whole read: it reports through
     * ErrorUtils.fail and returns null instead of a model.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SparseArray result = new SparseArray();
        // A zero count gives an empty page map, and the boundaries are still read after it.
        int entryCount = parcel.readInt();
        for (int i = 0; i < entryCount; i++) {
            // SparseArray.put overwrites, so a page number that appears twice keeps only its later
            // segment list.
            int pageNumber = parcel.readInt();
            ArrayList segments = new ArrayList();
            int segmentCount = parcel.readInt();
            for (int j = 0; j < segmentCount; j++) {
                // The tags are 1 for an internal goto link, 2 for a URI link, 3 for plain text and
                // 4 for an image. Any other tag reads nothing further and adds no segment.
                int segmentType = parcel.readInt();
                Parcelable.Creator<CharSequence> textCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
                Object segment;
                if (segmentType == 1) {
                    LazyValue placeholderBitmap = PageTextMapper.placeholderBitmap;
                    // The page is read before x, y and zoom, but GotoDestination takes the three
                    // floats first and the page last.
                    int destinationPage = parcel.readInt();
                    float destinationX = parcel.readFloat();
                    float destinationY = parcel.readFloat();
                    float destinationZoom = parcel.readFloat();
                    GotoDestination destination = new GotoDestination(destinationX, destinationY, destinationZoom, destinationPage);
                    Object text = textCreator.createFromParcel(parcel);
                    if (text == null) {
                        ErrorUtils.fail("Required value was null.");
                        return null;
                    }
                    // Each bound is read by PageTextMapper.readBounds, once per count, so a count
                    // of 0 gives an empty bounds list.
                    int boundsCount = parcel.readInt();
                    ArrayList bounds = new ArrayList();
                    for (int k = 0; k < boundsCount; k++) {
                        bounds.add(PageTextMapper.readBounds(parcel));
                    }
                    List boundsList = CollectionUtils.toList(bounds);
                    segment = new GotoLinkSelection(destination, (CharSequence) text, boundsList);
                } else if (segmentType == 2) {
                    LazyValue placeholderBitmap = PageTextMapper.placeholderBitmap;
                    Uri uri = Uri.CREATOR.createFromParcel(parcel);
                    CharSequence text = textCreator.createFromParcel(parcel);
                    // If the URI or the text is null, this segment is dropped without stopping the
                    // read, unlike types 1 and 3.
                    if (uri != null && text != null) {
                        int boundsCount = parcel.readInt();
                        ArrayList bounds = new ArrayList();
                        for (int k = 0; k < boundsCount; k++) {
                            bounds.add(PageTextMapper.readBounds(parcel));
                        }
                        List boundsList = CollectionUtils.toList(bounds);
                        segment = new LinkSelection(uri, text, boundsList);
                    } else {
                        segment = null;
                    }
                } else if (segmentType == 3) {
                    LazyValue placeholderBitmap = PageTextMapper.placeholderBitmap;
                    Object text = textCreator.createFromParcel(parcel);
                    if (text == null) {
                        ErrorUtils.fail("Required value was null.");
                        return null;
                    }
                    int boundsCount = parcel.readInt();
                    ArrayList bounds = new ArrayList();
                    for (int k = 0; k < boundsCount; k++) {
                        bounds.add(PageTextMapper.readBounds(parcel));
                    }
                    List boundsList = CollectionUtils.toList(bounds);
                    segment = new TextSelection((CharSequence) text, boundsList);
                } else if (segmentType == 4) {
                    // An image segment is a count of rectangles, each a page int followed by left,
                    // top, right and bottom floats, while PageRect takes the page last.
                    LazyValue placeholderBitmap = PageTextMapper.placeholderBitmap;
                    ArrayList rects = new ArrayList();
                    int rectCount = parcel.readInt();
                    for (int k = 0; k < rectCount; k++) {
                        int rectPage = parcel.readInt();
                        float left = parcel.readFloat();
                        float top = parcel.readFloat();
                        float right = parcel.readFloat();
                        float bottom = parcel.readFloat();
                        rects.add(new PageRect(left, top, right, bottom, rectPage));
                    }
                    // The image uses the lazily made placeholder bitmap and only the first
                    // rectangle read, and it is marked selected as it is built.
                    Bitmap bitmap = (Bitmap) PageTextMapper.placeholderBitmap.getValue();
                    PageRect firstRect = (PageRect) CollectionUtils.first(rects);
                    ImageSelection image = new ImageSelection(bitmap, firstRect);
                    segment = image;
                    image.selected = true;
                } else {
                    segment = null;
                }
                if (segment != null) {
                    segments.add(segment);
                }
            }
            result.put(pageNumber, segments);
        }
        // The start boundary is read before the end boundary, and each constructor consumes its
        // own part of the parcel.
        SelectionBuilder selection = new SelectionBuilder(result);
        UiSelectionBoundary startBoundary = new UiSelectionBoundary(parcel);
        UiSelectionBoundary endBoundary = new UiSelectionBoundary(parcel);
        // Only the value 1 counts as visible, so 0 or 2 both give false.
        boolean startVisible = parcel.readInt() == 1;
        boolean endVisible = parcel.readInt() == 1;
        return new SelectionModel(selection, startBoundary, endBoundary, startVisible, endVisible);
    }

    /**
     * Gives a typed SelectionModel array of the requested size, as Parcelable.Creator requires.
     */
    @Override
    public final Object[] newArray(int size) {
        return new SelectionModel[size];
    }
}
