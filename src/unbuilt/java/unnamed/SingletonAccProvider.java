/*
 * Provider4 singleton whose get reads the instance held by a wrapper around one FlagHolder,
 * created at class load.
 */
package unnamed;

public final class SingletonAccProvider implements Provider4 {
    public static final SingletonAccProvider INSTANCE;
    public LazyHolder2 provider;

    static {
        SingletonAccProvider create = new SingletonAccProvider();
        LazyHolder2 create2 = HelperWrappers.wrapValue(new FlagHolder());
        create.provider = create2;
        INSTANCE = create;
    }

    @Override
    public final Object get() {
        LazyHolder2 flagsFactory = this.provider;
        return (FlagHolder) flagsFactory.instance;
    }
}
