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
        obj = source;
        obj1 = sourceSpec;
        long l = timeA;
        long l1 = timeB;
        long l2 = timeC;
        long l3 = timeD;
        Function2 function2 = inner;
        eus textstyle = outer;
        eus textstyle1 = outerProgress;
        Supplier2 supplier2 = flags;
        lt2 alignment = pending;
        Function2 function21 = onFinish;
        Function2 function22 = onCancel;
        float f = fraction;
        naj paddingvalues = color;
        int i = BitSpreader.updateFlags(flags1 | 1);
        int j = BitSpreader.updateFlags(flags2);
        ComposeContent.content(((keh) (obj)), ((ContentSpec) (obj1)), l, l1, l2, l3, function2, textstyle, textstyle1, supplier2, alignment, function21, function22, f, paddingvalues, composer, i, j);
        return UnitValue.INSTANCE;
    }
}
