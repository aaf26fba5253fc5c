/*
 * Handler whose J callback ignores every event passed to it.
 */
package unnamed;

public final class NoOpCallbackHandler
        extends jeh implements wfo {
    @Override
    public final void J(rgo onFocusEvent) {}

    public NoOpCallbackHandler() {
        super();
    }

}
