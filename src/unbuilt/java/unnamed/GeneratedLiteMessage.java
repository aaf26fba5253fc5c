/*
 * Lite message with status, kind, count, name and an Object payload; dynamicMethod answers only
 * ordinals 2 to 6 and returns null for all others, including 0 and 1. The default instance and
 * each new instance both get status 0 and an empty name.
 */
package unnamed;

public final class GeneratedLiteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final GeneratedLiteMessage defaultInstance;
  public int flags;
  public int status;
  public Object payload;
  public int kind;
  public int count;
  public String name;

  static {
    GeneratedLiteMessage item = new GeneratedLiteMessage();
    item.status = 0;
    int[] emptyInts = IntArrays.EMPTY;
    item.name = "";
    defaultInstance = item;
    GeneratedMessageLite.registerDefaultInstance(GeneratedLiteMessage.class, defaultInstance);
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    int ordinal = method.ordinal();
    GeneratedLiteMessage instance = GeneratedLiteMessage.defaultInstance;
    // result starts as the default instance, so ordinal 5 passes through the nested checks and
    // returns it unchanged.
    Object result = instance;
    if (ordinal != 2) {
      if (ordinal != 3) {
        if (ordinal != 4) {
          if (ordinal != 5) {
            result = ordinal != 6 ? null : GeneratedMessageLite.f(GeneratedLiteMessage.class);
          }
        } else {
          result = new MessageBuilder(instance);
        }
      } else {
        instance = new GeneratedLiteMessage();
        result = instance;
        instance.status = 0;
        int[] emptyInts = IntArrays.EMPTY;
        instance.name = "";
      }
    } else {
      // These strings and Payload classes go to RawMessageInfo in exactly this order, together
      // with the default instance.
      Object[] objects = new Object[] {
        "",
        "",
        "",
        "",
        "",
        EntryPayload.class,
        GroupPayload.class,
        ItemPayload.class,
        ValuePayload.class,
        RangePayload.class,
        StatePayload.class,
        "",
        RecordPayload.class,
        DetailPayload.class,
        OptionPayload.class,
        SpecPayload.class,
        DataPayload.class,
        ContentPayload.class,
      };
      result = new RawMessageInfo(instance, "", objects);
    }
    return result;
  }
}
