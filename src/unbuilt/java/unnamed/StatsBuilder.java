/*
 * Adds deltas to counters in the builder's message. Each method reads the current value, calls
 * ensureMutable, writes the sum, and sets that field's presence bit.
 */
package unnamed;

public final class StatsBuilder {
   public StatsProtoBuilder builder;
   public SessionInfo sessionInfo;
   public ExtraInfo extraInfo;
   public EventInfo eventInfo;
   public TimingInfo timingInfo;

   public final void addSessionCount(int delta) {
      ProtoMessageBuilder messageBuilder = this.builder;
      // The delta widens to long before the add, so the sum isn't limited to int range. Example:
      // sessionCount 5 plus delta -2 stores 3.
      long count = delta;
      count += ((ProtoRoot)messageBuilder.instance).sessionCount;
      messageBuilder.ensureMutable();
      // instance is read again after ensureMutable rather than reused from before it; keep that
      // order.
      ProtoRoot root = (ProtoRoot)messageBuilder.instance;
      // Bit 8 is set together with sessionCount.
      root.bitField0 |= 8;
      root.sessionCount = count;
   }

   public final void addTotalCount(int delta) {
      ProtoMessageBuilder messageBuilder = this.builder;
      long count = delta;
      count += ((ProtoRoot)messageBuilder.instance).totalCount;
      messageBuilder.ensureMutable();
      ProtoRoot root = (ProtoRoot)messageBuilder.instance;
      // Bit 16 is set together with totalCount.
      root.bitField0 |= 16;
      root.totalCount = count;
   }
}
