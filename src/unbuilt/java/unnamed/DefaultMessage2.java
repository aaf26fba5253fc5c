/*
 * Fieldless message type whose static block creates its default instance and registers it under
 * its class.
 */
package unnamed;

public final class DefaultMessage2 extends dib implements c2h {

   public static final DefaultMessage2 DEFAULT_INSTANCE;

   static {
      DefaultMessage2 instance = new DefaultMessage2();
      DEFAULT_INSTANCE = instance;
      dib.u(DefaultMessage2.class, instance);
   }

}
