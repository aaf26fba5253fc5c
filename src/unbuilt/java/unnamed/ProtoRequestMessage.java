/*
 * Extendable protobuf-lite request message with a capability type, a sync state config, a repeated
 * item list and a name. The static block and ordinal 3 of dynamicMethod build instances with the
 * same defaults: the empty field set, initialization flag 2, the empty list and an empty name.
 * ensureItemsCapacity has to run before items are added, because the shared empty list can't be
 * changed in place.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class ProtoRequestMessage extends GeneratedMessageLite$ExtendableMessage implements ProtoRequestMessageOrBuilder {
   public static final ProtoRequestMessage DEFAULT_INSTANCE;
   public int bitField;
   public CapabilityMessage type;
   public SyncStateMessage config;
   public ProtobufList items;
   public String name;
   public byte memoizedIsInitialized;

   static {
      ProtoRequestMessage instance = new ProtoRequestMessage();
      instance.extensions = FieldSet.DEFAULT_INSTANCE;
      instance.memoizedIsInitialized = 2;
      instance.items = ProtobufArrayList.EMPTY_LIST;
      instance.name = "";
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtoRequestMessage.class, DEFAULT_INSTANCE);
   }

   public final void ensureItemsCapacity() {
      ProtobufList items = this.items;
      // An immutable list is copied into a mutable one with twice its size as capacity, so 4 items
      // give room for 8 and an empty list gets capacity 0. A list that is already mutable is kept.
      if (!((AbstractProtobufList) items).isMutable) {
         this.items = items.mutableCopyWithCapacity(items.size() << 1);
      }
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg, Object unusedArg) {
      int ordinal = method.ordinal();
      Object result = null;
      ProtoRequestMessage defaultInstance = ProtoRequestMessage.DEFAULT_INSTANCE;
      switch (ordinal) {
         case 0:
            result = this.memoizedIsInitialized;
            break;
         case 1:
            // A null arg records 0 and a non-null arg records 1.
            this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
            break;
         case 2:
            // Same layout as BrowserSettingsProto, with this class passed among the schema objects
            // for the extendable message.
            result = new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ProtoRequestMessage.class, ""});
            break;
         case 3: {
            ProtoRequestMessage instance = new ProtoRequestMessage();
            result = instance;
            instance.extensions = FieldSet.DEFAULT_INSTANCE;
            instance.memoizedIsInitialized = 2;
            instance.items = ProtobufArrayList.EMPTY_LIST;
            instance.name = "";
            break;
         }
         case 4:
            result = new ProtoRequestMessageBuilder(defaultInstance);
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = GeneratedMessageLite.f(ProtoRequestMessage.class);
            break;
         default:
            break;
      }

      return result;
   }

   @Override
   public final CapabilityMessage getType() {
      CapabilityMessage type = this.type;
      // Never returns null: an unset type reads as CapabilityMessage's default instance.
      return type == null ? CapabilityMessage.DEFAULT_INSTANCE : type;
   }
}
