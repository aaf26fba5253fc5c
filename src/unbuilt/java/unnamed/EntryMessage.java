/*
 * Protocol-buffer message whose dynamicMethod picks a job from the requested ProtoMethod's
 * ordinal. 3 builds a fresh instance with empty strings, an empty map and the default payload; 4
 * wraps the default in a builder; 2 returns schema info; 5 returns the shared default; 6 returns a
 * parser. The static block builds the default the same way and registers it with ProtoMessageBase
 * when the class loads.
 */
package unnamed;

public final class EntryMessage extends ProtoMessageBase implements ProtoMessageView {

    public int bitField;
    public String title;
    public AnyDetail payload;
    public String summary;
    public long timestamp;
    public ImmutableBytesMap kind;

    @Override
    public final Object dynamicMethod(ProtoMethod method, Object receiver, Object arguments) {
      // cA starts as the shared default, so the builder, schema and default cases all use it; only
      // case 3 replaces it.
      EntryMessage cA = DEFAULT_INSTANCE;
      switch (method.ordinal()) {
      case 3:
        cA = new EntryMessage();
        cA.kind = ImmutableBytesMap.EMPTY;
        cA.title = "";
        cA.payload = AnyDetail.DEFAULT_INSTANCE;
        cA.summary = "";

        return cA;
      case 4:
        return new ProtoBuilder(cA);
      case 2:
          return new ProtoSchemaInfo(
              cA, "", new Object[] {"", "", "", "", "", "", MapEntryDefaults.of(ProtoFieldType.STRING, "", ProtoFieldType.MESSAGE, MultiFieldMessage.DEFAULT_INSTANCE)});
      case 5:
        return cA;
      case 6:
        return ProtoMessageBase.parserFor(EntryMessage.class);

      default:
        break;


      }

      // Any other ordinal yields null.
      return null;

    }

    public static final EntryMessage DEFAULT_INSTANCE;
    static {
      EntryMessage instance = new EntryMessage();
      instance.kind = ImmutableBytesMap.EMPTY;
      instance.title = "";
      instance.payload = AnyDetail.DEFAULT_INSTANCE;
      instance.summary = "";
      DEFAULT_INSTANCE = instance;
      ProtoMessageBase.registerDefault(EntryMessage.class, DEFAULT_INSTANCE);
    }
}
