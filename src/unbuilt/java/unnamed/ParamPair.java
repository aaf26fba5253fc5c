/*
 * Item list holding two Range2 values that are fixed at construction.
 */
package unnamed;

public final class ParamPair extends AbstractItemList {
    public final Range2 first;
    public final Range2 second;

    public ParamPair(final Range2 a, final Range2 b) {
        this.first = a;
        this.second = b;
    }
}
