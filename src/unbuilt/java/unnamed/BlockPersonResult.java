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

    @Override
    public final Object c(cib method, Object input, Object extra) {
        Object stableErasing;
        switch (method.ordinal()) {
            default: {
                stableErasing = null;
                break;
            }
            case 6: {
                stableErasing = dib.f(BlockPersonResult.class);
                break;
            }
            case 5: {
                stableErasing = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                stableErasing = new MessageBuilder6(DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                BlockPersonResult personResult = new BlockPersonResult();
                personResult.message = "";
                stableErasing = personResult;
                break;
            }
            case 2: {
                t6m rawMessageInfo = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                stableErasing = rawMessageInfo;
                break;
            }
        }
        return stableErasing;
    }
}
