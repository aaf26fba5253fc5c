/*
 * Holds eight required dependencies taken from nine constructor arguments. Each argument is
 * null-checked in order before it is stored.
 */
package unnamed;

public final class DependencyBundle {
    public final ValueSupplier2 first;
    public final Holder second;
    public final Holder third;
    public final Holder fourth;
    public final Holder fifth;
    public final Holder sixth;
    public final ValueSupplier2 seventh;
    public final Provider eighth;

    public DependencyBundle(ValueSupplier2 e1, Holder e2, Holder e3, Holder e4, Provider e5, Holder e6,
    Holder e7, ValueSupplier2 e8, Provider e9) {
        checkNotNull(1, 9, e1);
        this.first = e1;
        checkNotNull(2, 9, e2);
        this.second = e2;
        checkNotNull(3, 9, e3);
        this.third = e3;
        checkNotNull(4, 9, e4);
        this.fourth = e4;
        // The fifth argument is only checked, not kept.
        checkNotNull(5, 9, e5);
        // From here on, fields lag arguments by one: e6 goes to fifth, e7 to sixth, e8 to seventh
        // and e9 to eighth.
        checkNotNull(6, 9, e6);
        this.fifth = e6;
        checkNotNull(7, 9, e7);
        this.sixth = e7;
        checkNotNull(8, 9, e8);
        this.seventh = e8;
        checkNotNull(9, 9, e9);
        this.eighth = e9;
    }

    /**
     * index is one-based out of count arguments; reportNull is called only for a null value, so
     * non-null values pass without effect.
     */
    public static void checkNotNull(int index, int count, Object value) {
        if (value == null) {
            ArgumentChecks.reportNull(index, count);
        }
    }
}
