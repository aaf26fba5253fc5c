/*
 * Message type holding a string message and an int status. The static block builds the shared
 * DEFAULT_INSTANCE with message set to an empty string and passes it with the class to dib.u.
 */
package unnamed;

public final class BlockPersonResult
extends dib
implements c2h {
    public static final BlockPersonResult DEFAULT_INSTANCE;
    public String message;
    public int status;

    static {
        BlockPersonResult personResult;
        DEFAULT_INSTANCE = personResult = new BlockPersonResult();
        personResult.message = "";
        dib.u(BlockPersonResult.class, personResult);
    }

    /**
     * Answers requests selected by the ordinal of cib. Ordinal 2 gives a t6m built from
     * DEFAULT_INSTANCE, 3 a new instance, 4 a MessageBuilder6 over the default, 5 the default
     * itself and 6 the result of dib.f. Any other ordinal returns null.
     */
    @Override
    public final Object c(cib method, Object input, Object extra) {
        Object result;
        switch (method.ordinal()) {
            default: {
                result = null;
                break;
            }
            case 6: {
                result = dib.f(BlockPersonResult.class);
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                result = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                BlockPersonResult personResult = new BlockPersonResult();
                personResult.message = "";
                result = personResult;
                break;
            }
            case 2: {
                t6m rawMessageInfo = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                result = rawMessageInfo;
                break;
            }
        }
        return result;
    }
}
