/*
 * Draws a vector path with an optional fill and stroke, trimmed to a fraction of its length. draw
 * rebuilds state lazily. isDirty rebuilds sourcePath from pathNodes and then retrims, isPathDirty
 * only retrims, and isPaintDirty recreates the cached stroke style. updateTrimmedPath measures
 * sourcePath and extracts the span from trimStart to trimEnd, both shifted by trimOffset, into
 * destPath. draw then fills and strokes destPath.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends BasePainter {

	/**
	 * Added to both trim ends before the modulo, so the trimmed window slides along the path and
	 * wraps past its end.
	 */
	public float trimOffset;

	/**
	 * trimStart and trimEnd are fractions of the path length. Exactly 0 and 1 select the whole
	 * path with no extraction.
	 */
	public float trimStart;

	public float trimEnd;
	public float fillAlpha;
	public float strokeAlpha;
	public Brush fillBrush;
	public Brush strokeBrush;
	public byte strokeCap;
	public byte strokeJoin;
	public float strokeMiter;

	public float strokeWidth;
	public ArcPaint strokeStyle;

	public List pathNodes;
	public MutablePath trimmedPath;
	public MutablePath destPath;
	public MutablePath sourcePath;
	public LazyValue pathMeasure;
	/**
	 * Callers set these flags. draw clears isDirty and isPathDirty after rebuilding, and clears
	 * isPaintDirty when it recreates strokeStyle.
	 */
	public boolean isPaintDirty;
	public boolean isPathDirty;
	public boolean isDirty;

	@Override
	public final void draw(DrawScope drawScope) {
		if (isDirty) {
			NodeUtils.applyToPath(pathNodes, sourcePath);
			updateTrimmedPath();
		} else if (isPathDirty) {
			updateTrimmedPath();
		}
		isDirty = false;
		isPathDirty = false;
		// The fill brush is drawn first, so the stroke brush paints over it.
		Brush brush = fillBrush;
		if (brush != null) {
			DrawScope.drawPath(
					drawScope, destPath, brush, fillAlpha, null, 56);
		}
		brush = strokeBrush;
		if (brush != null) {
			ArcPaint arcPaint = strokeStyle;
			// The stroke style is cached and rebuilt only when it is missing or marked dirty.
			if (isPaintDirty || arcPaint == null) {
				arcPaint = strokeStyle = new ArcPaint(strokeWidth, strokeMiter, strokeCap, strokeJoin, 16);
				isPaintDirty = false;
			}
			DrawScope.drawPath(drawScope, destPath, brush, strokeAlpha, arcPaint, 48);
		}
	}

	public final void updateTrimmedPath() {
		LazyValue pathMeasure = this.pathMeasure;
		MutablePath srcPath = sourcePath;
		// The untrimmed case uses sourcePath itself, with no copy, so destPath then aliases it.
		// The next branch checks for that alias.
		if (trimStart == 0.0f && trimEnd == 1.0f) {
			destPath = srcPath;
			return;
		}
		// While destPath still aliases sourcePath, a fresh path is created so the extraction
		// cannot overwrite the source. Otherwise destPath is rewound for reuse.
		if (ObjectsUtil.equalsNullSafe(destPath, srcPath)) {
			destPath = PathFactory.create();
		} else {
			// The fill type is read before rewinding and set again afterwards, so it survives the
			// reuse.
			boolean isEvenOdd = destPath.path.getFillType() == Path.FillType.EVEN_ODD;
			destPath.rewind();
			destPath.path.setFillType(isEvenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
		}
		((PathMeasureWrapper) pathMeasure.getValue()).bindPath(srcPath, false);
		float length = ((PathMeasureWrapper) pathMeasure.getValue()).pathMeasure.getLength();
		float trimStart = this.trimStart + trimOffset;
		float trimEnd = this.trimEnd + trimOffset;
		// Example: trimStart 0.8 and trimEnd 1.2 with offset 0 on length 100 give left 80 and
		// right 20, so the wrap branch runs. With trimEnd exactly 1.0, the modulo gives right 0,
		// so start 0.2 extracts 20 to 100 plus an empty segment from 0 to 0.
		float left = (trimStart % 1.0f) * length;
		float right = (trimEnd % 1.0f) * length;
		if (left > right) {
			// The trimmed range wraps past the end: join the tail and the head segments.
			MutablePath tmp = trimmedPath;
			if (tmp == null) {
				tmp = PathFactory.create();
				trimmedPath = tmp;
			}
			tmp.reset();
			((PathMeasureWrapper) pathMeasure.getValue()).extractSegment(left, length, tmp);
			MutablePath.addPath(destPath, tmp);
			tmp.reset();
			((PathMeasureWrapper) pathMeasure.getValue()).extractSegment(0.0f, right, tmp);
			MutablePath.addPath(destPath, tmp);
		} else {
			((PathMeasureWrapper) pathMeasure.getValue()).extractSegment(left, right, destPath);
		}
	}

	@Override
	public final String toString() {
		return sourcePath.toString();
	}

}
