/*
 * Message class whose single dispatch method c answers requests chosen by the ordinal of a cib
 * value: it reads or sets a flag byte, describes its fields, creates instances or builders, and
 * returns the shared default. The static block builds the default instance, registers it with
 * dib.u, and then derives messageInfo from it together with the Command default instance.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class GeneratedMessage6 extends dib implements c2h {
    public static final bib messageInfo;
    public static final GeneratedMessage6 defaultInstance;

    /**
     * Starts at 2 in every instance created here; ordinal 1 overwrites it with 1 or 0.
     */
    public byte memoizedFlags;
    public ItemList4 defaultList;

    static {
        GeneratedMessage6 instance = new GeneratedMessage6();
        instance.memoizedFlags = 2;
        instance.defaultList = ProtoDefaults3.EMPTY_LIST;
        defaultInstance = instance;
        dib.u(GeneratedMessage6.class, defaultInstance);
        messageInfo = dib.m(
                CommandOuterClass$Command.getDefaultInstance(),
                defaultInstance,
                defaultInstance,
                null,
                170382656,
                hov.MESSAGE,
                GeneratedMessage6.class
        );
    }

    @Override
    public final Object c(cib method, Object arg0, Object unused) {
        Object result = null;
        int ordinal = method.ordinal();
        switch (ordinal) {
            // Ordinal 0 returns the flag byte boxed as a Byte.
            case 0:
                Byte flags = memoizedFlags;
                result = flags;
                break;
            // Ordinal 1 stores 1 when arg0 is non-null and 0 when it is null; the third argument
            // is never read.
            case 1:
                byte flag;
                if (arg0 != null)
                    flag = 1;
                else
                    flag = 0;
                memoizedFlags = flag;
                result = null;
                break;
            case 2:
                // The field table pairs an empty info string with the Command class.
                Object[] fields = new Object[]{"", CommandOuterClass$Command.class};
                t6m rawInfo = new t6m(defaultInstance, "", fields);
                result = rawInfo;
                break;
            case 3:
                // A fresh instance repeats the static-block setup, so each one starts with flag 2
                // and the shared empty list.
                GeneratedMessage6 newInstance = new GeneratedMessage6();
                newInstance.memoizedFlags = 2;
                newInstance.defaultList = ProtoDefaults3.EMPTY_LIST;
                result = newInstance;
                break;
            case 4:
                MessageBuilder6 builder = new MessageBuilder6(defaultInstance);
                result = builder;
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = dib.f(GeneratedMessage6.class);
                break;
        }
        // Ordinals outside 0 to 6 skip every case and return null.
        return result;
    }
}
