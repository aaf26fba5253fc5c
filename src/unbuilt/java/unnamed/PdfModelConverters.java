/*
 * Converts between androidx.pdf model types and the platform android.graphics.pdf types: render
 * params, form edit records, selection boundaries, page selections, text content and form widget
 * info. Each converter first checks for SDK extension level 13 and otherwise calls
 * Failures.throwUnsupportedMessage; if that call returns, the converter yields null. Page
 * selection conversion chains through toSelectionPoint and toTextContentInfo, and widget
 * conversion picks a FormWidgetInfo shape by widget type.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.pdf.RenderParams;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.FormEditRecord;
import android.graphics.pdf.models.ListItem;
import android.graphics.pdf.models.selection.PageSelection;
import android.graphics.pdf.models.selection.SelectionBoundary;

import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class PdfModelConverters {

    public static final RenderParams toPlatformRenderParams(androidx.pdf.RenderParams renderParams) {
        RenderParams platformParams = null;
        if (SdkExtensionLevel.isAtLeast(13)) {
            // U seeds the builder and V becomes the render flags.
            RenderParams.Builder builder = new RenderParams.Builder(renderParams.U);
            builder.setRenderFlags(renderParams.V);
            // The form content mode W is applied only at extension level 19 or above, so lower
            // levels keep the builder's default mode.
            if (SdkExtensionLevel.isAtLeast(19)) {
                RenderParamsHelper.setRenderFormContentMode(builder, renderParams.W);
            }
            platformParams = builder.build();
        } else {
            Failures.throwUnsupportedMessage("Operation supported above S");
        }
        return platformParams;
    }

    public static final FormEditRecord toPlatformFormEditRecord(FormEditInfo formEditInfo) {
        int[] selectedIndices = formEditInfo.Z;
        int formType = formEditInfo.W;
        FormEditRecord formEditRecord = null;
        if (SdkExtensionLevel.isAtLeast(13)) {
            // The builder takes the form type W together with U and V; what else is set depends on
            // that type.
            FormEditRecord.Builder builder = new FormEditRecord.Builder(formType, formEditInfo.U, formEditInfo.V);
            if (formType == 0) {
                // Type 0 sets a click point only when the hit result X is present, with its float
                // coordinates rounded to ints by MathUtils.roundToInt; without X no point is set.
                HitResult hitResult = formEditInfo.X;
                if (hitResult != null) {
                    builder.setClickPoint(new Point(MathUtils.roundToInt(hitResult.x), MathUtils.roundToInt(hitResult.y)));
                }
            } else if (formType == 1) {
                // Type 1 copies the selected indices into a new array of the same length; a null Z
                // gives an empty array, and since count equals that length each slot receives the
                // matching index.
                int length = selectedIndices != null ? selectedIndices.length : 0;
                int[] indices = new int[length];
                int count = selectedIndices != null ? selectedIndices.length : 0;
                for (int index = 0; index < count; index++) {
                    indices[index] = selectedIndices != null && index >= 0 && index < selectedIndices.length ? selectedIndices[index] : -1;
                }
                builder.setSelectedIndices(indices);
            } else if (formType == 2) {
                // Type 2 sets the text from Y; any other type adds nothing beyond the constructor
                // values.
                builder.setText(formEditInfo.Y);
            }
            formEditRecord = builder.build();
        } else {
            Failures.throwUnsupportedMessage("Operation supported above S");
        }
        return formEditRecord;
    }

    public static final SelectionBoundary toSelectionBoundary(ViewportSpec viewportSpec) {
        SelectionBoundary selectionBoundary = null;
        if (SdkExtensionLevel.isAtLeast(13)) {
            Point point = viewportSpec.origin;
            // A boundary spec with an origin point becomes a point boundary; without one,
            // checkIndexSupport runs and maxDimension is passed as the index.
            if (point != null) {
                selectionBoundary = SelectionBoundaries.fromPoint(point);
            } else {
                SelectionBoundaries.checkIndexSupport();
                selectionBoundary = SelectionBoundaries.fromIndex(viewportSpec.maxDimension);
            }
        } else {
            Failures.throwUnsupportedMessage("Operation supported above S");
        }
        return selectionBoundary;
    }

    public static final PageSelectionResult toSelectionInfo(PageSelection pageSelection) {
        PageSelectionResult result = null;
        if (SdkExtensionLevel.isAtLeast(13)) {
            int page = pageSelection.getPage();
            // Only the start boundary's spec is kept; the stop boundary is also converted, so
            // toSelectionPoint's checks run on it too.
            ViewportSpec selectionPoint = toSelectionPoint(pageSelection.getStart());
            toSelectionPoint(pageSelection.getStop());
            List<PdfPageTextContent> selectedTextContents = pageSelection.getSelectedTextContents();
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(selectedTextContents, 10));
            for (PdfPageTextContent content : selectedTextContents) {
                // Text contents are converted in their original order, and each conversion repeats
                // the extension check.
                arrayList.add(toTextContentInfo(content));
            }
            result = new PageSelectionResult();
            result.page = page;
            result.start = selectionPoint;
            result.textContents = arrayList;
        } else {
            Failures.throwUnsupportedMessage("Operation supported above S");
        }
        return result;
    }

    public static final ListItemModel toTextContentInfo(PdfPageTextContent pdfPageTextContent) {
        ListItemModel listItemModel = null;
        if (SdkExtensionLevel.isAtLeast(13)) {
            List<RectF> bounds = pdfPageTextContent.getBounds();
            String text = pdfPageTextContent.getText();
            listItemModel = new ListItemModel(bounds);
            listItemModel.text = text;
        } else {
            Failures.throwUnsupportedMessage("Operation supported above S");
        }
        return listItemModel;
    }

    public static final ViewportSpec toSelectionPoint(SelectionBoundary selectionBoundary) {
        ViewportSpec result = null;
        if (SdkExtensionLevel.isAtLeast(13)) {
            // A boundary without a point must pass the index and direction checks first; in both
            // cases the spec gets 0, the point, which is null for index boundaries, the RTL flag
            // and 1.
            if (selectionBoundary.getPoint() == null) {
                BoundaryChecks.checkIndex(selectionBoundary);
                BoundaryChecks.checkDirection(selectionBoundary);
            }
            result = new ViewportSpec(0, selectionBoundary.getPoint(), selectionBoundary.getIsRtl(), 1);
        } else {
            Failures.throwUnsupportedMessage("Operation supported above S");
        }
        return result;
    }

    public static final FormWidgetInfo toFormWidgetInfo(android.graphics.pdf.models.FormWidgetInfo formWidgetInfo) {
        FormWidgetInfo result = null;
        if (SdkExtensionLevel.isAtLeast(13)) {
            // Types 1, 2, 3 and 7 keep only index, rect, text value, label and read-only, with the
            // same fixed trailing arguments ending in 4032; any type outside 1 to 7 leaves result
            // null.
            int widgetType = formWidgetInfo.getWidgetType();
            if (widgetType == 1) {
                result = new FormWidgetInfo(1, formWidgetInfo.getWidgetIndex(), formWidgetInfo.getWidgetRect(), formWidgetInfo.getTextValue(), formWidgetInfo.getAccessibilityLabel(), formWidgetInfo.isReadOnly(), false, false, false, 0, 0.0f, null, 4032);
            } else if (widgetType == 2) {
                result = new FormWidgetInfo(2, formWidgetInfo.getWidgetIndex(), formWidgetInfo.getWidgetRect(), formWidgetInfo.getTextValue(), formWidgetInfo.getAccessibilityLabel(), formWidgetInfo.isReadOnly(), false, false, false, 0, 0.0f, null, 4032);
            } else if (widgetType == 3) {
                result = new FormWidgetInfo(3, formWidgetInfo.getWidgetIndex(), formWidgetInfo.getWidgetRect(), formWidgetInfo.getTextValue(), formWidgetInfo.getAccessibilityLabel(), formWidgetInfo.isReadOnly(), false, false, false, 0, 0.0f, null, 4032);
            } else if (widgetType == 4) {
                // Type 4 converts each platform list item to an androidx ListItem with its label
                // and selected state, and also keeps editable text and font size.
                List<ListItem> listItems = formWidgetInfo.getListItems();
                ArrayList items = new ArrayList(CollectionUtils2.collectionSizeOrDefault(listItems, 10));
                for (ListItem item : listItems) {
                    // The extension check is repeated for each item; if throwUnsupportedMessage
                    // returns, the whole conversion yields null rather than a partial widget.
                    if (!SdkExtensionLevel.isAtLeast(13)) {
                        Failures.throwUnsupportedMessage("Operation supported above S");
                        return null;
                    }
                    items.add(new androidx.pdf.models.ListItem(item.getLabel(), item.isSelected()));
                }
                result = new FormWidgetInfo(4, formWidgetInfo.getWidgetIndex(), formWidgetInfo.getWidgetRect(), formWidgetInfo.getTextValue(), formWidgetInfo.getAccessibilityLabel(), formWidgetInfo.isReadOnly(), formWidgetInfo.isEditableText(), false, false, 0, formWidgetInfo.getFontSize(), items, 896);
            } else if (widgetType == 5) {
                // Type 5 converts its items the same way but keeps the multi-select flag instead
                // of editable text and font size.
                List<ListItem> listItems = formWidgetInfo.getListItems();
                ArrayList items = new ArrayList(CollectionUtils2.collectionSizeOrDefault(listItems, 10));
                for (ListItem item : listItems) {
                    if (!SdkExtensionLevel.isAtLeast(13)) {
                        Failures.throwUnsupportedMessage("Operation supported above S");
                        return null;
                    }
                    items.add(new androidx.pdf.models.ListItem(item.getLabel(), item.isSelected()));
                }
                result = new FormWidgetInfo(5, formWidgetInfo.getWidgetIndex(), formWidgetInfo.getWidgetRect(), formWidgetInfo.getTextValue(), formWidgetInfo.getAccessibilityLabel(), formWidgetInfo.isReadOnly(), false, formWidgetInfo.isMultiSelect(), false, 0, 0.0f, items, 1856);
            } else if (widgetType == 6) {
                int maxLength = formWidgetInfo.getMaxLength();
                // -1 means no length limit, stored as 0
                Integer maxLengthValue = maxLength == -1 ? null : Integer.valueOf(maxLength);
                int length = maxLengthValue != null ? maxLengthValue.intValue() : 0;
                float fontSize = formWidgetInfo.getFontSize();
                // Negative lengths other than -1 and negative font sizes go to
                // throwIllegalArgument, leaving result null if that returns; for example maxLength
                // -1 with font size 12 gives length 0, while maxLength -5 fails.
                if (length >= 0) {
                    if (fontSize >= 0.0f) {
                        // Text fields keep editable, multi-line, the max length and the font size.
                        result = new FormWidgetInfo(6, formWidgetInfo.getWidgetIndex(), formWidgetInfo.getWidgetRect(), formWidgetInfo.getTextValue(), formWidgetInfo.getAccessibilityLabel(), formWidgetInfo.isReadOnly(), formWidgetInfo.isEditableText(), false, formWidgetInfo.isMultiLineText(), length, fontSize, null, 2176);
                    } else {
                        Failures.throwIllegalArgument("Failed requirement.");
                    }
                } else {
                    Failures.throwIllegalArgument("Failed requirement.");
                }
            } else if (widgetType == 7) {
                result = new FormWidgetInfo(7, formWidgetInfo.getWidgetIndex(), formWidgetInfo.getWidgetRect(), formWidgetInfo.getTextValue(), formWidgetInfo.getAccessibilityLabel(), formWidgetInfo.isReadOnly(), false, false, false, 0, 0.0f, null, 4032);
            }
        } else {
            Failures.throwUnsupportedMessage("Operation supported above S");
        }
        return result;
    }
}
