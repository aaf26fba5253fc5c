/*
 * Message type with a single fields value. Its default instance and parser are created and
 * registered in the static block.
 */
package unnamed;

/**
 * c dispatches on the method ordinal. Ordinal 2 returns a t6m over the default naming
 * StringValueMessage3, 3 a new instance with the same fields value as the default, 4 an xhb over
 * the default, 5 the default itself and 6 the result of dib.f. Any other ordinal returns null.
 */
public final class SettingsMessage8 extends dib implements c2h{public q2e fields;public static final SettingsMessage8 DEFAULT_INSTANCE;public static final bib PARSER;static {SettingsMessage8 instance = new SettingsMessage8();instance.fields = hxl.Y;DEFAULT_INSTANCE = instance;dib.u(SettingsMessage8.class, DEFAULT_INSTANCE);PARSER = dib.m(ProtoStrings.RAW_DATA,DEFAULT_INSTANCE,DEFAULT_INSTANCE,null,386334485,hov.MESSAGE,SettingsMessage8.class);}public SettingsMessage8(){super();}@Override
public final Object c(cib method,Object arg,Object extra){int ordinal=method.ordinal();SettingsMessage8 instance=DEFAULT_INSTANCE;Object result=instance;if(ordinal!=2){if(ordinal!=3){if(ordinal!=4){if(ordinal!=5){result=ordinal!=6?null:dib.f(SettingsMessage8.class);}}else {result=new xhb(instance);}}else {instance=new SettingsMessage8();result=instance;instance.fields=hxl.Y;}}else {result=new t6m(instance,"",new Object[]{"",StringValueMessage3.class});}return result;}
}
