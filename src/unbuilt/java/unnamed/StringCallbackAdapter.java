/*
 * Hands every accepted string, together with the stored listener, to StringSinkUtils.send.
 */
package unnamed;

public final class StringCallbackAdapter implements StringCallback {
    public StringSink listener;

    @Override
    public final void accept(String value) {
        StringSinkUtils.send(listener, value);
    }
}
