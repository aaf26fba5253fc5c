/*
 * A message type with flags, a title and nested details, registered through dib.u with a shared
 * default instance whose title is empty. c answers by the method's ordinal: 3 builds a new
 * instance with an empty title, 5 returns the shared default, and ordinals outside 2–6 give null.
 */
package unnamed;

public final class TabGroupMessage extends dib implements c2h {
    public int flags;
    public String title;
    public ProtoModel details;

    @Override
    public final Object c(cib method, Object arg0, Object arg1) {
        switch(method.ordinal()){
           case 2:
              return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
           case 3:
              TabGroupMessage message = new TabGroupMessage();
              message.title = "";
              return message;
           case 4:
              return new MessageDefaultFactory(DEFAULT_INSTANCE);
           case 5:
              return DEFAULT_INSTANCE;
           case 6:
              return dib.f(TabGroupMessage.class);
           default:
              return null;
        }
    }

    public static final TabGroupMessage DEFAULT_INSTANCE = new TabGroupMessage();

   static {
      // The title is set before registration, so the registered default never holds a null title.
      DEFAULT_INSTANCE.title = "";
      dib.u(TabGroupMessage.class, DEFAULT_INSTANCE);
   }
}
