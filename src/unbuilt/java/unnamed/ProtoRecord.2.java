/*
 * A message type whose single shared default instance is created and registered with
 * LiteMessageBase when the class loads. dispatchMethod answers requests by the ordinal of a
 * MessageMethod, returning schema info, a fresh instance, a builder, the default instance or a
 * parser.
 */
package unnamed;

public final class ProtoRecord extends LiteMessageBase implements MessageContract {
   public static final ProtoRecord DEFAULT_INSTANCE;
   public int bitField0;
   public RecordHeader header;
   public RecordSource source;
   public RecordTarget target;
   public RecordDetails details;
   public ItemList items;
   public EmptyDetails extraDetails;
   public ProtoValueMessage value;

   static {
      // New instances start with the shared empty list and empty details; ordinal 3 does the same,
      // so fresh instances match the default.
      ProtoRecord record = new ProtoRecord();
      record.items = ProtoDefaults.EMPTY_LIST;
      record.extraDetails = EmptyDetails.EMPTY;
      DEFAULT_INSTANCE = record;
      LiteMessageBase.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatchMethod(MessageMethod method, Object arg1, Object arg2) {
      // Ordinal 2 returns schema info that lists RecordEntry.class, 3 a new instance, 4 a builder
      // over the default instance, 5 the default instance itself and 6 a parser for
      // ProtoRecord.class. Any other ordinal returns null.
      int ordinal = method.ordinal();
      ProtoRecord instance = ProtoRecord.DEFAULT_INSTANCE;
      Object result = instance;
      if (ordinal != 2) {
         if (ordinal != 3) {
            if (ordinal != 4) {
               if (ordinal != 5) {
                  result = ordinal != 6 ? null : LiteMessageBase.newParser(ProtoRecord.class);
               }
            } else {
               result = new MessageBuilder(instance);
            }
         } else {
            instance = new ProtoRecord();
            result = instance;
            instance.items = ProtoDefaults.EMPTY_LIST;
            instance.extraDetails = EmptyDetails.EMPTY;
         }
      } else {
         result = new MessageSchemaInfo(instance,
               "",
               new Object[]{"", "", "", "", "", "", RecordEntry.class, "", ""});
      }

      return result;
   }
}
