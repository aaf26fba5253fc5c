/*
 * Message type with a one-of field input; inputCase records which member is set, and 0 means none.
 * dynamicMethod answers runtime requests by operation ordinal, and newBuilder gets its builder
 * from the default instance through it. getInputCase and the has methods read inputCase only.
 */
package unnamed;

public final class InputPayload extends LiteMessage implements MessageLike {
   public int bitField0;
   public int inputCase;
   public Object input;
   /**
    * Shared instance with inputCase 0. The static block registers it with LiteMessage, and ordinal
    * 5 returns it.
    */
   public static final InputPayload defaultInstance;

   static {
      InputPayload instance = new InputPayload();
      instance.inputCase = 0;
      defaultInstance = instance;
      LiteMessage.registerDefault(InputPayload.class, defaultInstance);
   }

   public static InputPayloadBuilder newBuilder() {
      MessageOperation operation = MessageOperation.NEW_BUILDER;
      return (InputPayloadBuilder)defaultInstance.dynamicMethod(operation, null, null);
   }

   @Override
   public final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
      int ordinal = method.ordinal();
      InputPayload instance = defaultInstance;
      // Only ordinals 2 to 6 are handled; any other ordinal returns null.
      switch(ordinal) {
         case 2:
            Object[] objects = new Object[]{"", "", UrlInput.class, RawTextInput.class, FileInput.class, "", ValueMessage.class};
            return new SchemaInfo(instance, "", objects);
         case 3:
            InputPayload created = new InputPayload();
            created.inputCase = 0;
            return created;
         case 4:
            return new InputPayloadBuilder(instance);
         case 5:
            return instance;
         case 6:
            return LiteMessage.parserFor(InputPayload.class);
         default:
            return null;
      }
   }

   public final int getInputCase() {
      int current = this.inputCase;
      // Maps the stored case to another numbering: 0 becomes 5, 1 to 3 are unchanged, 5 becomes 4,
      // and anything else, such as 4, becomes 0.
      switch(current) {
         case 0:
            return 5;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 3;
         case 5:
            return 4;
         default:
            return 0;
      }
   }

   /**
    * True only when inputCase is 2; hasScreenData and hasUrlInput test 5 and 1 the same way.
    */
   public final boolean hasRawText() {
      boolean result;
      int current = this.inputCase;
      int expected = 2;
      if (current == expected) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasScreenData() {
      boolean result;
      int current = this.inputCase;
      int expected = 5;
      if (current == expected) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasUrlInput() {
      boolean result;
      int current = this.inputCase;
      int expected = 1;
      if (current == expected) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
