/*
 * Message class with a bit field and a text field. Its default instance, built in the static block
 * with text set, is registered with dib. Method c dispatches on the ordinal of cib and returns
 * descriptor info, a new instance, a TextMessageBuilder, the default instance or the result of
 * dib.f; ordinal 1 and any unlisted ordinal give null.
 */
package unnamed;

public final class TextProtoMessage extends dib implements c2h {
   public static final TextProtoMessage defaultInstance;
   public int bitField;
   public String text;

   public final Object c(cib method, Object arg1, Object arg2) {
      Object obj;
      switch (method.ordinal()) {
         case 1:
         default:
            obj = null;
            break;
         case 2:
            obj = new t6m(defaultInstance, "", new Object[]{"", ""});
            break;
         case 3:
            TextProtoMessage message = new TextProtoMessage();
            // New instances get text set at once, so text is not null on a fresh message.
            message.text = "";
            obj = message;
            break;
         case 4:
            obj = new TextMessageBuilder(defaultInstance);
            break;
         case 5:
            obj = defaultInstance;
            break;
         case 6:
            obj = dib.f(TextProtoMessage.class);
      }

      return obj;
   }

   static {
      TextProtoMessage textOptions = new TextProtoMessage();
      textOptions.text = "";
      // defaultInstance is assigned before dib.u, so registration receives the fully built
      // instance.
      defaultInstance = textOptions;
      dib.u(TextProtoMessage.class, defaultInstance);
   }
}
