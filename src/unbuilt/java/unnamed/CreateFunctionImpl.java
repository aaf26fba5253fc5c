/*
 * Captures the arguments of a composable content call and replays them when invoked with a
 * composer and an integer, then returns the unit value.
 */
package unnamed;

public final class CreateFunctionImpl
    implements Function2
{

    public keh source;
    public ContentSpec sourceSpec;
    public long timeA;
    public long timeB;
    public long timeC;
    public long timeD;
    public Function2 inner;
    public eus outer;
    public eus outerProgress;
    public Supplier2 flags;
    public lt2 pending;
    public Function2 onFinish;
    public Function2 onCancel;
    public float fraction;
    public naj color;
    public int flags1;
    public int flags2;

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        Composer composer = (Composer)obj;
        ((Integer)obj1).intValue();
        // Both flag words pass through BitSpreader.updateFlags, and the first has its lowest bit
        // forced on.
        ComposeContent.content(source, sourceSpec, timeA, timeB, timeC, timeD, inner, outer, outerProgress, flags, pending, onFinish, onCancel, fraction, color, composer, BitSpreader.updateFlags(flags1 | 1), BitSpreader.updateFlags(flags2));
        return UnitValue.INSTANCE;
    }
}
