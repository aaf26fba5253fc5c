/*
 * get returns an offset of zero for every id; the id does not change the result.
 */
package unnamed;

public final class ZeroDurationProvider implements Action {
    public final byte id;

    public ZeroDurationProvider(byte id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return Offset.of(0L);

            default:
                return Offset.of(0L);

        }
    }
}
