/*
 * A single Function1 whose kind picks the action on owner. Kinds 0 to 2 work on a TextNode: 0
 * builds a layout result from its layout cache into the given list, 1 sets or updates the
 * substituted text, and 2 toggles whether the substitution is shown. Any other kind passes the
 * argument and an InnerPlaceable owner to ChunkUtils.place with two zero offsets. Kinds 1 and 2
 * flush state and invalidate measurement and drawing after a change.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateUpdateFunction implements Function1 {
    public Object owner;
    public final byte kind;

    public StateUpdateFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TextNode textNode = (TextNode) this.owner;
                List list = (List) obj;
                TextStyle styleOverride = textNode.styleOverride;
                TextLayoutCache layoutCache = textNode.getLayoutCache();
                TextStyle textStyle;
                // With a style override, a copy is used whose color is built from four zero
                // components; otherwise the node's own style is used.
                if (styleOverride != null) {
                    textStyle = TextStyle.copy(styleOverride, ColorUtils.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.defaultSpace), 0L, 0L, 0, 0L, 16777214);
                } else {
                    textStyle = textNode.style;
                }
                LayoutResult layoutResult = null;
                TextDirection direction = layoutCache.direction;
                // A result is made only when direction, density, intrinsics and paragraph are all
                // set; otherwise the list is left alone and false is returned.
                if (direction != null) {
                    DensityInfo density = layoutCache.density;
                    if (density != null) {
                        SpannedText spannedText = new SpannedText(layoutCache.text);
                        if (layoutCache.intrinsics != null && layoutCache.paragraph != null) {
                            // Clears bits 2 through 32 of the last constraints and keeps the rest;
                            // for example, 0x7 becomes 0x3.
                            long constraints = layoutCache.lastConstraints & ~0x1fffffffcL;
                            int maxLines = layoutCache.maxLines;
                            boolean softWrap = layoutCache.softWrap;
                            int overflow = layoutCache.overflow;
                            FontLoader fontLoader = layoutCache.fontLoader;
                            FontResolver fontResolver = layoutCache.fontResolver;
                            EmptyList placeholders = EmptyList.INSTANCE;
                            // The input and the metrics share the same text, style, density and
                            // fonts, so the paragraph and the result describe one layout.
                            LayoutInput layoutInput = new LayoutInput(spannedText, textStyle, placeholders, maxLines, softWrap, overflow, density, direction, fontLoader, fontResolver, constraints);
                            ParagraphMetrics metrics = new ParagraphMetrics(spannedText, textStyle, placeholders, density, fontLoader, softWrap, fontResolver);
                            ParagraphLayout paragraphLayout = new ParagraphLayout(metrics, constraints, layoutCache.maxLines, layoutCache.overflow);
                            // The size comes from the cache's stored layoutSize rather than being
                            // measured here.
                            layoutResult = new LayoutResult(layoutInput, paragraphLayout, layoutCache.layoutSize);
                        }
                    }
                }
                if (layoutResult != null) {
                    list.add(layoutResult);
                }
                // True exactly when a result was added to the list.
                return Boolean.valueOf(layoutResult != null);
            }
            case 1: {
                TextNode textNode = (TextNode) this.owner;
                String str = ((SpannedText) obj).text;
                TextSubstitution textSubstitution = textNode.substitution;
                TextStyle textStyle = textNode.styleOverride;
                if (textStyle == null) {
                    textStyle = textNode.style;
                }
                if (textSubstitution != null) {
                    // Null-safe comparison; unchanged text skips the update, but the invalidation
                    // below still runs.
                    if (!RuntimeUtils.equalsNullSafe(str, textSubstitution.substitutedText)) {
                        textSubstitution.substitutedText = str;
                        TextLayoutCache layoutCache = textSubstitution.layoutCache;
                        if (layoutCache != null) {
                            layoutCache.update(str, textStyle, textNode.fontLoader, textNode.fontResolver, textNode.overflow, textNode.softWrap, textNode.maxLines, textNode.singleLine ? 1 : 0);
                        }
                    }
                } else {
                    String text = textNode.text;
                    // First substitution: it keeps the original text, starts hidden and gets its
                    // own layout cache.
                    TextSubstitution newSubstitution = new TextSubstitution();
                    newSubstitution.text = text;
                    newSubstitution.substitutedText = str;
                    newSubstitution.isShowingSubstitution = false;
                    newSubstitution.layoutCache = null;
                    TextLayoutCache layoutCache = new TextLayoutCache(str, textStyle, textNode.fontLoader, textNode.fontResolver, textNode.overflow, textNode.softWrap, textNode.maxLines, textNode.singleLine ? 1 : 0);
                    // Called before textNode.layoutCache is read on the next line, so the new
                    // cache takes the node's current density.
                    textNode.ensureLayoutCache();
                    layoutCache.setDensity(textNode.layoutCache.density);
                    newSubstitution.layoutCache = layoutCache;
                    textNode.substitution = newSubstitution;
                }
                // Runs for both new and updated substitutions.
                LayerUtils.flushState(textNode);
                MeasureInvalidator.invalidateMeasurement(textNode);
                DrawInvalidator.invalidateDraw(textNode);
                // Always true, even when the text was unchanged.
                return Boolean.TRUE;
            }
            case 2: {
                boolean z;
                TextNode textNode = (TextNode) this.owner;
                boolean showSubstitution = ((Boolean) obj).booleanValue();
                TextSubstitution textSubstitution = textNode.substitution;
                // Without a substitution, nothing is changed or invalidated and false is returned.
                if (textSubstitution != null) {
                    textSubstitution.isShowingSubstitution = showSubstitution;
                    LayerUtils.flushState(textNode);
                    MeasureInvalidator.invalidateMeasurement(textNode);
                    DrawInvalidator.invalidateDraw(textNode);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            default:
                InnerPlaceable innerPlaceable = (InnerPlaceable) this.owner;
                ChunkUtils.place((ChunkUtils) obj, innerPlaceable, 0, 0);
                return UnitValue.INSTANCE;
        }
    }
}
