/*
 * Span decoration that draws a highlight with rounded corners behind the span's text. onLayout
 * rebuilds a Path from the layout with one rectangle per covered line. Only the span's start and
 * end corners are rounded, and each rectangle is padded by the radius or by fixed insets. draw
 * fills that path with an anti-aliased paint of the given color, and reset drops it. If the layout
 * has no lines, the text is not Spanned, or the span is detached or starts past the laid-out text,
 * the path becomes null and nothing is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ImageSpan;

public final class RoundedHighlightSpan extends SpanDecoration {
    /**
     * Built by onLayout. It is null before the first layout, after reset, and whenever there is
     * nothing to highlight.
     */
    public Path path;
    public final float cornerRadius;
    public final RectF insets;
    public final Paint paint;
    /**
     * Receives diagnostics when a line's geometry query throws IndexOutOfBoundsException.
     */
    public final LogSink logger;

    /**
     * cornerRadius is an upper bound that each line may reduce further.
     */
    public RoundedHighlightSpan(int _color, float _cornerRadius, RectF _insets, LogSink _logger) {
        cornerRadius = _cornerRadius;
        insets = _insets;
        this.paint = new Paint();
        logger = _logger;
        this.paint.setColor(_color);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        Path currentPath = this.path;
        if (currentPath != null) {
            canvas.drawPath(currentPath, this.paint);
        }
    }

    @Override
    public final void onLayout(Layout layout, CharSequence charSequence) {
        int lineCount = layout.getLineCount();
        Path resultPath = null;
        if (lineCount != 0) {
            CharSequence text = layout.getText();
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                // End offset of the last laid-out line; spans starting at or beyond it are not
                // drawn.
                int textEnd = layout.getLineEnd(layout.getLineCount() - 1);
                int spanStart = spanned.getSpanStart(this);
                if (spanStart != -1 && spanStart < textEnd) {
                    int spanEnd = spanned.getSpanEnd(this);
                    // A missing end is treated as reaching the end of the laid-out text.
                    if (spanEnd == -1) {
                        spanEnd = textEnd;
                    }

                    int firstLine = layout.getLineForOffset(spanStart);
                    int spanEndLine = layout.getLineForOffset(spanEnd);
                    // Clamped so that the loop never asks for a line past the last one.
                    int lastLine = Math.min(layout.getLineCount() - 1, spanEndLine);
                    // Direction is taken from the span's first character and applied to every
                    // line.
                    boolean rtl = layout.isRtlCharAt(spanStart);
                    resultPath = new Path();

                    for (int line = firstLine; line <= lastLine; ++line) {
                        try {
                            // Extra line spacing is excluded on all lines but the last, so the
                            // highlight does not fill the gap between lines. The top edge is moved
                            // down by 1 pixel.
                            float spacing = line == layout.getLineCount() - 1 ? 0.0F : layout.getSpacingAdd();
                            RectF bounds = new RectF(layout.getLineLeft(line), (float) (layout.getLineTop(line) + 1),
                                    layout.getLineRight(line), layout.getLineBottom(line) - spacing);
                            // the corner radius never exceeds half of the line box
                            float[] radii = new float[]{bounds.height() / 2.0F, bounds.width() / 2.0F, this.cornerRadius};
                            // Smallest of the three values. For example, height 40, width 30 and
                            // cornerRadius 24 give min(20, 15, 24) = 15.
                            float radius = radii[0];
                            for (int k = 1; k < 3; ++k) {
                                radius = Math.min(radius, radii[k]);
                            }

                            // On the first line, the span's start position replaces the starting
                            // edge: the left edge in LTR, the right edge in RTL.
                            if (line == firstLine) {
                                float start = layout.getPrimaryHorizontal(spanStart);
                                if (rtl) {
                                    bounds.right = start;
                                } else {
                                    bounds.left = start;
                                }
                            }

                            if (line == lastLine) {
                                // the highlight stops where a trailing ellipsis span begins
                                int ellipsisStart = 0;
                                int textLength = spanned.length();
                                if (textLength != 0) {
                                    // Looks at ellipsis spans covering the last character and
                                    // takes the first one that starts at or before spanEnd. An
                                    // ellipsis span starting at offset 0 cannot be told apart from
                                    // no ellipsis.
                                    EllipsisSpan[] ellipsisSpans = spanned.getSpans(textLength - 1, textLength - 1,
                                            EllipsisSpan.class);
                                    for (EllipsisSpan ellipsisSpan : ellipsisSpans) {
                                        int candidateStart = spanned.getSpanStart(ellipsisSpan);
                                        if (spanEnd >= candidateStart) {
                                            ellipsisStart = candidateStart;
                                            break;
                                        }
                                    }
                                }

                                // Without an ellipsis, the ending edge is trimmed only if the span
                                // ends before the last line ends; otherwise the full line width is
                                // kept. With an ellipsis, the edge always stops at the ellipsis
                                // start.
                                if (spanEnd < layout.getLineEnd(lastLine) && ellipsisStart == 0) {
                                    float end = layout.getPrimaryHorizontal(spanEnd);
                                    if (rtl) {
                                        bounds.left = end;
                                    } else {
                                        bounds.right = end;
                                    }
                                } else if (ellipsisStart > 0) {
                                    float end = layout.getPrimaryHorizontal(ellipsisStart);
                                    if (rtl) {
                                        bounds.left = end;
                                    } else {
                                        bounds.right = end;
                                    }
                                }
                            }

                            RectF padding = new RectF();
                            RectF configuredInsets = this.insets;
                            // Without configured insets, the rectangle is widened by the radius
                            // only on the span's start and end sides, with the sides swapped in
                            // RTL. For example, with radius 15, a single LTR line gets 15 on both
                            // sides and a middle line gets 0 on both.
                            if (configuredInsets == null) {
                                float startPadding;
                                if (line == firstLine) {
                                    startPadding = radius;
                                } else {
                                    startPadding = 0.0F;
                                }

                                padding.left = startPadding;
                                padding.top = 0.0F;
                                float endPadding;
                                if (line == lastLine) {
                                    endPadding = radius;
                                } else {
                                    endPadding = 0.0F;
                                }

                                padding.right = endPadding;
                                padding.bottom = 0.0F;
                                if (rtl) {
                                    padding.left = endPadding;
                                    padding.right = startPadding;
                                }
                            } else {
                                // Configured insets apply unchanged to every line.
                                padding = configuredInsets;
                            }

                            bounds.set(bounds.left - padding.left, bounds.top - padding.top, bounds.right + padding.right,
                                    bounds.bottom + padding.bottom);
                            // Radii come in x,y pairs for the top-left, top-right, bottom-right
                            // and bottom-left corners. A single line rounds all four corners, the
                            // first line rounds its start corners, the last line rounds its end
                            // corners, and middle lines stay square.
                            Path.Direction direction = Path.Direction.CW;
                            if (line == firstLine) {
                                if (firstLine == lastLine) {
                                    resultPath.addRoundRect(bounds, new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, direction);
                                    continue;
                                }

                                if (rtl) {
                                    resultPath.addRoundRect(bounds, new float[]{0.0F, 0.0F, radius, radius, radius, radius, 0.0F, 0.0F}, direction);
                                } else {
                                    resultPath.addRoundRect(bounds, new float[]{radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, radius, radius}, direction);
                                }
                                continue;
                            }

                            if (line == lastLine) {
                                if (rtl) {
                                    resultPath.addRoundRect(bounds, new float[]{radius, radius, 0.0F, 0.0F, 0.0F, 0.0F, radius, radius}, direction);
                                } else {
                                    resultPath.addRoundRect(bounds, new float[]{0.0F, 0.0F, radius, radius, radius, radius, 0.0F, 0.0F}, direction);
                                }
                                continue;
                            }

                            resultPath.addRect(bounds, direction);
                        } catch (IndexOutOfBoundsException failure) {
                            ClickTarget target = ClickTargets.DEFAULT;
                            Object[] args = new Object[]{line, spanned.length(), layout.getLineCount(), spanStart, spanEnd,
                                    firstLine, lastLine, rtl, spanned.getSpans(0, spanned.length(), Object.class).length,
                                    spanned.getSpans(0, spanned.length(), ImageSpan.class).length,
                                    spanned.getSpans(0, spanned.length(), SpanDecoration.class).length};
                            this.logger.recordLog(LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING, target, failure, null,
                                    "IOOBDiagnostics: line:%s tl:%s lc:%s so:%s eo:%s fl:%s ll:%s rtl:%s sp:%s isp:%s esp:%s",
                                    args);
                        }
                    }
                }
            }
        }

        // Assigned on every path, so a path from an earlier layout is not kept when nothing
        // qualifies.
        this.path = resultPath;
    }

    @Override
    public final void reset() {
        this.path = null;
    }
}
