/*
 * Fills in link styles on an annotated range. A URL annotation with no link data, or a clickable
 * annotation with no text style, is replaced in a copy of the range by one that carries
 * linkStyles; any other range is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SymbolAnnotationMapper implements Function1 {
    public LinkStyleSet linkStyles;

    @Override
    public final Object invoke(Object obj)
    {
        return a(obj);
    }

    public final Object a(Object obj)
    {
        LinkStyleSet linkStyles = this.linkStyles;
        AnnotationRange range = (AnnotationRange) obj;
        RangeAnnotation annotation = (RangeAnnotation) range.item;
        // The URL case returns at once, so each range is rewritten at most once.
        if (annotation instanceof LinkUrlAnnotation
            && ((LinkUrlAnnotation) annotation).linkData == null)
        {
            LinkUrlAnnotation urlAnnotation = (LinkUrlAnnotation) annotation;
            return AnnotationRange.copyWith(range,
                    new LinkUrlAnnotation(urlAnnotation.url, linkStyles), 0, 14);
        }
        if (annotation instanceof ClickableLinkAnnotation
                && ((ClickableLinkAnnotation) annotation).textStyle == null)
        {
            ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) annotation;
            // The replacement keeps the original tag and colour modifier; only the style changes.
            range = AnnotationRange.copyWith(range,
                    new ClickableLinkAnnotation(clickableLinkAnnotation.tag, linkStyles,
                            clickableLinkAnnotation.colorModifier), 0, 14);
        }
        return range;
    }
}
