/*
 * Single-argument function whose behavior depends on mode, acting on the target assigned after
 * construction. Modes 0 to 2 work on an AnnotatedTextNode: 0 appends the current layout result to
 * a list, 1 installs substituted text, and 2 switches whether the substitution is shown. Any other
 * mode places a PlaceableItem at 0,0 and returns the unit value. Modes 1 and 2 end by invalidating
 * the node's semantics, measurement and drawing.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiModeFunction implements Function1 {

    public final byte mode;
    public Object target;

    public MultiModeFunction(byte i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result = true;
        byte b = this.mode;
        Object owner = this.target;
        if (b != 0) {
            if (b == 1) {
                AnnotatedTextNode node = (AnnotatedTextNode) owner;
                SpannedText text = (SpannedText) obj;
                TextSubstitution substitution = node.substitution;
                TextStyle overrideStyle = node.overrideStyle;
                // An override style, when set, takes precedence over the node's own style for the
                // substituted layout.
                TextStyle style = overrideStyle == null ? node.style : overrideStyle;
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                if (substitution != null) {
                    // Text equal to the current substitution skips the cache update, but the node
                    // is still invalidated and TRUE returned.
                    if (!ObjectsUtil.areEqual(text, substitution.substitutedText)) {
                        substitution.substitutedText = text;
                        TextLayoutCache cache = substitution.layoutCache;
                        if (cache != null) {
                            // The existing cache is fed the new text and the node's current layout
                            // options; minLines is passed as 1 when hasMinLines is set, else 0.
                            cache.update(text, style, node.resourceLoader, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.hasMinLines ? 1 : 0, emptyList);
                        }
                    }
                } else {
                    TextSubstitution newSubstitution = new TextSubstitution();
                    newSubstitution.originalText = node.text;
                    newSubstitution.substitutedText = text;
                    newSubstitution.isShowingSubstitution = false;
                    newSubstitution.layoutCache = null;
                    FontLoader3 resourceLoader = node.resourceLoader;
                    FontResolver fontResolver = node.fontResolver;
                    byte overflow = node.overflow;
                    boolean softWrap = node.softWrap;
                    int maxLines = node.maxLines;
                    int minLines = node.hasMinLines ? 1 : 0;
                    TextLayoutCache cache = new TextLayoutCache(text, style, resourceLoader, fontResolver, overflow, softWrap, maxLines, minLines, emptyList);
                    // Ensures node.layoutCache exists before its density is copied into the new
                    // cache.
                    node.requireLayoutCache();
                    cache.setDensity(node.layoutCache.density);
                    newSubstitution.layoutCache = cache;
                    node.substitution = newSubstitution;
                }
                LayerUtils.invalidateSemantics(node);
                MeasureInvalidation.invalidate(node);
                DrawInvalidation.invalidate(node);
                return Boolean.TRUE;
            }
            if (b != 2) {
                PlacementContext.place((PlacementContext) obj, (PlaceableItem) owner, 0, 0);
                return UnitValue.INSTANCE;
            }
            AnnotatedTextNode node = (AnnotatedTextNode) owner;
            boolean showSubstitution = (Boolean) obj;
            TextSubstitution substitution = node.substitution;
            // Without a substitution this mode changes nothing, skips invalidation and returns
            // false.
            if (substitution != null) {
                Function1 callback = node.substitutionCallback;
                if (callback != null) {
                    // The callback receives the substitution before the flag changes.
                    callback.invoke(substitution);
                }
                // node.substitution is read again after the callback, and the flag is set only if
                // it is still non-null.
                TextSubstitution current = node.substitution;
                if (current != null) {
                    current.isShowingSubstitution = showSubstitution;
                }
                LayerUtils.invalidateSemantics(node);
                MeasureInvalidation.invalidate(node);
                DrawInvalidation.invalidate(node);
            } else {
                result = false;
            }
        } else {
            AnnotatedTextNode node = (AnnotatedTextNode) owner;
            List list = (List) obj;
            // Ensures node.layoutCache exists, since it is the fallback cache below.
            node.requireLayoutCache();
            TextSubstitution substitution = node.substitution;
            // Use the substitution's layout only while the substitution is shown.
            TextLayoutCache cache;
            if (substitution == null || !substitution.isShowingSubstitution || (cache = substitution.layoutCache) == null) {
                cache = node.layoutCache;
            }
            LayoutResultInfo layoutResult = cache.layoutResult;
            TextStyle overrideStyle = node.overrideStyle;
            // With an override style the result is rebuilt with only the input style replaced by a
            // copy of the override whose color argument has four zero components; text,
            // constraints, other inputs, measured paragraphs and size are reused.
            if (overrideStyle != null && layoutResult != null) {
                LayoutInputInfo input = layoutResult.input;
                TextStyle style = TextStyle.copy(overrideStyle, ColorFactory.create(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceRegistry.DEFAULT_SPACE), 0L, 0L, 0, 0L, 16777214);
                LayoutInputInfo newInput = new LayoutInputInfo(input.text, style, input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.resourceLoader, input.fontResolver, input.constraints);
                layoutResult = new LayoutResultInfo(newInput, layoutResult.multiParagraph, layoutResult.size);
            }
            if (layoutResult != null) {
                list.add(layoutResult);
            }
            // Returns true only when a result was appended; a null result leaves the list
            // unchanged.
            result = layoutResult != null;
        }
        return Boolean.valueOf(result);
    }
}
