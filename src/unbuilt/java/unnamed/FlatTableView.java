/*
 * Reads nested tables out of a FlatBuffers table. Each method looks up one vtable slot and, when
 * that field is present, points the caller's carrier at the referenced table in the same byte
 * buffer. The carrier is reused rather than allocated, so a later call with the same carrier
 * overwrites what an earlier call returned. Absent fields return null and leave the carrier
 * unchanged. Most slots hold a DescriptorRecord; slot 46 holds a NestedRecord and slot 28 a
 * MetadataTable.
 */
package unnamed;

public final class FlatTableView extends FlatBufferTable4 {
    public final DescriptorRecord visitField48(DescriptorRecord carrier) {
        // __offset gives 0 when the vtable has no entry for slot 48. Slots follow 4 + 2 × field
        // index, so slot 48 is field 22. Otherwise __indirect follows the stored offset, counted
        // from tableOffset, to the child table.
        int o = __offset(48);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField32(DescriptorRecord carrier) {
        // Slot 32 is field 14.
        int o = __offset(32);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final NestedRecord visitField46(NestedRecord carrier) {
        // Slot 46 is field 21, read into a NestedRecord.
        int o = __offset(46);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField24(DescriptorRecord carrier) {
        // Slot 24 is field 10.
        int o = __offset(24);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField26(DescriptorRecord carrier) {
        // Slot 26 is field 11.
        int o = __offset(26);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField50(DescriptorRecord carrier) {
        // Slot 50 is field 23.
        int o = __offset(50);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField52(DescriptorRecord carrier) {
        // Slot 52 is field 24, the highest slot read here.
        int o = __offset(52);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField10(DescriptorRecord carrier) {
        // Slot 10 is field 3.
        int o = __offset(10);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField14(DescriptorRecord carrier) {
        // Slot 14 is field 5.
        int o = __offset(14);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField16(DescriptorRecord carrier) {
        // Slot 16 is field 6.
        int o = __offset(16);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField18(DescriptorRecord carrier) {
        // Slot 18 is field 7.
        int o = __offset(18);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField20(DescriptorRecord carrier) {
        // Slot 20 is field 8.
        int o = __offset(20);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField12(DescriptorRecord carrier) {
        // Slot 12 is field 4.
        int o = __offset(12);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField4(DescriptorRecord carrier) {
        // Slot 4 is field 0, the first field of the table.
        int o = __offset(4);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField8(DescriptorRecord carrier) {
        // Slot 8 is field 2.
        int o = __offset(8);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField30(DescriptorRecord carrier) {
        // Slot 30 is field 13.
        int o = __offset(30);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField6(DescriptorRecord carrier) {
        // Slot 6 is field 1.
        int o = __offset(6);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField44(DescriptorRecord carrier) {
        // Slot 44 is field 20.
        int o = __offset(44);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final DescriptorRecord visitField22(DescriptorRecord carrier) {
        // Slot 22 is field 9.
        int o = __offset(22);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }

    public final MetadataTable visitField28(MetadataTable carrier) {
        // Slot 28 is field 12, read into a MetadataTable.
        int o = __offset(28);
        if (o != 0) { carrier.assign(__indirect(o + this.tableOffset), this.byteBuffer); return carrier; }
        return null;
    }
}
