/*
 * Holds a message's ids, three flags, a count and nested values, and writeTo lays them out at
 * fixed byte offsets in a struct begun with arguments 88 and 0.
 */
package unnamed;

public final class MessageData extends EncodableStruct {

    public int sessionId;
    public int requestId;
    public boolean enabled;
    public boolean active;
    public boolean ready;
    public int count;
    public TimeValue startTime;
    public NestedValue firstField;
    public NestedValue secondField;
    public NestedValue thirdField;
    public ExtraValue extraField;
    public PayloadValue payload;
    public ConfigValue config;
    public TimeoutValue timeout;
    protected MessageData() {
        super(0);
    }

    public final void writeTo(StructEncoder output) {
        StructEncoder writer = output.beginStruct(88, 0);
        writer.encodeInt(this.sessionId, 8);
        writer.encodeInt(this.requestId, 12);
        // The three booleans share byte 16 as bits 0, 1 and 2, so count follows at 20.
        writer.encodeBit(16, 0, this.enabled);
        writer.encodeBit(16, 1, this.active);
        writer.encodeBit(16, 2, this.ready);
        writer.encodeInt(this.count, 20);
        writer.encodeNested(this.startTime, 24, false);
        writer.encodeNested(this.firstField, 32, false);
        writer.encodeNested(this.secondField, 40, false);
        writer.encodeNested(this.thirdField, 48, false);
        // The last argument is true for extraField, payload and config and false for the other
        // nested values; nested slots are 8 bytes apart, from 24 to 80.
        writer.encodeNested(this.extraField, 56, true);
        writer.encodeNested(this.payload, 64, true);
        writer.encodeNested(this.config, 72, true);
        writer.encodeNested(this.timeout, 80, false);
    }
}
