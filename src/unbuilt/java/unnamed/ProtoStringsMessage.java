/*
 * A message with three string fields, an offset, a count and a bit field. A shared default
 * instance with empty strings is built and registered with LayoutParent when the class loads.
 * dynamicMethod chooses by the operation's ordinal, returning schema information, a new instance,
 * a new AbstractLayoutNode, the default instance or a parser. Every other ordinal gets null.
 */
package unnamed;

public final class ProtoStringsMessage extends LayoutParent implements Modifier {

   public static final ProtoStringsMessage DEFAULT_INSTANCE;
   public int bitField;
   public String description;
   public String name;
   public String value;
   public int offset;
   public int count;


   static {
      // The strings start as "" so no instance exposes a null string field.
      ProtoStringsMessage instance = new ProtoStringsMessage();
      instance.name = "";
      instance.value = "";
      instance.description = "";
      DEFAULT_INSTANCE = instance;
      LayoutParent.registerDefaultInstance(ProtoStringsMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MessageOperation operation, Object argument, Object extra) {
      // Cases are chosen by ordinal, so reordering the MessageOperation constants changes what
      // each operation returns.
      int ordinal = ((Enum)operation).ordinal();
      ProtoStringsMessage defaultInstance = DEFAULT_INSTANCE;
      switch (ordinal) {
         case 2:
            // The eight entries put PrimaryVerifier at index 5 and SecondaryVerifier at index 7,
            // with string entries in every other slot.
            Object[] fields = new Object[8];
            fields[0] = "";
            fields[1] = "";
            fields[2] = "";
            fields[3] = "";
            fields[4] = "";
            FieldVerifier verifier = SecondaryVerifier.INSTANCE;
            fields[5] = PrimaryVerifier.INSTANCE;
            fields[6] = "";
            fields[7] = verifier;
            return new MessageSchemaInfo(defaultInstance, "", fields);
         case 3:
            // Fresh instances get the same empty strings as the default instance.
            ProtoStringsMessage instance = new ProtoStringsMessage();
            instance.name = "";
            instance.value = "";
            instance.description = "";
            return instance;
         case 4:
            // A new AbstractLayoutNode is created on every call, each around the same default
            // instance.
            return new AbstractLayoutNode(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            // The parser is looked up by class, not built here.
            return LayoutParent.parserFor(ProtoStringsMessage.class);
         default:
            return null;
      }
   }
}
