/*
 * Decodes incoming messages by ordinal from a DrawContext into typed payload objects, then sends
 * each one on through the CoreBackedHandle held by the base class under the same ordinal.
 * parseMessage covers ordinals 0, 1, 2, 4 and 5 with plain sends. handleStreamMessage covers
 * ordinal 3: it wraps the incoming connection and flags in a MojoHandle and sends with a reply
 * object. Each nested struct is read the same way: seek with its size, build the matching object
 * with that same size, then read fields at fixed offsets from 0x8 upward. Enum-like integers are
 * range-checked as they are read, and a failed check returns false before any send, so a partly
 * decoded payload is never forwarded.
 */
package unnamed;

import java.util.HashMap;

import org.chromium.mojo.system.impl.CoreImpl;

/**
 * Declares no fields of its own; every call works only from the core and handle kept by
 * MojoInterfaceBase and from the buffer it is given, so calls do not depend on one another.
 */
public final class ProxyMessageRouter extends MojoInterfaceBase {
    @Override
    public final boolean parseMessage(int header, DrawContext buffer) {
        // The cast runs before the switch, so even an unknown header throws ClassCastException if
        // the stored handle is not a CoreBackedHandle.
        CoreBackedHandle handle = (CoreBackedHandle) this.handle;

        // The header is the message ordinal. There is no case 3 here because handleStreamMessage
        // handles that ordinal, so header 3 falls through to the final return false.
        switch (header) {
            case 0: {
                // The top-level struct has a single field read at 0x8; that 8-byte slot ends at
                // 0x10, the size passed to seek.
                buffer.seek(0x10);
                // A null collectionStruct is not an error: collection stays null and the send at
                // the end of this case still happens with a null payload.
                DrawContext collectionStruct = buffer.readStruct(0x8, false);
                CollectionContext collection;
                if (collectionStruct == null) {
                    collection = null;
                } else {
                    // CollectionContext holds the device struct at 0x8, mode at 0x10 and level at
                    // 0x14; the last int ends at 0x14 + 4 = 0x18, the value given to both seek and
                    // the constructor.
                    collectionStruct.seek(0x18);
                    collection = new CollectionContext(0x18);
                    DrawContext deviceStruct = collectionStruct.readStruct(0x8, false);
                    DeviceDescriptor device;
                    if (deviceStruct == null) {
                        device = null;
                    } else {
                        // DeviceDescriptor is the largest struct here: its last field, metadata at
                        // 0xd8, ends at 0xd8 + 8 = 0xe0. Fields are read in ascending offset
                        // order, and any enum check along the way aborts the whole message.
                        deviceStruct.seek(0xe0);
                        device = new DeviceDescriptor(0xe0);
                        // Each array element is decoded on its own. A null element yields a null
                        // ObjectDescriptor at the same index instead of an error, so descriptors
                        // keeps the length of the array that was read.
                        DrawContext[] descriptorStructs = deviceStruct.readStructs(0x8, 0, -1);
                        ObjectDescriptor[] descriptors = new ObjectDescriptor[descriptorStructs.length];
                        for (int i = 0; i < descriptors.length; ++i) {
                            DrawContext descriptorStruct = descriptorStructs[i];
                            ObjectDescriptor descriptor;
                            if (descriptorStruct == null) {
                                descriptor = null;
                            } else {
                                // ObjectDescriptor spans 0x50 bytes because aliases at 0x48 is its
                                // last 8-byte field.
                                descriptorStruct.seek(0x50);
                                descriptor = new ObjectDescriptor(0x50);
                                // The record comes from the struct at 0x8. The label map at 0x10
                                // and the field map at 0x18 follow, each in its own block so that
                                // their keys arrays stay separate.
                                descriptor.record = PackedRecord.fromBuffer(descriptorStruct.readStruct(0x8, false));
                                {
                                    // The label map is a struct holding parallel arrays: int keys
                                    // at 0x8 and string values at 0x10. Every key must lie in
                                    // 0..0x1c before any value is read, so one bad key such as
                                    // 0x1d rejects the entire message.
                                    DrawContext labelMap = descriptorStruct.readStruct(0x10, false);
                                    labelMap.prepare();
                                    int[] keys = labelMap.readIntArray(0x8, 0);
                                    for (int j = 0; j < keys.length; ++j) {
                                        if (keys[j] < 0 || keys[j] > 0x1c) {
                                            Assertions.fail("Invalid enum value.");
                                            return false;
                                        }
                                    }
                                    // Values are requested with keys.length where other reads pass
                                    // -1, which lines them up index for index with the keys for
                                    // the pairing loop below.
                                    String[] values = labelMap.readStrings(0x10, 0, keys.length);
                                    descriptor.labels = new HashMap<>();
                                    // HashMap.put keeps the last value for a repeated key. Keys
                                    // [3, 3] with values ["a", "b"] give {3: "b"}, so the map can
                                    // hold fewer entries than the arrays.
                                    for (int j = 0; j < keys.length; ++j) {
                                        descriptor.labels.put(keys[j], values[j]);
                                    }
                                }
                                {
                                    // The field map uses the same parallel-array scheme and the
                                    // same 0..0x1c key range as the label map, but its values are
                                    // structs decoded into FieldDescriptor2.
                                    DrawContext fieldMap = descriptorStruct.readStruct(0x18, false);
                                    fieldMap.prepare();
                                    int[] keys = fieldMap.readIntArray(0x8, 0);
                                    for (int j = 0; j < keys.length; ++j) {
                                        if (keys[j] < 0 || keys[j] > 0x1c) {
                                            Assertions.fail("Invalid enum value.");
                                            return false;
                                        }
                                    }
                                    DrawContext[] values = fieldMap.readStructs(0x10, 0, keys.length);
                                    FieldDescriptor2[] fields = new FieldDescriptor2[values.length];
                                    // fields gets one slot per value struct, and null value
                                    // structs become null entries. The later put loop reads fields
                                    // by the key position j, so order must be kept.
                                    for (int j = 0; j < fields.length; ++j) {
                                        DrawContext fieldStruct = values[j];
                                        FieldDescriptor2 field;
                                        if (fieldStruct == null) {
                                            field = null;
                                        } else {
                                            // FieldDescriptor2 spans 0x38 bytes: five array fields
                                            // from 0x8 to 0x28, flag bits in bytes 0x30 and 0x31,
                                            // and an optional default int at 0x34 that ends at
                                            // 0x38.
                                            fieldStruct.seek(0x38);
                                            field = new FieldDescriptor2(0x38);
                                            // The record, input, output and extra arrays are each
                                            // mapped element by element through their own decoder,
                                            // so order and length are kept the same.
                                            DrawContext[] recordStructs = fieldStruct.readStructs(0x8, 0, -1);
                                            PackedRecord[] records = new PackedRecord[recordStructs.length];
                                            for (int k = 0; k < records.length; k++) {
                                                records[k] = PackedRecord.fromBuffer(recordStructs[k]);
                                            }
                                            field.records = records;
                                            field.names = fieldStruct.readStrings(0x10, 0, -1);
                                            DrawContext[] inputStructs = fieldStruct.readStructs(0x18, 0, -1);
                                            PayloadMessage[] inputs = new PayloadMessage[inputStructs.length];
                                            for (int k = 0; k < inputs.length; k++) {
                                                inputs[k] = PayloadMessage.parse(inputStructs[k]);
                                            }
                                            field.inputs = inputs;
                                            DrawContext[] outputStructs = fieldStruct.readStructs(0x20, 0, -1);
                                            PayloadMessage[] outputs = new PayloadMessage[outputStructs.length];
                                            for (int k = 0; k < outputs.length; k++) {
                                                outputs[k] = PayloadMessage.parse(outputStructs[k]);
                                            }
                                            field.outputs = outputs;
                                            DrawContext[] extraStructs = fieldStruct.readStructs(0x28, 0, -1);
                                            PayloadMessage[] extras = new PayloadMessage[extraStructs.length];
                                            for (int k = 0; k < extras.length; k++) {
                                                extras[k] = PayloadMessage.parse(extraStructs[k]);
                                            }
                                            field.extras = extras;
                                            // Twelve flags are packed as bits: bits 0 to 7 of byte
                                            // 0x30, then bits 0 to 3 of byte 0x31.
                                            field.required = fieldStruct.readBoolean(0x30, 0);
                                            field.repeated = fieldStruct.readBoolean(0x30, 1);
                                            field.packed = fieldStruct.readBoolean(0x30, 2);
                                            field.deprecated = fieldStruct.readBoolean(0x30, 3);
                                            field.lazy = fieldStruct.readBoolean(0x30, 4);
                                            field.mapEntry = fieldStruct.readBoolean(0x30, 5);
                                            field.weak = fieldStruct.readBoolean(0x30, 6);
                                            field.experimental = fieldStruct.readBoolean(0x30, 7);
                                            field.sealed = fieldStruct.readBoolean(0x31, 0);
                                            field.frozen = fieldStruct.readBoolean(0x31, 1);
                                            field.hasDefault = fieldStruct.readBoolean(0x31, 2);
                                            field.nullable = fieldStruct.readBoolean(0x31, 3);
                                            // Bit 4 of byte 0x31 says whether the int at 0x34
                                            // counts. When the bit is clear, defaultValue is set
                                            // to null instead of to the stored int, so "no
                                            // default" stays distinct from a default of 0.
                                            boolean hasValue = fieldStruct.readBoolean(0x31, 4);
                                            if (hasValue) {
                                                field.defaultValue = fieldStruct.readInt(0x34);
                                            } else {
                                                field.defaultValue = null;
                                            }
                                        }
                                        fields[j] = field;
                                    }
                                    descriptor.fields = new HashMap<>();
                                    for (int j = 0; j < keys.length; ++j) {
                                        descriptor.fields.put(keys[j], fields[j]);
                                    }
                                }
                                // Three flags share byte 0x20 as bits 0 to 2, and order is the int
                                // just after it at 0x24.
                                descriptor.hidden = descriptorStruct.readBoolean(0x20, 0);
                                descriptor.locked = descriptorStruct.readBoolean(0x20, 1);
                                descriptor.readOnly = descriptorStruct.readBoolean(0x20, 2);
                                descriptor.order = descriptorStruct.readInt(0x24);
                                DrawContext statusStruct = descriptorStruct.readStruct(0x28, false);
                                StatusFlags status;
                                if (statusStruct == null) {
                                    status = null;
                                } else {
                                    // StatusFlags spans 0x18 bytes: a string at 0x8 and two ints
                                    // at 0x10 and 0x14, each accepted only as 0 or 1.
                                    statusStruct.seek(0x18);
                                    status = new StatusFlags(0x18);
                                    status.label = statusStruct.readString(0x8, false);
                                    // Each value is stored before its range check. A failed check
                                    // returns false at once, so an out-of-range value that was
                                    // stored is never sent.
                                    int pos = statusStruct.readInt(0x10);
                                    status.active = pos;
                                    if (pos < 0 || pos > 0x1) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                    pos = statusStruct.readInt(0x14);
                                    status.visible = pos;
                                    if (pos < 0 || pos > 0x1) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                }
                                descriptor.status = status;
                                descriptor.tags = descriptorStruct.readStrings(0x30, 0, -1);
                                // kind accepts only 0 or 1. A value of 2, for example, stops
                                // decoding and returns false.
                                int kind = descriptorStruct.readInt(0x38);
                                descriptor.kind = kind;
                                if (kind < 0 || kind > 0x1) {
                                    Assertions.fail("Invalid enum value.");
                                    return false;
                                }
                                // This struct is read with true as the second argument, unlike the
                                // earlier struct reads in this descriptor. A null result just
                                // leaves descriptor.size null.
                                DrawContext sizeStruct = descriptorStruct.readStruct(0x40, true);
                                StringFlagsMessage size;
                                if (sizeStruct == null) {
                                    size = null;
                                } else {
                                    // StringFlagsMessage holds a string array at 0x8 and two bits
                                    // of byte 0x10, which together end at 0x18.
                                    sizeStruct.seek(0x18);
                                    size = new StringFlagsMessage(0x18);
                                    size.values = sizeStruct.readStrings(0x8, 0, -1);
                                    size.enabled = sizeStruct.readBoolean(0x10, 0);
                                    size.visible = sizeStruct.readBoolean(0x10, 1);
                                }
                                descriptor.size = size;
                                descriptor.aliases = descriptorStruct.readStrings(0x48, 0, -1);
                            }
                            descriptors[i] = descriptor;
                        }
                        // After the descriptor array, the rest of the DeviceDescriptor fields are
                        // read in offset order, from 0x10 up to 0xd8.
                        device.descriptors = descriptors;
                        // links and backLinks are decoded by LinkCodec at offsets 0x10 and 0x28 of
                        // the device struct itself, not from a nested context.
                        device.links = LinkCodec.decode(0x10, deviceStruct);
                        DrawContext presenceStruct = deviceStruct.readStruct(0x20, false);
                        PresenceInfo presence;
                        if (presenceStruct == null) {
                            presence = null;
                        } else {
                            // PresenceInfo spans 0x28 bytes: four struct fields from 0x8 to 0x20,
                            // each passed to its own decoder.
                            presenceStruct.seek(0x28);
                            presence = new PresenceInfo(0x28);
                            presence.owner = OptionalStringStruct.read(presenceStruct.readStruct(0x8, false));
                            presence.primary = ConfigMessage4.parseFrom(presenceStruct.readStruct(0x10, true));
                            presence.secondary = ConfigMessage4.parseFrom(presenceStruct.readStruct(0x18, true));
                            presence.timing = TimedMetadataBox.parse(presenceStruct.readStruct(0x20, true));
                        }
                        device.presence = presence;
                        device.backLinks = LinkCodec.decode(0x28, deviceStruct);
                        DrawContext limitsStruct = deviceStruct.readStruct(0x38, false);
                        Limits limits;
                        if (limitsStruct == null) {
                            limits = null;
                        } else {
                            // Limits accepts kind and scope only in 0..2, then reads strings at
                            // 0x10 and 0x18. The second string ends at 0x20, the size used here.
                            limitsStruct.seek(0x20);
                            limits = new Limits(0x20);
                            int pos = limitsStruct.readInt(0x8);
                            limits.kind = pos;
                            if (pos < 0 || pos > 0x2) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                            pos = limitsStruct.readInt(0xc);
                            limits.scope = pos;
                            if (pos < 0 || pos > 0x2) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                            limits.lower = limitsStruct.readString(0x10, true);
                            limits.upper = limitsStruct.readString(0x18, true);
                        }
                        device.limits = limits;
                        DrawContext boundsStruct = deviceStruct.readStruct(0x40, false);
                        Bounds bounds;
                        if (boundsStruct == null) {
                            bounds = null;
                        } else {
                            // Bounds starts with the same layout as Limits but allows 0..4 for
                            // kind and scope. It adds precision at 0x20, also in 0..4, which grows
                            // the size to 0x28.
                            boundsStruct.seek(0x28);
                            bounds = new Bounds(0x28);
                            int pos = boundsStruct.readInt(0x8);
                            bounds.kind = pos;
                            if (pos < 0 || pos > 0x4) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                            pos = boundsStruct.readInt(0xc);
                            bounds.scope = pos;
                            if (pos < 0 || pos > 0x4) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                            bounds.lower = boundsStruct.readString(0x10, true);
                            bounds.upper = boundsStruct.readString(0x18, true);
                            pos = boundsStruct.readInt(0x20);
                            bounds.precision = pos;
                            if (pos < 0 || pos > 0x4) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                        }
                        device.bounds = bounds;
                        DrawContext timeRangeStruct = deviceStruct.readStruct(0x48, false);
                        SerializedRecord timeRange;
                        if (timeRangeStruct == null) {
                            timeRange = null;
                        } else {
                            // SerializedRecord has the Limits layout, with the same 0..2 ranges
                            // for its two ints and two strings at 0x10 and 0x18.
                            timeRangeStruct.seek(0x20);
                            timeRange = new SerializedRecord(0x20);
                            int pos = timeRangeStruct.readInt(0x8);
                            timeRange.sequenceNumber = pos;
                            if (pos < 0 || pos > 0x2) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                            pos = timeRangeStruct.readInt(0xc);
                            timeRange.statusCode = pos;
                            if (pos < 0 || pos > 0x2) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                            timeRange.label = timeRangeStruct.readString(0x10, true);
                            timeRange.detail = timeRangeStruct.readString(0x18, true);
                        }
                        device.timeRange = timeRange;
                        // tags and extraTags go through the same decoder, reading the structs at
                        // 0x50 and 0x58.
                        device.tags = IntArrayStringArrayState.decode(deviceStruct.readStruct(0x50, false));
                        device.extraTags = IntArrayStringArrayState.decode(deviceStruct.readStruct(0x58, false));
                        // The device kind accepts 0..2. hasIcon and hasBadge follow as bits 0 and
                        // 1 of byte 0x64.
                        int deviceKind = deviceStruct.readInt(0x60);
                        device.kind = deviceKind;
                        if (deviceKind < 0 || deviceKind > 0x2) {
                            Assertions.fail("Invalid enum value.");
                            return false;
                        }
                        device.hasIcon = deviceStruct.readBoolean(0x64, 0);
                        device.hasBadge = deviceStruct.readBoolean(0x64, 1);
                        // categories may come back null, so the scan runs only when it is
                        // non-null. Allowed values are 0 to 0x1e except 7, 0x11, 0x18 and 0x1a. A
                        // value of 7 reaches default and rejects the message, while 0x1e falls
                        // through its empty case and the loop goes on.
                        device.categories = deviceStruct.readIntArray(0x68, 1);
                        if (device.categories != null) {
                            for (int j = 0; j < device.categories.length; j++) {
                                // The empty case labels come after default, so every listed value
                                // leaves the switch doing nothing. Only unlisted values reach
                                // default, which returns before it could fall through.
                                switch (device.categories[j]) {
                                    default:
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    case 0x0:
                                    case 0x1:
                                    case 0x2:
                                    case 0x3:
                                    case 0x4:
                                    case 0x5:
                                    case 0x6:
                                    case 0x8:
                                    case 0x9:
                                    case 0xa:
                                    case 0xb:
                                    case 0xc:
                                    case 0xd:
                                    case 0xe:
                                    case 0xf:
                                    case 0x10:
                                    case 0x12:
                                    case 0x13:
                                    case 0x14:
                                    case 0x15:
                                    case 0x16:
                                    case 0x17:
                                    case 0x19:
                                    case 0x1b:
                                    case 0x1c:
                                    case 0x1d:
                                    case 0x1e:
                                }
                            }
                        }
                        // kinds is checked against exactly the same set of values as categories,
                        // and is also skipped when null.
                        device.kinds = deviceStruct.readIntArray(0x70, 1);
                        if (device.kinds != null) {
                            for (int j = 0; j < device.kinds.length; j++) {
                                switch (device.kinds[j]) {
                                    default:
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    case 0x0:
                                    case 0x1:
                                    case 0x2:
                                    case 0x3:
                                    case 0x4:
                                    case 0x5:
                                    case 0x6:
                                    case 0x8:
                                    case 0x9:
                                    case 0xa:
                                    case 0xb:
                                    case 0xc:
                                    case 0xd:
                                    case 0xe:
                                    case 0xf:
                                    case 0x10:
                                    case 0x12:
                                    case 0x13:
                                    case 0x14:
                                    case 0x15:
                                    case 0x16:
                                    case 0x17:
                                    case 0x19:
                                    case 0x1b:
                                    case 0x1c:
                                    case 0x1d:
                                    case 0x1e:
                                }
                            }
                        }
                        {
                            // priority at 0x78 accepts 0..5 and is stored only after the check
                            // passes.
                            int unionTag = deviceStruct.readInt(0x78);
                            if (unionTag < 0 || unionTag > 0x5) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                            device.priority = unionTag;
                        }
                        // Slots are decoded like the descriptors: null elements become null
                        // entries at the same index.
                        DrawContext[] slotStructs = deviceStruct.readStructs(0x80, 0, -1);
                        Slot[] slots = new Slot[slotStructs.length];
                        for (int i1 = 0; i1 < slots.length; ++i1) {
                            DrawContext slotStruct = slotStructs[i1];
                            Slot slot;
                            if (slotStruct == null) {
                                slot = null;
                            } else {
                                // Slot spans 0x28 bytes: a name struct at 0x8, four ints packed at
                                // 0x10, 0x14, 0x18 and 0x1c with ranges 0..3, 0..5, 0..2 and 0..2,
                                // and text at 0x20.
                                slotStruct.seek(0x28);
                                slot = new Slot(0x28);
                                slot.name = OptionalStringStruct.read(slotStruct.readStruct(0x8, false));
                                {
                                    int unionTag = slotStruct.readInt(0x10);
                                    if (unionTag < 0 || unionTag > 0x3) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                    slot.kind = unionTag;
                                }
                                {
                                    int unionTag = slotStruct.readInt(0x14);
                                    if (unionTag < 0 || unionTag > 0x5) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                    slot.level = unionTag;
                                }
                                {
                                    int unionTag = slotStruct.readInt(0x18);
                                    if (unionTag < 0 || unionTag > 0x2) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                    slot.scope = unionTag;
                                }
                                {
                                    int unionTag = slotStruct.readInt(0x1c);
                                    if (unionTag < 0 || unionTag > 0x2) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                    slot.mode = unionTag;
                                }
                                slot.text = slotStruct.readString(0x20, true);
                            }
                            slots[i1] = slot;
                        }
                        device.slots = slots;
                        {
                            // The union header at 0x88 gives presence and tag; the data sits at
                            // 0x90. When present is 0, valueA stays null. Tag 0 reads a string
                            // array and tag 1 a handle. Any other tag leaves a new UnionValueA
                            // with neither branch filled in.
                            UnionHeader unionHeader = deviceStruct.readUnionHeader(0x88);
                            UnionValueA value = null;
                            if (unionHeader.present != 0) {
                                value = new UnionValueA();
                                switch (unionHeader.tag) {
                                    case 0x0:
                                        value.values = deviceStruct.readStrings(0x90, 0, -1);
                                        value.selected = 0;
                                        break;

                                    case 0x1:
                                        // resolveHandle is called first. The handle is then
                                        // fetched from the context's object table keyed by the
                                        // absolute position baseOffset + 0x90, not by the offset
                                        // inside the struct.
                                        deviceStruct.resolveHandle(0x90, 1);
                                        value.handle = deviceStruct.context.objects.get(deviceStruct.baseOffset + 0x90);
                                        value.selected = 1;
                                        break;
                                }
                            }
                            device.valueA = value;
                        }
                        // Every rank must lie in 0..5. For example, 6 rejects the message.
                        device.ranks = deviceStruct.readIntArray(0x98, 0);
                        for (int j = 0; j < device.ranks.length; j++) {
                            if (device.ranks[j] < 0 || device.ranks[j] > 0x5) {
                                Assertions.fail("Invalid enum value.");
                                return false;
                            }
                        }
                        // The name map is optional: when its struct is null, device.nameMap is not
                        // assigned at all. Otherwise string keys at 0x8 are paired with values at
                        // 0x10 as in the label map, and a repeated key keeps its last value.
                        DrawContext nameMapStruct = deviceStruct.readStruct(0xa0, true);
                        if (nameMapStruct != null) {
                            nameMapStruct.prepare();
                            String[] keys = nameMapStruct.readStrings(0x8, 0, -1);
                            String[] mapValues = nameMapStruct.readStrings(0x10, 0, keys.length);
                            device.nameMap = new HashMap<>();
                            for (int j = 0; j < keys.length; ++j) {
                                device.nameMap.put(keys[j], mapValues[j]);
                            }
                        }
                        device.names = deviceStruct.readStrings(0xa8, 1, -1);
                        device.aliases = deviceStruct.readStrings(0xb0, 1, -1);
                        device.keywords = deviceStruct.readStrings(0xb8, 1, -1);
                        {
                            // valueB is a second union, with its header at 0xc0 and data at 0xc8.
                            // Tag 0 holds a nested struct that carries its own union, and tag 1
                            // holds an int limited to 0..7. When no value is present, valueB stays
                            // null.
                            UnionHeader unionHeader = deviceStruct.readUnionHeader(0xc0);
                            ByteFieldUnion value = null;
                            if (unionHeader.present != 0) {
                                value = new ByteFieldUnion();
                                switch (unionHeader.tag) {
                                    case 0x0:
                                        DrawContext nestedStruct = deviceStruct.readStruct(0xc8, false);
                                        NestedUnion nested;
                                        if (nestedStruct == null) {
                                            nested = null;
                                        } else {
                                            // NestedUnion spans 0x20 bytes: an inner union header
                                            // at 0x8 with data at 0x10, then a flag bit in byte
                                            // 0x18.
                                            nestedStruct.seek(0x20);
                                            nested = new NestedUnion(0x20);
                                            {
                                                UnionHeader nestedHeader = nestedStruct.readUnionHeader(0x8);
                                                NestedUnionValue nestedValue = null;
                                                if (nestedHeader.present != 0) {
                                                    nestedValue = new NestedUnionValue();
                                                    switch (nestedHeader.tag) {
                                                        // The order of the cases has no effect. Tag 1 fills
                                                        // aliases and tag 0 fills names, both from 0x10, and
                                                        // any other tag leaves nestedValue empty.
                                                        case 0x01:
                                                            nestedValue.aliases = nestedStruct.readStrings(0x10, 0, -1);
                                                            nestedValue.selected = 1;
                                                            break;
                                                        case 0:
                                                            nestedValue.names = nestedStruct.readStrings(0x10, 0, -1);
                                                            nestedValue.selected = 0;
                                                            break;
                                                    }
                                                }
                                                nested.value = nestedValue;
                                            }
                                            nested.index = nestedStruct.readBoolean(0x18, 0);
                                        }
                                        value.value = nested;
                                        value.selected = 0;
                                        break;

                                    case 0x1:
                                        {
                                            int unionTag = deviceStruct.readInt(0xc8);
                                            if (unionTag < 0 || unionTag > 0x7) {
                                                Assertions.fail("Invalid enum value.");
                                                return false;
                                            }
                                            value.index = unionTag;
                                        }
                                        value.selected = 1;
                                        break;
                                }
                            }
                            device.valueB = value;
                        }
                        DrawContext blobStruct = deviceStruct.readStruct(0xd0, true);
                        BlobDescriptor blob = null;
                        if (blobStruct != null) {
                            // BlobDescriptor holds an optional label at 0x8, flags at 0x10 each in
                            // 0..3, names at 0x18 and an enabled bit at 0x20, ending at 0x28.
                            blobStruct.seek(0x28);
                            blob = new BlobDescriptor(0x28);
                            blob.label = blobStruct.readString(0x8, true);
                            blob.flags = blobStruct.readIntArray(0x10, 0);
                            for (int j = 0; j < blob.flags.length; ++j) {
                                if (blob.flags[j] < 0 || blob.flags[j] > 0x3) {
                                    Assertions.fail("Invalid enum value.");
                                    return false;
                                }
                            }
                            blob.names = blobStruct.readStrings(0x18, 1, -1);
                            blob.enabled = blobStruct.readBoolean(0x20, 0);
                        }
                        device.blob = blob;
                        device.metadata = OptionalStringStruct.read(deviceStruct.readStruct(0xd8, true));
                    }
                    // The device is attached even when null, and only then are the collection's
                    // own mode and level read.
                    collection.device = device;
                    int mode = collectionStruct.readInt(0x10);
                    // An out-of-range mode falls back to 1 instead of failing.
                    if (mode < 0 || mode > 0x8) {
                        mode = 0x1;
                    }
                    collection.mode = mode;
                    // Unlike mode, level is strict: any value outside 0..3, such as 4, makes the
                    // method return false.
                    int level = collectionStruct.readInt(0x14);
                    collection.level = level;
                    if (level < 0 || level > 0x3) {
                        Assertions.fail("Invalid enum value.");
                        return false;
                    }
                }

                // This point is reached only when every check has passed. The payload, possibly
                // null, is forwarded under ordinal 0.
                TaggedUnionWriter writer = new TaggedUnionWriter((byte) 1);
                writer.payload = collection;
                handle.sendMessage(writer, 0);
                return true;
            }

            case 1: {
                // Ordinal 1 reads a 0x28-byte struct: a struct at 0x8, a handle at 0x10 turned
                // into a ByteBufferReader, and a union at 0x18 parsed by UnionTable.
                buffer.seek(0x28);
                ProtoMessageBase2.parseMessage(buffer.readStruct(0x8, false));
                ByteBufferReader reader = buffer.readHandle(0x10, true).toByteBufferReader();

                UnionTable table = UnionTable.parseUnion(0x18, buffer);
                // The forwarded ProtoRecord4 gets its header from the handle read above and its
                // body from the union.
                ProtoRecord4 record = new ProtoRecord4(0x28);
                record.header = reader;
                record.body = table;
                handle.sendMessage(record, 1);
                return true;
            }

            case 2: {
                // Ordinal 2 reads struct fields at 0x8 and 0x10. The first becomes a
                // NoOpActionHandler of size 0x8, so no fields are read from it and only whether it
                // is null matters.
                buffer.seek(0x18);
                DrawContext actionStruct = buffer.readStruct(0x8, false);
                NoOpActionHandler action;
                if (actionStruct == null) {
                    action = null;
                } else {
                    actionStruct.seek(0x8);
                    action = new NoOpActionHandler(0x8);
                }

                ProtoMessageBase2.parseMessage(buffer.readStruct(0x10, false));
                // Unlike cases 0 and 5, this writer is built without a byte argument before the
                // action payload is attached.
                TaggedUnionWriter writer = new TaggedUnionWriter();
                writer.payload = action;
                handle.sendMessage(writer, 2);
                return true;
            }

            case 4: {
                // Ordinal 4 carries a single int at 0x8, copied without any range check into a
                // ValueMessage.
                buffer.seek(0x10);
                int value = buffer.readInt(0x8);
                ValueMessage message = new ValueMessage(0x10);
                message.value = value;
                handle.sendMessage(message, 4);
                return true;
            }

            case 5: {
                // Ordinal 5 reads one ItemInfo. As in case 0, a null struct is still forwarded, as
                // a null payload.
                buffer.seek(0x10);
                DrawContext itemStruct = buffer.readStruct(0x8, false);
                ItemInfo item;
                if (itemStruct == null) {
                    item = null;
                } else {
                    // ItemInfo spans 0x58 bytes: id and version ints, three bits of byte 0x10,
                    // type at 0x14 limited to 0..0xc, then eight struct fields from 0x18 through
                    // 0x50.
                    itemStruct.seek(0x58);
                    item = new ItemInfo(0x58);
                    item.id = itemStruct.readInt(0x8);
                    item.version = itemStruct.readInt(0xc);
                    item.enabled = itemStruct.readBoolean(0x10, 0);
                    item.pinned = itemStruct.readBoolean(0x10, 1);
                    item.hidden = itemStruct.readBoolean(0x10, 2);
                    int type = itemStruct.readInt(0x14);
                    item.type = type;
                    if (type < 0 || type > 0xc) {
                        Assertions.fail("Invalid enum value.");
                        return false;
                    }
                    DrawContext tokenStruct = itemStruct.readStruct(0x18, false);
                    TokenStruct token;
                    if (tokenStruct == null) {
                        token = null;
                    } else {
                        // TokenStruct holds one long at 0x8, so its size is 0x8 + 8 = 0x10.
                        tokenStruct.seek(0x10);
                        token = new TokenStruct(0x10);
                        token.value = tokenStruct.readLong(0x8);
                    }
                    item.token = token;
                    item.primaryRecord = AuxRecord.decode(itemStruct.readStruct(0x20, false));
                    item.secondaryRecord = AuxRecord.decode(itemStruct.readStruct(0x28, false));
                    item.tertiaryRecord = AuxRecord.decode(itemStruct.readStruct(0x30, false));
                    DrawContext sourceStruct = itemStruct.readStruct(0x38, true);
                    SourceInfo source;
                    if (sourceStruct == null) {
                        source = null;
                    } else {
                        // SourceInfo checks kind in 0..0x18, mode in 0..3 and state in 0..3. flag
                        // is bit 0 of byte 0x1c, and timing is the struct at 0x20.
                        sourceStruct.seek(0x28);
                        source = new SourceInfo(0x28);
                        int sourceKind = sourceStruct.readInt(0x8);
                        source.kind = sourceKind;
                        if (sourceKind < 0 || sourceKind > 0x18) {
                            Assertions.fail("Invalid enum value.");
                            return false;
                        }
                        int sourceMode = sourceStruct.readInt(0xc);
                        source.mode = sourceMode;
                        if (sourceMode < 0 || sourceMode > 0x3) {
                            Assertions.fail("Invalid enum value.");
                            return false;
                        }
                        source.text = sourceStruct.readString(0x10, false);
                        int sourceState = sourceStruct.readInt(0x18);
                        source.state = sourceState;
                        if (sourceState < 0 || sourceState > 0x3) {
                            Assertions.fail("Invalid enum value.");
                            return false;
                        }
                        source.flag = sourceStruct.readBoolean(0x1c, 0);
                        source.timing = TimedMetadataBox.parse(sourceStruct.readStruct(0x20, false));
                    }
                    item.source = source;
                    DrawContext layoutStruct = itemStruct.readStruct(0x40, true);
                    LayoutInfo layout;
                    if (layoutStruct == null) {
                        layout = null;
                    } else {
                        // LayoutInfo packs its numbers tightly: the offset int at 0x18 ends at
                        // 0x1c, the rows short ends at 0x1e, and the columns short ends at 0x20,
                        // where the size int starts. Five bits of byte 0x24 follow.
                        layoutStruct.seek(0x40);
                        layout = new LayoutInfo(0x40);
                        layout.first = EdgeRecord.decode(layoutStruct.readStruct(0x8, true));
                        layout.second = EdgeRecord.decode(layoutStruct.readStruct(0x10, true));
                        layout.offset = layoutStruct.readInt(0x18);
                        layout.rows = layoutStruct.readShort(0x1c);
                        layout.columns = layoutStruct.readShort(0x1e);
                        layout.size = layoutStruct.readInt(0x20);
                        layout.visible = layoutStruct.readBoolean(0x24, 0);
                        layout.enabled = layoutStruct.readBoolean(0x24, 1);
                        layout.focused = layoutStruct.readBoolean(0x24, 2);
                        layout.selected = layoutStruct.readBoolean(0x24, 3);
                        layout.expanded = layoutStruct.readBoolean(0x24, 4);
                        // alignment accepts 0..2 and orientation accepts 0..4.
                        int alignment = layoutStruct.readInt(0x28);
                        layout.alignment = alignment;
                        if (alignment < 0 || alignment > 0x2) {
                            Assertions.fail("Invalid enum value.");
                            return false;
                        }
                        int orientation = layoutStruct.readInt(0x2c);
                        layout.orientation = orientation;
                        if (orientation < 0 || orientation > 0x4) {
                            Assertions.fail("Invalid enum value.");
                            return false;
                        }
                        DrawContext[] keyStructs = layoutStruct.readStructs(0x30, 0, -1);
                        KeyBytes[] keys = new KeyBytes[keyStructs.length];
                        for (int i = 0; i < keys.length; ++i) {
                            DrawContext keyStruct = keyStructs[i];
                            KeyBytes key;
                            if (keyStruct == null) {
                                key = null;
                            } else {
                                keyStruct.seek(0x10);
                                key = new KeyBytes(0x10);
                                // Key bytes are requested with a count of 0x20 (32), where the
                                // other byte reads in this method pass -1.
                                key.bytes = keyStruct.readBytes(0x8, 0, 0x20);
                            }
                            keys[i] = key;
                        }
                        layout.keys = keys;
                        DrawContext[] entryStructs = layoutStruct.readStructs(0x38, 0, -1);
                        LayoutEntry[] entries = new LayoutEntry[entryStructs.length];
                        for (int i = 0; i < entries.length; ++i) {
                            DrawContext entryStruct = entryStructs[i];
                            LayoutEntry entry;
                            if (entryStruct == null) {
                                entry = null;
                            } else {
                                // LayoutEntry holds a spec struct at 0x8 and a status int at 0x10
                                // that must lie in 0..3.
                                entryStruct.seek(0x18);
                                entry = new LayoutEntry(0x18);
                                DrawContext specStruct = entryStruct.readStruct(0x8, false);
                                EntrySpec spec;
                                if (specStruct == null) {
                                    spec = null;
                                } else {
                                    specStruct.seek(0x38);
                                    spec = new EntrySpec(0x38);
                                    int specKind = specStruct.readInt(0x8);
                                    spec.kind = specKind;
                                    // The range 0..0 admits only 0, so any other kind, for example
                                    // 1, rejects the message.
                                    if (specKind < 0 || specKind > 0x0) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                    int specMode = specStruct.readInt(0xc);
                                    spec.mode = specMode;
                                    if (specMode < 0 || specMode > 0x2) {
                                        Assertions.fail("Invalid enum value.");
                                        return false;
                                    }
                                    spec.name = specStruct.readString(0x10, false);
                                    spec.descriptor = SpecDescriptor.decode(specStruct.readStruct(0x18, false));
                                    spec.data = specStruct.readBytes(0x20, 0, -1);
                                    DrawContext formatStruct = specStruct.readStruct(0x28, false);
                                    FormatSpec format;
                                    if (formatStruct == null) {
                                        format = null;
                                    } else {
                                        // FormatSpec holds type in 0..6 at 0x8, encoding in 0..3
                                        // at 0xc and a byte array at 0x10, ending at 0x18.
                                        formatStruct.seek(0x18);
                                        format = new FormatSpec(0x18);
                                        int formatType = formatStruct.readInt(0x8);
                                        format.type = formatType;
                                        if (formatType < 0 || formatType > 0x6) {
                                            Assertions.fail("Invalid enum value.");
                                            return false;
                                        }
                                        int encoding = formatStruct.readInt(0xc);
                                        format.encoding = encoding;
                                        if (encoding < 0 || encoding > 0x3) {
                                            Assertions.fail("Invalid enum value.");
                                            return false;
                                        }
                                        format.data = formatStruct.readBytes(0x10, 0, -1);
                                    }
                                    spec.format = format;
                                    spec.label = specStruct.readString(0x30, false);
                                }
                                entry.spec = spec;
                                int entryStatus = entryStruct.readInt(0x10);
                                entry.status = entryStatus;
                                if (entryStatus < 0 || entryStatus > 0x3) {
                                    Assertions.fail("Invalid enum value.");
                                    return false;
                                }
                            }
                            entries[i] = entry;
                        }
                        layout.entries = entries;
                    }
                    item.layout = layout;
                    DrawContext categoryStruct = itemStruct.readStruct(0x48, true);
                    CategoryStruct category;
                    if (categoryStruct == null) {
                        category = null;
                    } else {
                        // CategoryStruct holds one int at 0x8 that must lie in 0..7.
                        categoryStruct.seek(0x10);
                        category = new CategoryStruct(0x10);
                        int categoryValue = categoryStruct.readInt(0x8);
                        category.value = categoryValue;
                        if (categoryValue < 0 || categoryValue > 0x7) {
                            Assertions.fail("Invalid enum value.");
                            return false;
                        }
                    }
                    item.category = category;
                    DrawContext positionStruct = itemStruct.readStruct(0x50, false);
                    PositionStruct position;
                    if (positionStruct == null) {
                        position = null;
                    } else {
                        // PositionStruct holds an index int at 0x8 and a fixed bit in byte 0xc.
                        positionStruct.seek(0x10);
                        position = new PositionStruct(0x10);
                        position.index = positionStruct.readInt(0x8);
                        position.fixed = positionStruct.readBoolean(0xc, 0);
                    }
                    item.position = position;
                }

                // The item is forwarded under ordinal 5 only after all of its nested checks have
                // passed.
                TaggedUnionWriter writer = new TaggedUnionWriter((byte) 0);
                writer.payload = item;
                handle.sendMessage(writer, 5);
                return true;
            }
        }
        // Any ordinal without a case here, 3 included, returns false without sending anything.
        return false;
    }

    /**
     * Handles the ordinal that carries a connection. It decodes two longs, wraps the connection
     * and flags in a MojoHandle using the base class's core, and sends the request with a reply
     * object that owns that handle. Any type other than 3 returns false.
     */
    @Override
    public final boolean handleStreamMessage(int type, DrawContext buffer, ConnectionHandle connection, long flags) {
        CoreBackedHandle handle = (CoreBackedHandle) this.handle;
        switch (type) {
            case 3: {
                // The 0x18-byte struct holds two longs at 0x8 and 0x10, copied unchecked into the
                // StreamMessage.
                buffer.seek(0x18);
                long first = buffer.readLong(0x8);
                long second = buffer.readLong(0x10);

                MojoHandle con = new MojoHandle(core, connection, flags);
                StreamMessage streamMsg = new StreamMessage(0x18);
                streamMsg.first = first;
                streamMsg.second = second;
                // The reply object gets the new MojoHandle as its owner before
                // sendMessageWithReply is called, so the owner is already set when the send runs.
                ToolbarDrawBridge resp = new ToolbarDrawBridge(0x3, 0x2);
                resp.owner = con;
                handle.sendMessageWithReply(streamMsg, 3, resp);
                return true;
            }
        }
        return false;
    }

    /**
     * Passes everything to the base class. The handle must be a CoreBackedHandle at runtime for
     * the casts in both message methods to succeed.
     */
    public ProxyMessageRouter(CoreImpl core, ClosableResource handle, int version) {
        super(core, handle, version);
    }
}
