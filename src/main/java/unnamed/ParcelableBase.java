/*
 * Supplies a describeContents that returns 0 for every subclass.
 */
package unnamed;

public abstract class ParcelableBase
{
    public final int describeContents() {
        return 0;
    }
}
