package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongFunctionAdapter implements Function1 {
    public Function1 delegate;

    @Override
    public final Object invoke(Object obj) {
        Function1 f = delegate;
        long l = ((Long) obj).longValue();
        return f.invoke(l);
    }
}
