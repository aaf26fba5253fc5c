/*
 * Message type with name, value and version fields. The default instance has empty strings and is
 * registered when the class loads.
 */
package unnamed;

/**
 * c dispatches on the method ordinal. Ordinal 3 gives a new instance with empty name and value and
 * version left at 0, 4 an xhb over the default, 5 the default, 6 dib.f and 2 a t6m with three
 * entries. Any other ordinal returns null.
 */
public final class TextMessage3 extends dib implements c2h{public String name;public String value;public int version;public static final TextMessage3 DEFAULT_INSTANCE;static {TextMessage3 instance = new TextMessage3();instance.name = "";instance.value = "";DEFAULT_INSTANCE = instance;dib.u(TextMessage3.class, DEFAULT_INSTANCE);}public TextMessage3(){super();}@Override
public final Object c(cib method,Object arg,Object extra){int ordinal=method.ordinal();TextMessage3 instance=DEFAULT_INSTANCE;Object result=instance;if(ordinal!=2){if(ordinal!=3){if(ordinal!=4){if(ordinal!=5){result=ordinal!=6?null:dib.f(TextMessage3.class);}}else {result=new xhb(instance);}}else {instance=new TextMessage3();result=instance;instance.name="";instance.value="";}}else {result=new t6m(instance,"",new Object[]{"","",""});}return result;}
}
