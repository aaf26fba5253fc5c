/*
 * Delivers the stored index and SerializedRequest to each PlayerEventListener passed to accept;
 * any other argument type fails the cast.
 */
package unnamed;

public final class IndexedConsumer implements ValueConsumer {
    public int index;
    public SerializedRequest value;

    @Override
    public void accept(Object arg) {
        SerializedRequest value = this.value;
        int index = this.index;
        PlayerEventListener listener = (PlayerEventListener) arg;
        listener.onIndexedValue(index, value);
    }
}
