/*
 * Computes horizontal offsets for an ellipsized line whose text spills past the layout's edges.
 * getLeftEllipsisOffset handles left-to-right paragraphs (direction 1) whose line starts left of
 * 0. getRightEllipsisOffset handles right-to-left paragraphs (direction -1) whose line ends past
 * the width. Both measure the kept text plus one ellipsis glyph and shift by the remaining free
 * space, halved when the alignment maps to case 1. Lines that fail these tests give 0.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public abstract class EllipsisLayoutUtils
{
	private static final String HORIZONTAL_ELLIPSIS = "\u2026";
	
	/**
	 * Example: width 100, lineLeft -20, ellipsis start at x 50 and a glyph 10 wide give
	 * ellipsisWidth 50+20+10 = 80; case 1 yields 20 + (100-80)/2 = 30, otherwise 20 + 20 = 40.
	 */
	public static final float getLeftEllipsisOffset(Layout layout, int lineId, Paint paint)
	{
		float lineLeft = layout.getLineLeft(lineId);
		ThreadLocal threadLocal = ThreadLocalHolder2.threadLocal;
		int ellipsisCount = layout.getEllipsisCount(lineId);
		float leftEllipsisOffset = 0.0F;
		if (ellipsisCount > 0 && layout.getParagraphDirection(lineId) == 1 && lineLeft < 0.0F)
		{
			int lineStart = layout.getLineStart(lineId);
			float ellipsisWidth = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(lineId)) - lineLeft
					+ paint.measureText(HORIZONTAL_ELLIPSIS);
			float alignmentDiff;
			Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(lineId);
			// A null alignment maps to -1 and so takes the full-free-space branch.
			if ((paragraphAlignment == null ? -1
					: AlignmentMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1)
			{
				alignmentDiff = ((float)layout.getWidth() - ellipsisWidth) / 2.0F;
			} else
			{
				alignmentDiff = (float)layout.getWidth() - ellipsisWidth;
			}
			
			leftEllipsisOffset = Math.abs(lineLeft) + alignmentDiff;
		}
		return leftEllipsisOffset;
	}
	
	/**
	 * The result is never positive here. Example: width 100, lineRight 120, ellipsis start at x 50
	 * and glyph 10 give ellipsisWidth 120-50+10 = 80 and lineOverflow -20, so case 1 gives -20-10
	 * = -30 and otherwise -20-20 = -40.
	 */
	public static final float getRightEllipsisOffset(Layout layout, int lineId, Paint paint)
	{
		float rightEllipsisOffset = 0.0F;
		ThreadLocal threadLocal = ThreadLocalHolder2.threadLocal;
		int ellipsisCount = layout.getEllipsisCount(lineId);
		if (ellipsisCount > 0 && layout.getParagraphDirection(lineId) == -1 && (float)layout.getWidth() < layout.getLineRight(lineId))
		{
			int lineStart = layout.getLineStart(lineId);
			float primaryHorizontal = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(lineId));
			float ellipsisWidth = layout.getLineRight(lineId) - primaryHorizontal + paint.measureText(HORIZONTAL_ELLIPSIS);
			float lineOverflow = (float)layout.getWidth() - layout.getLineRight(lineId);
			float alignmentDiff;
			Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(lineId);
			if ((paragraphAlignment == null ? -1
					: AlignmentMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1)
			{
				alignmentDiff = ((float)layout.getWidth() - ellipsisWidth) / 2.0F;
			} else
			{
				alignmentDiff = (float)layout.getWidth() - ellipsisWidth;
			}
			rightEllipsisOffset = lineOverflow - alignmentDiff;
		}
		return rightEllipsisOffset;
	}
}
