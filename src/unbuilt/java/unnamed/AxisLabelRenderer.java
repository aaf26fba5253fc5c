/*
 * Draws axis tick marks and their text labels onto a Canvas along one side of a rectangle. The
 * side comes from BehaviorUtils.ordinalOf(orientation): ordinal 0 works against the bottom edge of
 * outerRect, 1 the left, 2 the top, and any other the right. drawLabels walks a collection of
 * TextItem2 items, draws each tick through drawTick, then derives an alignment and a position code
 * from the side and rotation and hands the text to the shared TextDrawer inside labelRect. The
 * three mark maps hold items that reset releases and empties before it recomputes the alpha ranges
 * from the theme paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class AxisLabelRenderer implements Resettable {
  /**
   * Maps whose values are TextItem2 items; reset releases each value before clearing, and only
   * majorMarks cannot be replaced.
   */
  public final HashMap majorMarks = new HashMap();
  public HashMap minorMarks = new HashMap();
  public HashMap extraMarks = new HashMap();
  public LabelMeasurer scale;
  public TextLayoutState2 theme;
  /**
   * Alpha ranges start at 0 to 255 until reset derives them from the theme paints.
   */
  public int primaryMinAlpha = 0;
  public int primaryMaxAlpha = 255;
  public int secondaryMinAlpha = 0;
  public int secondaryMaxAlpha = 255;
  public int orientation = 4;

  /**
   * Bounds read by drawLabels and drawTick but never written in this class; labelRect is
   * overwritten for each label drawn.
   */
  public final Rect outerRect = new Rect();
  public final Rect innerRect = new Rect();
  public final Rect labelRect = new Rect();
  /**
   * One TextDrawer is reused for every label.
   */
  public final TextDrawer textRenderer = new TextDrawer();
  /**
   * For ordinals 0 and 2 a zero angle centers the text, and the sign of the angle picks a side,
   * mirrored between the two, so 45 degrees gives RIGHT at ordinal 0 and LEFT at ordinal 2.
   * Ordinal 1 and the rest center only at exactly 90 or -90, otherwise aligning LEFT and RIGHT
   * respectively.
   */
  public static Paint.Align getTextAlign(int orientation, float angle) {
    Paint.Align alignment;
    switch (BehaviorUtils.ordinalOf(orientation)) {
      case 0:
        alignment = angle == 0.0f ? Paint.Align.CENTER :
            angle > 0.0f ? Paint.Align.RIGHT : Paint.Align.LEFT;
        break;
      case 1:
        if (angle == 90.0f || angle == -90.0f) {
          alignment = Paint.Align.CENTER;
        } else {
          alignment = Paint.Align.LEFT;
        }
        break;
      case 2:
        if (angle == 0.0f) {
          alignment = Paint.Align.CENTER;
        } else {
          alignment = angle > 0.0f ? Paint.Align.LEFT : Paint.Align.RIGHT;
        }
        break;
      default:
        if (angle == 90.0f || angle == -90.0f) {
          alignment = Paint.Align.CENTER;
        } else {
          alignment = Paint.Align.RIGHT;
        }
        break;
    }
    return alignment;
  }

  /**
   * Returns the position code passed to TextDrawer: 2 for any tilted label, and 3 or 1 only at
   * exact angles, e.g. ordinal 0 with angle 0 gives 3, ordinal 2 with angle 0 gives 1, ordinal 1
   * with -90 gives 1.
   */
  public static int getLabelPosition(int orientation, float angle) {
    switch (BehaviorUtils.ordinalOf(orientation)) {
      case 0:
        return angle == 0.0f ? 3 : 2;
      case 1:
        return angle == 90.0f ? 3 : angle == -90.0f ? 1 : 2;
      case 2:
        return angle == 0.0f ? 1 : 2;
      default:
        return angle == 90.0f ? 1 : angle == -90.0f ? 3 : 2;
    }
  }
  /**
   * Releases every item in all three maps before clearing them; theme must be set, since its
   * paints are read afterwards.
   */
  @Override
  public final void reset() {
    Iterator<TextItem2> normalIt = majorMarks.values().iterator();
    while (normalIt.hasNext()) {
      normalIt.next().release();
    }
    normalIt = minorMarks.values().iterator();
    while (normalIt.hasNext()) {
      normalIt.next().release();
    }
    normalIt = extraMarks.values().iterator();
    while (normalIt.hasNext()) {
      normalIt.next().release();
    }
    majorMarks.clear();
    minorMarks.clear();
    extraMarks.clear();
    // Minimums scale by 0.0 and maximums by 1.0, so a paint alpha of 200 yields the range 0 to
    // 200.
    secondaryMinAlpha = (int) (theme.secondaryPaint.getAlpha() * 0.0);
    secondaryMaxAlpha = (int) (theme.secondaryPaint.getAlpha() * 1.0F);
    primaryMinAlpha = (int) (theme.primaryPaint.getAlpha() * 0.0);
    primaryMaxAlpha = (int) (theme.primaryPaint.getAlpha() * 1.0F);
  }

  /**
   * Rounds the scale's pixel position and, when the band width is positive, moves it half a band
   * according to the theme's labelAnchor ordinal: 0 subtracts, 2 adds, any other leaves it.
   * Example: position 100.4, band 20, anchor 0 gives 100 - 10 = 90. The scale parameter is used,
   * not the field.
   */
  public final float getLabelOffset(Object value, LabelMeasurer scale) {
    float offset = (float) Math.round(scale.positionOf(value));
    float labelSize = scale.bandWidth();
    if (labelSize > 0.0F) {
      int pos = BehaviorUtils.ordinalOf(theme.labelAnchor);
      if (pos == 0) {
        offset -= labelSize / 2.0F;
      } else if (pos == 2) {
        offset += labelSize / 2.0F;
      }
    }
    return offset;
  }

  public final void drawLabels(Canvas canvas, Collection labels,
                               Paint linePaint, TextPaint textPaint) {
    Iterator iterator = labels.iterator();
    while (iterator.hasNext()) {
      TextItem2 item = (TextItem2) iterator.next();

      Rect outerRect = this.outerRect;
      Rect innerRect = this.innerRect;
      int pos = this.orientation;

      drawTick(canvas, item, outerRect, innerRect, pos, linePaint);
      // The tick is drawn even for items without a label; only labelled items get text.
      if (item.label != null) {
        int orient = this.orientation;
        float r = item.rotation;
        // The coordinate is rounded to a whole pixel and used as x for the horizontal sides
        // (ordinals 0 and 2) and as y for the vertical ones.
        float x = (float) Math.round(item.coordinate);

        Paint.Align align = getTextAlign(orient, r);
        int position = getLabelPosition(orient, r);
        int axisPos = BehaviorUtils.ordinalOf(orient);

        float tx = 0.0F;
        float ty = 0.0F;
        int i;
        // The text anchor sits labelPadding inside the outer edge of the chosen side, and
        // labelRect spans innerRect along the axis and outerRect across it, bounding the region
        // handed to TextDrawer.
        if (axisPos != 0) {
          if (axisPos != 1) {
            if (axisPos != 2) {
              i = outerRect.right;
              tx = (float) (i - theme.labelPadding);
              ty = x;
              labelRect.set(outerRect.left, innerRect.top, i, innerRect.bottom);
            } else {
              tx = x;
              ty = (float) (outerRect.top + theme.labelPadding);
              labelRect.set(innerRect.left, outerRect.top, innerRect.right, outerRect.bottom);
            }
          } else {
            ty = x;
            i = outerRect.left;
            tx = (float) (i + theme.labelPadding);
            labelRect.set(i, innerRect.top, outerRect.right, innerRect.bottom);
          }
        } else {
          i = outerRect.bottom;
          tx = x;
          ty = (float) (i - theme.labelPadding);
          labelRect.set(innerRect.left, outerRect.top, innerRect.right, i);
        }

        CharSequence text = item.label;
        if (text != null) {
          boolean doEllipsis = theme.ellipsize;
          textRenderer.draw(text,
              canvas,
              tx,
              ty,
              labelRect,
              textPaint,
              align,
              position,
              r,
              doEllipsis);
        }
      }
    }
  }

  /**
   * Draws a tickLength line across the axis from the chosen outer edge inward at the rounded
   * coordinate; at ordinal 0 with bottom 300 and tickLength 8 it runs from y 292 to 300. The
   * orientation parameter is used here, not the field.
   */
  public void drawTick(Canvas canvas, TextItem2 item, Rect outerRect,
                       Rect innerRect, int orientation, Paint linePaint) {
    float position = (float) Math.round(item.coordinate);
    switch (BehaviorUtils.ordinalOf(orientation)) {
      case 0:
        canvas.drawLine(position,
            outerRect.bottom - this.theme.tickLength,
            position,
            outerRect.bottom,
            linePaint);
        break;
      case 1:
        canvas.drawLine(outerRect.left + this.theme.tickLength,
            position,
            outerRect.left,
            position,
            linePaint);
        break;
      case 2:
        canvas.drawLine(position,
            outerRect.top + this.theme.tickLength,
            position,
            outerRect.top,
            linePaint);
        break;
      default:
        canvas.drawLine(outerRect.right - this.theme.tickLength,
            position,
            outerRect.right,
            position,
            linePaint);
    }
  }
}
