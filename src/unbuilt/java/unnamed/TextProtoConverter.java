/*
 * Rebuilds a lazily read text element when offsets call for inserted non-breaking spaces, and
 * holds a few small unrelated conversions. adjustTextSpans drives the main path: it collects
 * offsets and entity entries through OffsetMapper, edits the text, copies scalar fields (some read
 * straight from native memory), and fills each span or range list by calling the matching to*Spans
 * or to*Ranges helper with the same offset array. Each helper parses one source item's own bytes
 * into a builder, overwrites its start and length, and collects the results in input order into an
 * immutable list, returning IntList.EMPTY for a zero count. The finished ProtoString is serialized
 * and read back as a new TextItemBuilder, and an InvalidProtocolBufferException from any helper
 * leaves the input unchanged. The other methods compare flat-buffer tables, map intersection
 * sources, test a progress flag, wrap a share task in a FutureTask and turn image frames into a
 * result list.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.FutureTask;

/**
 * Every method is static except createFuture, which is the only reader of the logSink field.
 */
public final class TextProtoConverter {
    /**
     * Handed to each ShareTask built by createFuture. The static adjustTextSpans does not read it
     * and takes its own sink as a parameter.
     */
    public final LogSink logSink;

    public TextProtoConverter(LogSink logSink) {
        this.logSink = logSink;
    }

    /**
     * Builds one span message per non-null entry. Each carries start (field mode, flag 1) and
     * length (field timeout, flag 2), plus kind (flag 8) and payload (flag 4) when present.
     */
    public static IntList toEntitySpans(ArrayList<SpanEntry> arrayList) throws InvalidProtocolBufferException {
        // Nulls are removed from the back so a removal never shifts an index still to be visited.
        // The caller's list is changed in place.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            if (arrayList.get(i) == null) {
                arrayList.remove(i);
            }
        }
        // Reached when the input list was empty or held only nulls. The shared empty list is
        // returned instead of a freshly built empty one.
        if (arrayList.isEmpty()) {
            return IntList.EMPTY;
        }
        // Capacity is taken after the nulls are removed.
        ListBuilder spans = ImmutableList3.builderWithCapacity(arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            SpanEntry spanEntry = arrayList.get(i);
            // Each entry gets a new builder over the default instance, so no field set for one
            // span carries over to the next.
            RequestMessage defaultInstance = RequestMessage.DEFAULT_INSTANCE;
            // On a null reference, getClass() throws NullPointerException, so this line only acts
            // as a null check on the default instance.
            defaultInstance.getClass();
            MessageBuilder6 messageBuilderFactory = new SpanProtoBuilder(defaultInstance);
            OffsetPair offsetPair = spanEntry.offsets;
            Object entity = spanEntry.entity;
            int start = offsetPair.start;
            // ensureMutable is called before every write through the builder's instance field, and
            // the same pattern repeats for each field below.
            messageBuilderFactory.ensureMutable();
            RequestMessage spanProto = (RequestMessage) messageBuilderFactory.instance;
            spanProto.flags |= 1;
            spanProto.mode = start;
            int length = spanEntry.offsets.length;
            messageBuilderFactory.ensureMutable();
            RequestMessage spanProto2 = (RequestMessage) messageBuilderFactory.instance;
            spanProto2.flags |= 2;
            spanProto2.timeout = length;
            // The entity is cast without a check, so an entity that is not an EntityProto throws
            // ClassCastException and is not caught by adjustTextSpans.
            EntityProto entityProto = (EntityProto) entity;
            int kind;
            // An entity kind outside 1..4 throws NullPointerException.
            switch (entityProto.getKind()) {
                case 1:
                    kind = 0;
                    break;
                case 2:
                    kind = 1;
                    break;
                case 3:
                    kind = 2;
                    break;
                case 4:
                    kind = 3;
                    break;
                default:
                    throw null;
            }
            // Together with the next switch, entity kind 1..4 is stored as 0..3; for example, kind
            // 3 goes to 2, then kindCase 3, then stored 2.
            int kindCase = kind != 0 ? kind != 1 ? kind != 2 ? kind != 3 ? 0 : 4 : 3 : 2 : 1;
            // Because the first switch only yields 0..3, kindCase is 1..4 here, so presence bit 8
            // is set for every entry that gets this far.
            if (kindCase != 0) {
                messageBuilderFactory.ensureMutable();
                RequestMessage spanProto3 = (RequestMessage) messageBuilderFactory.instance;
                spanProto3.getClass();
                int kindValue;
                switch (kindCase) {
                    case 1:
                        kindValue = 0;
                        break;
                    case 2:
                        kindValue = 1;
                        break;
                    case 3:
                        kindValue = 2;
                        break;
                    case 4:
                        kindValue = 3;
                        break;
                    default:
                        throw null;
                }
                spanProto3.kind = kindValue;
                spanProto3.flags |= 8;
            }
            // The payload is re-parsed from its bytes. A parse failure throws
            // InvalidProtocolBufferException, which the caller catches.
            if (entityProto.hasPayload()) {
                // Only the payload's serialized bytes are carried over, parsed into a new
                // ProtoRequestMessage, rather than the payload object itself.
                byte[] payloadBytes = entityProto.getPayload().toByteArray();
                ProtoRequestMessage payload = (ProtoRequestMessage) ProtoMessageBase.parseFrom(ProtoRequestMessage.DEFAULT_INSTANCE, payloadBytes);
                messageBuilderFactory.ensureMutable();
                RequestMessage spanProto4 = (RequestMessage) messageBuilderFactory.instance;
                spanProto4.getClass();
                // A null parse result would throw here, before the payload field or bit 4 is
                // touched.
                Objects.requireNonNull(payload);
                spanProto4.payload = payload;
                spanProto4.flags |= 4;
            }
            // The built message is appended in list order, so output position i matches the i-th
            // entry left after the nulls were removed.
            spans.add((RequestMessage) messageBuilderFactory.build());
        }
        return spans.build();
    }

    /**
     * Rebuilds each positioned span from its own bytes, then overwrites start and length with the
     * adjusted offsets.
     */
    public static IntList toPositionedSpans(MaterializationInput materializationInput, int[] iArr) throws InvalidProtocolBufferException {
        // A zero count returns the shared empty list even when offsets are present, so
        // OffsetMapper is not called.
        if (materializationInput.getPositionedSpanCount() == 0) {
            return IntList.EMPTY;
        }
        // Capacity equals the span count, which is also the number of add calls in the loop below.
        ListBuilder spans = ImmutableList3.builderWithCapacity(materializationInput.getPositionedSpanCount());
        for (int i = 0; i < materializationInput.getPositionedSpanCount(); i++) {
            LengthProvider span = materializationInput.getPositionedSpan(i);
            // The whole span is round-tripped through its serialized bytes, so every field it
            // carries stays in the builder and only start and length are overwritten afterwards.
            byte[] spanBytes = span.toByteArray();
            MessageBuilder6 messageBuilderFactory = (PositionedSpanBuilder) ((ElementCommandMessage) ProtoMessageBase.parseFrom(ElementCommandMessage.DEFAULT_INSTANCE, spanBytes)).toBuilder();
            // These source values are used unchanged when the offset array is empty.
            int start = span.getStart();
            int length = span.getLength();
            // With an empty offset array the original start and length are kept.
            if (iArr.length > 0) {
                // The last argument is false for spans here and in toStyledSpans, and true in
                // toFilterRanges and toPlainRanges.
                OffsetPair offsetPair = OffsetMapper.adjust(span.getStart(), span.getLength(), iArr, false);
                start = offsetPair.start;
                length = offsetPair.length;
            }
            // Start is written under presence bit 1 whether or not the source span had one set.
            messageBuilderFactory.ensureMutable();
            ElementCommandMessage elementCommandMessage = (ElementCommandMessage) messageBuilderFactory.instance;
            elementCommandMessage.bitField0 |= 1;
            elementCommandMessage.start = start;
            // Start is always written, but length only when the source span had one, so an absent
            // length stays absent.
            if (span.hasLength()) {
                messageBuilderFactory.ensureMutable();
                ElementCommandMessage elementCommandMessage2 = (ElementCommandMessage) messageBuilderFactory.instance;
                elementCommandMessage2.bitField0 |= 2;
                elementCommandMessage2.length = length;
            }
            // Output order follows getPositionedSpan index order.
            spans.add((ElementCommandMessage) messageBuilderFactory.build());
        }
        return spans.build();
    }

    /**
     * Only spans that carry the BufferView extension get a new style. All others are parsed and
     * rebuilt unchanged.
     */
    public static IntList toStyledSpans(MaterializationInput materializationInput, int[] iArr) throws InvalidProtocolBufferException {
        if (materializationInput.getStyledSpanCount() == 0) {
            return IntList.EMPTY;
        }
        // One output entry per styled span, whether or not it gets a new style.
        ListBuilder spans = ImmutableList3.builderWithCapacity(materializationInput.getStyledSpanCount());
        for (int i = 0; i < materializationInput.getStyledSpanCount(); i++) {
            FlatBufferInterface flatBufferInterface = materializationInput.getStyledSpan(i);
            byte[] spanBytes = flatBufferInterface.toByteArray();
            // The builder starts as a full copy of the styled span, so spans that skip the branch
            // below are added with their original content.
            MessageBuilder6 messageBuilderFactory = (ElementBuilder) ((ProtoMessageLite) ProtoMessageBase.parseFrom(ProtoMessageLite.DEFAULT_INSTANCE, spanBytes)).toBuilder();
            // hasExtensions is tested before getExtensions, so a span with no extensions is never
            // asked for its extension container.
            if (flatBufferInterface.hasExtensions()) {
                ExtensionContainer extensions = flatBufferInterface.getExtensions();
                ExtensionKey extensionKey = BufferView.EXTENSION;
                if (extensions.hasExtension(extensionKey)) {
                    BufferView bufferView = (BufferView) flatBufferInterface.getExtensions().getExtension(extensionKey);
                    // The offsets to adjust come from the BufferView extension, not from the
                    // styled span itself.
                    int start = bufferView.getStart();
                    int length = bufferView.getLength();
                    if (iArr.length > 0) {
                        // With a non-empty offset array the start and length are remapped in the
                        // same mode as positioned spans.
                        OffsetPair offsetPair = OffsetMapper.adjust(bufferView.getStart(), bufferView.getLength(), iArr, false);
                        start = offsetPair.start;
                        length = offsetPair.length;
                    }
                    // The BufferView's own bytes are parsed as an ImageSpanProto, which then takes
                    // the adjusted start and length.
                    byte[] bufferBytes = bufferView.toByteArray();
                    // Start and length of the image span are both always written, even when the
                    // source had no length.
                    MessageBuilder6 imageSpanBuilder = (ProtoLiteVariant) ((ImageSpanProto) ProtoMessageBase.parseFrom(ImageSpanProto.DEFAULT_INSTANCE, bufferBytes)).toBuilder();
                    imageSpanBuilder.ensureMutable();
                    ImageSpanProto imageSpanProto2 = (ImageSpanProto) imageSpanBuilder.instance;
                    imageSpanProto2.bitField0 |= 1;
                    imageSpanProto2.start = start;
                    imageSpanBuilder.ensureMutable();
                    ImageSpanProto imageSpanProto3 = (ImageSpanProto) imageSpanBuilder.instance;
                    imageSpanProto3.bitField0 |= 2;
                    imageSpanProto3.length = length;
                    ImageSpanProto imageSpanProto4 = (ImageSpanProto) imageSpanBuilder.build();
                    // A new StyleRecord is built from the default instance, holding only the
                    // image-span extension set below.
                    StyleRecord styleRecord = StyleRecord.DEFAULT_INSTANCE;
                    styleRecord.getClass();
                    BaseRowAdapter styleBuilder = new BaseRowAdapter(styleRecord);
                    // The rebuilt image span is attached through ImageSpanProto.EXTENSION, not
                    // through the BufferView extension it was read from.
                    styleBuilder.setExtension(ImageSpanProto.EXTENSION, imageSpanProto4);
                    messageBuilderFactory.ensureMutable();
                    ProtoMessageLite styledSpan = (ProtoMessageLite) messageBuilderFactory.instance;
                    StyleRecord builtStyle = (StyleRecord) styleBuilder.build();
                    styledSpan.getClass();
                    // The built style replaces the span's settings field entirely, with presence
                    // bit 1.
                    styledSpan.settings = builtStyle;
                    styledSpan.bitField0 |= 1;
                }
            }
            // Built for every span, so spans without the BufferView extension are passed on as
            // parsed.
            spans.add((ProtoMessageLite) messageBuilderFactory.build());
        }
        return spans.build();
    }

    /**
     * Filter ranges are remapped with the last OffsetMapper argument set to true, then copied from
     * their own bytes with the new start and, when the source range had one, the new length.
     */
    public static IntList toFilterRanges(MaterializationInput materializationInput, int[] iArr) throws InvalidProtocolBufferException {
        if (materializationInput.getFilterRangeCount() == 0) {
            return IntList.EMPTY;
        }
        // Capacity equals the filter range count, one output per input range.
        ListBuilder ranges = ImmutableList3.builderWithCapacity(materializationInput.getFilterRangeCount());
        for (int i = 0; i < materializationInput.getFilterRangeCount(); i++) {
            FilterRange filterRange = materializationInput.getFilterRange(i);
            int start = filterRange.getStart();
            int length = filterRange.getLength();
            if (iArr.length > 0) {
                // Mode true here, as in toPlainRanges, in contrast to the false used for spans.
                OffsetPair offsetPair = OffsetMapper.adjust(filterRange.getStart(), filterRange.getLength(), iArr, true);
                start = offsetPair.start;
                length = offsetPair.length;
            }
            // The offsets are computed before the range is parsed, but both read only the source
            // range, so the order has no effect on the result.
            byte[] rangeBytes = filterRange.toByteArray();
            MessageBuilder6 messageBuilderFactory = (FilterRangeBuilder) ((FilterRangeProto) ProtoMessageBase.parseFrom(FilterRangeProto.DEFAULT_INSTANCE, rangeBytes)).toBuilder();
            messageBuilderFactory.ensureMutable();
            FilterRangeProto rangeProto = (FilterRangeProto) messageBuilderFactory.instance;
            rangeProto.bitField0 |= 1;
            rangeProto.start = start;
            // As with positioned spans, length is written only when the source range had one.
            if (filterRange.hasLength()) {
                messageBuilderFactory.ensureMutable();
                FilterRangeProto rangeProto2 = (FilterRangeProto) messageBuilderFactory.instance;
                rangeProto2.bitField0 |= 2;
                rangeProto2.length = length;
            }
            // Output order follows getFilterRange index order.
            ranges.add((FilterRangeProto) messageBuilderFactory.build());
        }
        return ranges.build();
    }

    /**
     * Unlike the other converters, this one parses with the generated extension registry and
     * always writes both start and length.
     */
    public static IntList toPlainRanges(MaterializationInput materializationInput, int[] iArr) throws InvalidProtocolBufferException {
        if (materializationInput.getPlainRangeCount() == 0) {
            return IntList.EMPTY;
        }
        // One output per plain range, added in index order.
        ListBuilder ranges = ImmutableList3.builderWithCapacity(materializationInput.getPlainRangeCount());
        for (int i = 0; i < materializationInput.getPlainRangeCount(); i++) {
            ProtoRange protoRange = materializationInput.getPlainRange(i);
            int start = protoRange.getStart();
            int length = protoRange.getLength();
            if (iArr.length > 0) {
                OffsetPair offsetPair = OffsetMapper.adjust(protoRange.getStart(), protoRange.getLength(), iArr, true);
                start = offsetPair.start;
                length = offsetPair.length;
            }
            byte[] rangeBytes = protoRange.toByteArray();
            // The generated registry lets extensions registered in the program be parsed into
            // typed fields of the PlainRangeProto instead of being kept as unknown bytes.
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
            MessageBuilder6 messageBuilderFactory = (PlainRangeBuilder) ((PlainRangeProto) ProtoMessageBase.parseFromWithRegistry(PlainRangeProto.DEFAULT_INSTANCE, rangeBytes, generatedRegistry)).toBuilder();
            messageBuilderFactory.ensureMutable();
            PlainRangeProto rangeProto = (PlainRangeProto) messageBuilderFactory.instance;
            rangeProto.bitField0 |= 1;
            rangeProto.start = start;
            // Length is set under bit 2 even for a source range without one, taking whatever
            // getLength returned or the adjusted value.
            messageBuilderFactory.ensureMutable();
            PlainRangeProto rangeProto2 = (PlainRangeProto) messageBuilderFactory.instance;
            rangeProto2.bitField0 |= 2;
            rangeProto2.length = length;
            ranges.add((PlainRangeProto) messageBuilderFactory.build());
        }
        return ranges.build();
    }

    /**
     * Returns the input unchanged unless it is a TextItemBuilder with text and at least one
     * collected offset. In that case the text, spans and ranges are rebuilt with a non-breaking
     * space at each offset, and the result is re-read from the serialized proto.
     */
    public static MaterializationInput adjustTextSpans(MaterializationInput materializationInput, LogContext logContext, LogSink logSink) {
        // Starts as the caller's object, so every path that does not reach the final rebuild
        // returns the input itself.
        MaterializationInput result = materializationInput;
        // Inputs of any other type skip all work and are returned unchanged, without logging.
        if (materializationInput instanceof TextItemBuilder) {
            try {
                // A TextItemBuilder is cast to LazyMessage3 without a check, and a
                // ClassCastException here is not caught by the handler below.
                LazyMessage3 lazyMessage3 = (LazyMessage3) materializationInput;
                if (lazyMessage3.hasText()) {
                    // Read before any offsets are collected; without text the method returns the
                    // input unchanged.
                    String text = lazyMessage3.getText();
                    ArrayList<SpanEntry> arrayList = new ArrayList<>();
                    // collectOffsets also fills arrayList, which is later turned into the entity
                    // spans.
                    int[] offsets = OffsetMapper.collectOffsets(materializationInput, arrayList);
                    // A null or empty offset array means nothing to insert, so the input is
                    // returned and the entity list is dropped.
                    if (offsets != null && offsets.length != 0) {
                        ProtoString protoString = ProtoString.DEFAULT_INSTANCE;
                        protoString.getClass();
                        // A fresh ProtoString builder; only the fields copied below end up in the
                        // rebuilt message.
                        MessageBuilder6 messageBuilderFactory = new GenericBuilder(protoString);
                        // Insert a non-breaking space at every collected offset, back to front.
                        if (text != null && offsets.length != 0) {
                            // Inserting at a later position never moves an earlier one, so working
                            // from the end keeps the remaining offsets valid while they are
                            // ascending. Offsets outside 0..original length are skipped. Example:
                            // "ab" with {0, 1} becomes NBSP a NBSP b.
                            StringBuilder sb = new StringBuilder(text);
                            // Length is the original length, fixed before any insert, so bounds
                            // are checked against the unedited text. For "ab" an offset of 2
                            // appends at the end, while 3 is skipped.
                            int length = text.length();
                            for (int index = offsets.length - 1; index >= 0; index--) {
                                int offset = offsets[index];
                                if (offset >= 0 && offset <= length) {
                                    sb.insert(offset, (char) 160);
                                }
                            }
                            // From here on text holds the edited string, which is what the rebuilt
                            // message stores.
                            text = sb.toString();
                        }
                        messageBuilderFactory.ensureMutable();
                        ProtoString textProto = (ProtoString) messageBuilderFactory.instance;
                        textProto.getClass();
                        // Text was checked for null above, so this line does not throw on this
                        // path.
                        Objects.requireNonNull(text);
                        textProto.bitField0 |= 1;
                        textProto.text = text;
                        // The same base address is read again at offsets 8, 10 and 12 below.
                        long flagsAddress = lazyMessage3.address + 8L;
                        // Read only for its class-initialization side effect.
                        int nativeStatus = NativeInit.status;
                        // Presence bits of the native message are stored at address + 8.
                        if ((UnsafeMemory.a(flagsAddress) & 2) != 0) {
                            // The value at address + 12 is copied only when bit 2 is set, and is
                            // stored with presence bit 2.
                            float textSize = UnsafeMemory.b(lazyMessage3.address + 12L);
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            target.bitField0 |= 2;
                            target.textSize = textSize;
                        }
                        // The alignment is read only when hasAlignment is true; otherwise bit 4
                        // stays clear.
                        if (lazyMessage3.hasAlignment()) {
                            int alignmentOrdinal;
                            // An alignment outside 1..6 throws NullPointerException. Values 1..6
                            // become ordinals 0..5.
                            switch (lazyMessage3.getAlignment()) {
                                case 1:
                                    alignmentOrdinal = 0;
                                    break;
                                case 2:
                                    alignmentOrdinal = 1;
                                    break;
                                case 3:
                                    alignmentOrdinal = 2;
                                    break;
                                case 4:
                                    alignmentOrdinal = 3;
                                    break;
                                case 5:
                                    alignmentOrdinal = 4;
                                    break;
                                case 6:
                                    alignmentOrdinal = 5;
                                    break;
                                default:
                                    throw null;
                            }
                            // EnumMapper returns 0 when no alignment should be stored, which skips
                            // the block below.
                            int alignment = EnumMapper.toAlignment(alignmentOrdinal);
                            if (alignment != 0) {
                                messageBuilderFactory.ensureMutable();
                                ProtoString target = (ProtoString) messageBuilderFactory.instance;
                                target.getClass();
                                int alignmentValue;
                                // Alignment 1..6 is stored as 0..5, under presence bit 4.
                                switch (alignment) {
                                    case 1:
                                        alignmentValue = 0;
                                        break;
                                    case 2:
                                        alignmentValue = 1;
                                        break;
                                    case 3:
                                        alignmentValue = 2;
                                        break;
                                    case 4:
                                        alignmentValue = 3;
                                        break;
                                    case 5:
                                        alignmentValue = 4;
                                        break;
                                    case 6:
                                        alignmentValue = 5;
                                        break;
                                    default:
                                        throw null;
                                }
                                // The stored alignment goes through two mappings, the source
                                // switch and EnumMapper, before this write.
                                target.alignment = alignmentValue;
                                target.bitField0 |= 4;
                            }
                        }
                        // Direction is handled like alignment, but with its own gap in the
                        // numbering.
                        if (lazyMessage3.hasDirection()) {
                            int directionOrdinal;
                            // Direction 1, 2, 3..6 becomes ordinal 0, 1, 3..6; ordinal 2 is never
                            // produced here. Other values throw NullPointerException.
                            switch (lazyMessage3.getDirection()) {
                                case 1:
                                    directionOrdinal = 0;
                                    break;
                                case 2:
                                    directionOrdinal = 1;
                                    break;
                                case 3:
                                    directionOrdinal = 3;
                                    break;
                                case 4:
                                    directionOrdinal = 4;
                                    break;
                                case 5:
                                    directionOrdinal = 5;
                                    break;
                                case 6:
                                    directionOrdinal = 6;
                                    break;
                                default:
                                    throw null;
                            }
                            // A zero from toDirection leaves the direction field and bit 8
                            // untouched.
                            int direction = EnumMapper.toDirection(directionOrdinal);
                            if (direction != 0) {
                                messageBuilderFactory.ensureMutable();
                                ProtoString target = (ProtoString) messageBuilderFactory.instance;
                                target.getClass();
                                int directionValue = 6;
                                // Direction 1, 2, 3, 4, 5, 6 is stored as 0, 1, 3, 4, 5, 6. Case 6
                                // keeps the initial 6, and 2 is never stored.
                                switch (direction) {
                                    case 1:
                                        directionValue = 0;
                                        break;
                                    case 2:
                                        directionValue = 1;
                                        break;
                                    case 3:
                                        directionValue = 3;
                                        break;
                                    case 4:
                                        directionValue = 4;
                                        break;
                                    case 5:
                                        directionValue = 5;
                                        break;
                                    case 6:
                                        break;
                                    default:
                                        throw null;
                                }
                                // Presence bit 8 marks direction; bits 1, 2, 4, 8, 16, 32 and 64
                                // are each set by exactly one field in this method.
                                target.direction = directionValue;
                                target.bitField0 |= 8;
                            }
                        }
                        // Each list is filled only when the source count is positive, so empty
                        // lists in the new message are left as they are.
                        if (lazyMessage3.getPositionedSpanCount() > 0) {
                            // Every helper gets the same offsets array used for the text
                            // insertions, so spans and text move together.
                            IntList positionedSpans = toPositionedSpans(materializationInput, offsets);
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            ItemList4 itemList4 = target.positionedSpans;
                            if (!((MutabilityChecker) itemList4).mutable) {
                                // If the target list is not mutable, it is replaced through
                                // subListFrom(size << 1) before appending. For example, size 3
                                // passes 6. The new list is written back so the append lands in
                                // the message. The same pattern repeats for each list below.
                                itemList4 = itemList4.subListFrom(itemList4.size() << 1);
                                target.positionedSpans = itemList4;
                            }
                            // The converted spans are added into the message's own list, which the
                            // mutability check above made sure is writable.
                            MessageBuilder6.addAll(positionedSpans, itemList4);
                        }
                        if (lazyMessage3.getFilterRangeCount() > 0) {
                            // Filter ranges use the true mode inside toFilterRanges.
                            IntList filterRanges = toFilterRanges(materializationInput, offsets);
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            ItemList4 itemList42 = target.filterRanges;
                            if (!((MutabilityChecker) itemList42).mutable) {
                                itemList42 = itemList42.subListFrom(itemList42.size() << 1);
                                target.filterRanges = itemList42;
                            }
                            MessageBuilder6.addAll(filterRanges, itemList42);
                        }
                        if (lazyMessage3.getPlainRangeCount() > 0) {
                            // Plain ranges are parsed there with the generated extension registry.
                            IntList plainRanges = toPlainRanges(materializationInput, offsets);
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            ItemList4 itemList43 = target.plainRanges;
                            if (!((MutabilityChecker) itemList43).mutable) {
                                itemList43 = itemList43.subListFrom(itemList43.size() << 1);
                                target.plainRanges = itemList43;
                            }
                            MessageBuilder6.addAll(plainRanges, itemList43);
                        }
                        // The input's entity count only gates this step. If collectOffsets left no
                        // usable entries, toEntitySpans returns an empty list and nothing is
                        // added.
                        if (lazyMessage3.getEntitySpanCount() > 0) {
                            // Entity spans come from the list filled by collectOffsets, not from
                            // the input's own entity spans.
                            IntList entitySpans = toEntitySpans(arrayList);
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            ItemList4 itemList44 = target.entitySpans;
                            if (!((MutabilityChecker) itemList44).mutable) {
                                itemList44 = itemList44.subListFrom(itemList44.size() << 1);
                                target.entitySpans = itemList44;
                            }
                            MessageBuilder6.addAll(entitySpans, itemList44);
                        }
                        // Bit 16 of the native presence word marks whether the selectable flag was
                        // set in the source.
                        if ((UnsafeMemory.a(lazyMessage3.address + 8L) & 16) != 0) {
                            // Inside this guard bit 16 is set, so selectable reduces to whether
                            // the value at address + 10 is non-zero.
                            boolean selectable = (UnsafeMemory.a(lazyMessage3.address + 8L) & 16) == 0 || UnsafeMemory.a(lazyMessage3.address + 10L) != 0;
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            // Set only inside the guard, so a source without bit 16 leaves
                            // selectable unset in the new message.
                            target.bitField0 |= 16;
                            target.selectable = selectable;
                        }
                        // Bit 32 gates the wrap mode. A wrap mode outside 1..6 throws
                        // NullPointerException.
                        if ((UnsafeMemory.a(lazyMessage3.address + 8L) & 32) != 0) {
                            int wrapOrdinal;
                            switch (lazyMessage3.getWrapMode()) {
                                case 1:
                                    wrapOrdinal = 0;
                                    break;
                                case 2:
                                    wrapOrdinal = 1;
                                    break;
                                case 3:
                                    wrapOrdinal = 2;
                                    break;
                                case 4:
                                    wrapOrdinal = 3;
                                    break;
                                case 5:
                                    wrapOrdinal = 4;
                                    break;
                                case 6:
                                    wrapOrdinal = 5;
                                    break;
                                default:
                                    throw null;
                            }
                            // A zero from toWrapMode skips the write, so bit 32 stays clear.
                            int wrapMode = EnumMapper.toWrapMode(wrapOrdinal);
                            if (wrapMode != 0) {
                                messageBuilderFactory.ensureMutable();
                                ProtoString target = (ProtoString) messageBuilderFactory.instance;
                                target.getClass();
                                int wrapValue = 4;
                                // Wrap mode 1..6 is stored as 0..5. Case 5 keeps the initial 4.
                                switch (wrapMode) {
                                    case 1:
                                        wrapValue = 0;
                                        break;
                                    case 2:
                                        wrapValue = 1;
                                        break;
                                    case 3:
                                        wrapValue = 2;
                                        break;
                                    case 4:
                                        wrapValue = 3;
                                        break;
                                    case 5:
                                        break;
                                    case 6:
                                        wrapValue = 5;
                                        break;
                                    default:
                                        throw null;
                                }
                                // Presence bit 32 matches the native bit that gated this block.
                                target.wrapMode = wrapValue;
                                target.bitField0 |= 32;
                            }
                        }
                        // Styled spans come last among the lists and receive the same offsets as
                        // the others.
                        if (lazyMessage3.getStyledSpanCount() > 0) {
                            // Spans with a BufferView extension come back with a rebuilt style;
                            // the rest come back unchanged.
                            IntList styledSpans = toStyledSpans(materializationInput, offsets);
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            ItemList4 itemList45 = target.styledSpans;
                            if (!((MutabilityChecker) itemList45).mutable) {
                                itemList45 = itemList45.subListFrom(itemList45.size() << 1);
                                target.styledSpans = itemList45;
                            }
                            MessageBuilder6.addAll(styledSpans, itemList45);
                        }
                        // A new StyleProto is built only when the source has a style, and it
                        // replaces the target's style field under bit 64.
                        if (lazyMessage3.hasStyle()) {
                            StyleProto styleDefault = StyleProto.DEFAULT_INSTANCE;
                            MessageBuilder6 styleBuilder = new GenericBuilder(styleDefault);
                            // UnsafeMemory.c returns an int read 16 bytes past the style's native
                            // address, and the float size sits at 12 bytes.
                            int rawUnit = UnsafeMemory.c(((ProtoFloatField) lazyMessage3.getStyle()).address + 16L);
                            // Raw unit 0, 1, 2 ends up stored as 0, 1, 2, and any other raw value
                            // falls back to 0. For example, raw 7 gives unit 0, then 1, then
                            // stored 0.
                            int unit = rawUnit != 0 ? rawUnit != 1 ? rawUnit != 2 ? 0 : 3 : 2 : 1;
                            // The catch-all 0 from the ternary above is turned into 1 here, which
                            // is how unknown raw values end up stored as 0.
                            if (unit == 0) {
                                unit = 1;
                            }
                            int unitOrdinal;
                            // Unit is 1..3 at this point, so the throw branch is not reached.
                            if (unit == 1) {
                                unitOrdinal = 0;
                            } else if (unit == 2) {
                                unitOrdinal = 1;
                            } else if (unit == 3) {
                                unitOrdinal = 2;
                            } else {
                                throw null;
                            }
                            int unitCase = unitOrdinal != 0 ? unitOrdinal != 1 ? unitOrdinal != 2 ? 0 : 3 : 2 : 1;
                            // UnitCase is 1..3 here, so bit 2 is set whenever the source has a
                            // style.
                            if (unitCase != 0) {
                                styleBuilder.ensureMutable();
                                StyleProto styleProto = (StyleProto) styleBuilder.instance;
                                styleProto.getClass();
                                int unitValue;
                                if (unitCase == 1) {
                                    unitValue = 0;
                                } else if (unitCase == 2) {
                                    unitValue = 1;
                                } else if (unitCase == 3) {
                                    unitValue = 2;
                                } else {
                                    throw null;
                                }
                                // The unit is written before the size; both go into the same
                                // builder, so the order does not affect the built message.
                                styleProto.unit = unitValue;
                                styleProto.bitField0 |= 2;
                            }
                            // The style size is always written (bit 1), while the unit is written
                            // only for a recognized case (bit 2).
                            float size = UnsafeMemory.b(((ProtoFloatField) lazyMessage3.getStyle()).address + 12L);
                            styleBuilder.ensureMutable();
                            StyleProto styleProto2 = (StyleProto) styleBuilder.instance;
                            styleProto2.bitField0 |= 1;
                            styleProto2.size = size;
                            messageBuilderFactory.ensureMutable();
                            ProtoString target = (ProtoString) messageBuilderFactory.instance;
                            // The style builder is built only after both unit and size are set.
                            StyleProto builtStyle = (StyleProto) styleBuilder.build();
                            target.getClass();
                            target.style = builtStyle;
                            // Bit 64 marks the style, and it is set only when hasStyle was true.
                            target.bitField0 |= 64;
                        }
                        // The rebuilt text replaces the input only here, after every field has
                        // been set.
                        result = TextItemBuilder.fromBytes(((ProtoString) messageBuilderFactory.build()).toByteArray());
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Any InvalidProtocolBufferException from a helper is logged, and the original
                // input is returned. Other exceptions, such as the NullPointerException from an
                // unknown enum value, propagate.
                Object[] objArr = new Object[0];
                // The log message has no format arguments, and result still refers to the original
                // input.
                logSink.log(LogType.LOG_TYPE_INTERNAL_ERROR, logContext, e, null, "Failed to adjust text spans", objArr);
            }
        }
        // Either the rebuilt element from fromBytes or the untouched input.
        return result;
    }

    /**
     * Two null buffers count as equal, and a single null as unequal.
     */
    public static boolean buffersEqual(FlatBufferTable4 flatBufferTable4, FlatBufferTable4 flatBufferTable42) {
        // A null table, as opposed to a null buffer, throws NullPointerException here.
        ByteBuffer byteBuffer = flatBufferTable4.getByteBuffer();
        ByteBuffer byteBuffer2 = flatBufferTable42.getByteBuffer();
        // With a null first buffer the result depends only on whether the second is null too.
        if (byteBuffer == null) {
            return byteBuffer2 == null;
        } else if (byteBuffer2 == null) {
            return false;
        } else {
            // Fast path: both views of the same backing array with identical offset, capacity,
            // position and remaining count are equal without comparing bytes.
            if (byteBuffer.hasArray() && byteBuffer2.hasArray() && byteBuffer.arrayOffset() == byteBuffer2.arrayOffset() && byteBuffer.capacity() == byteBuffer2.capacity() && byteBuffer.position() == byteBuffer2.position() && byteBuffer.remaining() == byteBuffer2.remaining() && byteBuffer.array() == byteBuffer2.array()) {
                return true;
            }
            // Otherwise ByteBuffer.equals compares the remaining bytes of the two buffers.
            return flatBufferTable4.getByteBuffer().equals(flatBufferTable42.getByteBuffer());
        }
    }

    /**
     * The threshold is passed through unchanged; for example, mode 3 gives false and modes 0, 1 or
     * 2 give true.
     */
    public static IntersectionCriteria toIntersectionCriteria(IntersectionSource intersectionSource) {
        // The second argument is true for every mode except 3.
        return new IntersectionCriteria(intersectionSource.getThreshold(), intersectionSource.getMode() != 3);
    }

    /**
     * Short-circuits, so isForced is not called when isEnabled is already true.
     */
    public static boolean hasFlag(ProgressProvider progressProvider) {
        // True when either property is set.
        return progressProvider.isEnabled() || progressProvider.isForced();
    }

    /**
     * The returned action only holds an unstarted FutureTask; nothing here runs it.
     */
    public final ClickAction createFuture(LazyBytesView lazyBytesView, LogContext logContext) {
        // Each call builds a new action and a new task, so no ShareTask state is shared between
        // actions.
        ClickAction clickAction = new ClickAction();
        ShareTask shareTask = new ShareTask();
        shareTask.source = lazyBytesView;
        // The task gets this converter's logSink, the only use of the field, alongside the
        // per-call log context.
        shareTask.logSink = this.logSink;
        shareTask.logContext = logContext;
        // The one-argument FutureTask constructor takes a Callable, so ShareTask serves as the
        // future's Callable, and its result comes from whoever runs the future.
        clickAction.future = new FutureTask<>(shareTask);
        return clickAction;
    }

    /**
     * Builds one ResultItemProto per frame, in frame order. With zero frames the result is a
     * ResultListProto built straight from the default instance with no items.
     */
    public static ResultListProto toResultItems(ImageList imageList) {
        ResultListProto defaultInstance = ResultListProto.DEFAULT_INSTANCE;
        defaultInstance.getClass();
        // One list builder shared across all frames, while each frame gets its own item builder
        // below.
        MessageBuilder6 messageBuilderFactory = new ProtoBuilderFactory(defaultInstance);
        for (int i = 0; i < imageList.getFrameCount(); i++) {
            // Width and height are always written. The url is set as the source (sourceCase 1)
            // only when the frame has one; otherwise source stays unset.
            MediaFrame frame = imageList.getFrame(i);
            ResultItemProto defaultInstance2 = ResultItemProto.DEFAULT_INSTANCE;
            // A new item builder for every frame, so width, height and source never leak from one
            // frame to the next.
            MessageBuilder6 itemBuilder = new ProtoBuilderFactory(defaultInstance2);
            int width = frame.getWidth();
            itemBuilder.ensureMutable();
            ResultItemProto item = (ResultItemProto) itemBuilder.instance;
            item.bitField0 |= 1;
            item.width = width;
            int height = frame.getHeight();
            itemBuilder.ensureMutable();
            ResultItemProto item2 = (ResultItemProto) itemBuilder.instance;
            item2.bitField0 |= 2;
            item2.height = height;
            if (frame.hasUrl()) {
                String url = frame.getUrl();
                itemBuilder.ensureMutable();
                ResultItemProto item3 = (ResultItemProto) itemBuilder.instance;
                item3.getClass();
                // A null url from a frame that reports hasUrl throws here, before sourceCase is
                // set.
                Objects.requireNonNull(url);
                item3.sourceCase = 1;
                item3.source = url;
            }
            messageBuilderFactory.ensureMutable();
            ResultListProto resultList = (ResultListProto) messageBuilderFactory.instance;
            ResultItemProto builtItem = (ResultItemProto) itemBuilder.build();
            resultList.getClass();
            ItemList4 itemList = resultList.items;
            // Same writable-list check as in adjustTextSpans, but a single item is added with add
            // instead of addAll.
            if (!((MutabilityChecker) itemList).mutable) {
                itemList = itemList.subListFrom(itemList.size() << 1);
                resultList.items = itemList;
            }
            itemList.add(builtItem);
        }
        // Built once after every frame has been added.
        return (ResultListProto) messageBuilderFactory.build();
    }
}
