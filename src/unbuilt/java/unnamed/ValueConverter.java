/*
 * Converts text-styling values into lists and scalars, with kind picking which value type is
 * expected. Simple wrappers return their inner field. Composite values become fixed-order lists
 * whose nested parts go through CodecTable.applyOrFalse with a matching codec and the caller's
 * filter. Some values equal to a fixed default become Boolean.FALSE instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValueConverter implements ScopedEncoder {

    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object encode(Object input, Object value) {
        // The kind byte is widened to an int; values 0 to 28 have their own case, and every other
        // value falls to the default, which expects a VerbatimItem.
        int n = kind;
        switch (n) {
            // Text becomes [text, encoded spans], with the spans passed through the span list
            // codec.
            case 0: {
                ObjectFilter f = (ObjectFilter) input;
                SpannedText st = (SpannedText) value;
                return ListUtils.listOf(
                    new Object[]{
                        st.text,
                        CodecTable.applyOrFalse(st.spans, CodecTable.spanListCodec, f)});
            }
            // All four style fields share the span codec and keep their order from first to
            // fourth.
            case 1: {
                ObjectFilter f = (ObjectFilter) input;
                LinkStyleSet val = (LinkStyleSet) value;
                FlowResult c = CodecTable.spanCodec;
                Object[] arr = {
                        CodecTable.applyOrFalse(val.first, c, f),
                        CodecTable.applyOrFalse(val.second, c, f),
                        CodecTable.applyOrFalse(val.third, c, f),
                        CodecTable.applyOrFalse(val.fourth, c, f)
                };
                return ListUtils.listOf(arr);
            }
            // Several cases, like this one, unwrap a single-field wrapper and return its field
            // unchanged.
            case 2:
                return ((DecorationMask) value).value;
            // A float pair becomes a two-element list of boxed floats in first, second order.
            case 3: {
                FloatPair val = (FloatPair) value;
                return ListUtils.listOf(new Float[]{val.first, val.second});
            }
            // Each raw unit field is boxed into a UnitValue first, so the unit value codec
            // receives the same wrapper type as in case 17.
            case 4: {
                ObjectFilter f = (ObjectFilter) input;
                UnitPair val = (UnitPair) value;
                UnitValue e1 = UnitValue.box(val.first);
                Object[] arr2 = {
                        CodecTable.applyOrFalse(e1, CodecTable.unitValueCodec, f),
                        CodecTable.applyOrFalse(UnitValue.box(val.second), CodecTable.unitValueCodec, f)
                };
                return ListUtils.listOf(arr2);
            }
            case 5:
                return ((UrlItem) value).url;
            case 6:
                return ((FontFamilyHolder) value).value;
            // Each element is encoded in order with the range codec; an empty input list returns
            // null instead of an empty list, unlike case 21.
            case 7: {
                ObjectFilter f = (ObjectFilter) input;
                List collection = (List) value;
                ArrayList result = new ArrayList(collection.size());
                int len = collection.size();
                int i = 0;
                while (i < len) {
                    SortableItem sortable = (SortableItem) collection.get(i);
                    Object item = sortable.item;
                    result.add(CodecTable.applyOrFalse(sortable, CodecTable.rangeCodec, f));
                    i++;
                }
                if (!result.isEmpty()) {
                    return result;
                }
                return null;
            }
            case 8:
                return ((ShiftValue) value).multiplier;
            // The packed long is split into its high and low 32 bits: 0x0000000500000007 gives [5,
            // 7]. Each half is cast to int, so a low half above 0x7FFFFFFF comes out negative.
            case 9: {
                long v = ((PackedRange) value).packed;
                return ListUtils.listOf(new Integer[]{
                        (int) (v >> 32),
                        (int) (v & 0xFFFFFFFFL)
                });
            }
            // Color and offset are wrapped before encoding, while the blur radius is stored as is
            // in third place.
            case 10: {
                ObjectFilter f = (ObjectFilter) input;
                ShadowParams val = (ShadowParams) value;
                Object[] arr3 = {
                        CodecTable.applyOrFalse(ColorConverter2.wrap(val.color), CodecTable.colorCodec, f),
                        CodecTable.applyOrFalse(TimeValue.wrap(val.offset), CodecTable.timeValueCodec, f),
                        val.blurRadius
                };
                return ListUtils.listOf(arr3);
            }
            case 11:
                return ((AlignValue) value).value;
            case 12:
                return ((DirectionValue) value).value;
            case 13:
                return ((StyleValue) value).value;
            case 14:
                return ((SynthesisValue) value).value;
            case 15:
                return ((FontAttribute) value).value;
            // A link becomes [url, encoded styles], with the styles going through the link styles
            // codec that case 27 also uses.
            case 16: {
                ObjectFilter f = (ObjectFilter) input;
                LinkUrlAnnotation val = (LinkUrlAnnotation) value;
                Object[] arr4 = {
                        val.url,
                        CodecTable.applyOrFalse(val.linkData, CodecTable.linkStylesCodec, f)
                };
                return ListUtils.listOf(arr4);
            }
            case 17: {
                ObjectFilter f = (ObjectFilter) input;
                UnitValue val = (UnitValue) value;
                UnitType[] types = UnitValue.types;
                long unspecified = UnitDefaults.unspecified();
                boolean isDefault = false;
                // Only a non-null value equal to the unspecified default is written as
                // Boolean.FALSE.
                if (val != null) {
                    if (UnitValue.sameValue(val.packed, unspecified)) {
                        isDefault = true;
                    }
                }
                if (isDefault) {
                    return Boolean.FALSE;
                }
                // Otherwise the packed value is split into its magnitude and an encoded unit type
                // built from the same packed bits.
                Object[] arr5 = {
                        UnitValue.magnitudeOf(val.packed),
                        CodecTable.applyOrFalse(UnitType.of(UnitValue.typeOf(val.packed)), CodecTable.unitTypeCodec, f)
                };
                return ListUtils.listOf(arr5);
            }
            case 18: {
                long v = ((UnitType) value).packed;
                // Only two packed unit types are recognized, mapped to 0 and 1 in this order of
                // checks; any other type becomes Boolean.FALSE.
                if (UnitType.sameType(v, 8589934592L)) {
                    return 0;
                } else if (UnitType.sameType(v, 4294967296L)) {
                    return 1;
                }
                return Boolean.FALSE;
            }
            // A sortable item becomes [encoded annotation, start, end, tag]; its item must be an
            // AnnotationItem for the cast to succeed.
            case 19: {
                ObjectFilter f = (ObjectFilter) input;
                SortableItem sortable = (SortableItem) value;
                Object[] arr6 = {
                        CodecTable.applyOrFalse((AnnotationItem) sortable.item, CodecTable.annotationCodec, f),
                        sortable.start,
                        sortable.end,
                        sortable.tag
                };
                return ListUtils.listOf(arr6);
            }
            case 20: {
                ObjectFilter f = (ObjectFilter) input;
                TimeValue val = (TimeValue) value;
                boolean isDefault = false;
                if (val != null) {
                    // A value equal to this fixed packed constant is treated as the default and
                    // written as Boolean.FALSE.
                    if (TimeValue.samePacked(val.packed, 9205357640488583168L)) {
                        isDefault = true;
                    }
                }
                if (isDefault) {
                    return Boolean.FALSE;
                }
                // The two halves of the packed long hold float bit patterns, high half first, and
                // Float.intBitsToFloat restores them.
                Float[] arr7 = {
                        Float.intBitsToFloat((int) (val.packed >> 32)),
                        Float.intBitsToFloat((int) (val.packed & 0xFFFFFFFFL))
                };
                return ListUtils.listOf(arr7);
            }
            // Every locale is encoded in order; unlike case 7, an empty list is returned as is.
            case 21: {
                ObjectFilter f = (ObjectFilter) input;
                List collection = ((LocaleItemList) value).locales;
                ArrayList result = new ArrayList(collection.size());
                int len = collection.size();
                int i = 0;
                while (i < len) {
                    Object item = collection.get(i);
                    result.add(CodecTable.applyOrFalse((LocaleItem) item, CodecTable.localeCodec, f));
                    i++;
                }
                return result;
            }
            case 22:
                // A locale is written as its language tag string.
                return ((LocaleItem) value).locale.toLanguageTag();
            case 23: {
                ObjectFilter f = (ObjectFilter) input;
                LineHeightSetting val = (LineHeightSetting) value;
                // Each line height part is wrapped in its own holder so it can go through its own
                // codec, yielding [alignment, trim, mode].
                float alignmentValue = val.alignment;
                LineHeightAlignment elem0 = new LineHeightAlignment();
                elem0.value = alignmentValue;

                int b_val = val.trim;
                LineHeightTrim elem1 = new LineHeightTrim();
                elem1.value = b_val;

                int c_val = val.mode;
                LineHeightMode elem2 = new LineHeightMode();
                elem2.mode = c_val;

                Object[] arr8 = {
                        CodecTable.applyOrFalse(elem0, CodecTable.alignmentCodec, f),
                        CodecTable.applyOrFalse(elem1, CodecTable.trimCodec, f),
                        CodecTable.applyOrFalse(elem2, CodecTable.modeCodec, f)
                };
                return ListUtils.listOf(arr8);
            }
            case 24:
                return ((LineHeightAlignment) value).value;
            case 25:
                return ((LineHeightTrim) value).value;
            case 26:
                return ((LineHeightMode) value).mode;
            // A clickable annotation becomes [tag, encoded styles], reusing the link styles codec.
            case 27: {
                ObjectFilter f = (ObjectFilter) input;
                ClickableLinkAnnotation annotation = (ClickableLinkAnnotation) value;
                Object[] arr9 = {
                        annotation.tag,
                        CodecTable.applyOrFalse(annotation.textStyle, CodecTable.linkStylesCodec, f)
                };
                return ListUtils.listOf(arr9);
            }
            case 28: {
                ObjectFilter f = (ObjectFilter) input;
                AnnotationItem val = (AnnotationItem) value;
                AnnotationKind tag;
                // The instanceof checks run in this order, so a value matching several types takes
                // the first tag listed.
                if (val instanceof ParagraphFormat) {
                    tag = AnnotationKind.Paragraph;
                } else if (val instanceof SpanFormat) {
                    tag = AnnotationKind.Span;
                } else if (val instanceof VerbatimItem) {
                    tag = AnnotationKind.VerbatimTts;
                } else if (val instanceof UrlItem) {
                    tag = AnnotationKind.Url;
                } else if (val instanceof LinkUrlAnnotation) {
                    tag = AnnotationKind.Link;
                } else if (val instanceof ClickableLinkAnnotation) {
                    tag = AnnotationKind.Clickable;
                } else if (val instanceof StringItem) {
                    tag = AnnotationKind.String;
                } else if (val instanceof DrawItem) {
                    // A draw item needs the filter's approval. A rejected one, or a type that none
                    // of these checks match, is handed to Failures.throwUnsupported and produces
                    // no result.
                    if (!f.accept(val)) {
                        Failures.throwUnsupported();
                        return null;
                    }
                    tag = AnnotationKind.Draw;
                } else {
                    Failures.throwUnsupported();
                    return null;
                }

                Object payload;
                // Strings and draw items are stored directly, and every other tag encodes its
                // value with the codec for that annotation type.
                switch (tag) {
                    case Paragraph:
                        payload = CodecTable.applyOrFalse((ParagraphFormat) val, CodecTable.paragraphCodec, f);
                        break;
                    case Span:
                        payload = CodecTable.applyOrFalse((SpanFormat) val, CodecTable.spanCodec, f);
                        break;
                    case VerbatimTts:
                        payload = CodecTable.applyOrFalse((VerbatimItem) val, CodecTable.verbatimCodec, f);
                        break;
                    case Url:
                        payload = CodecTable.applyOrFalse((UrlItem) val, CodecTable.urlCodec, f);
                        break;
                    case Link:
                        payload = CodecTable.applyOrFalse((LinkUrlAnnotation) val, CodecTable.linkCodec, f);
                        break;
                    case Clickable:
                        payload = CodecTable.applyOrFalse((ClickableLinkAnnotation) val, CodecTable.clickableCodec, f);
                        break;
                    case String:
                        payload = ((StringItem) val).value;
                        break;
                    case Draw:
                        payload = (DrawItem) val;
                        break;
                    default:
                        Assertions.unreachable();
                        return null;
                }
                // The result is a two-element list, tag first and payload second.
                return ListUtils.listOf(tag, payload);
            }
            // Any kind outside 0 to 28 returns the VerbatimItem's value.
            default:
                return ((VerbatimItem) value).value;
        }
    }
}
