/*
 * Supplier whose byte kind, fixed at construction, picks which animation spec create returns;
 * every call builds a new object.
 */
package unnamed;

public final class AnimationSpecFactory implements Supplier2
{
    public final byte kind;

    public AnimationSpecFactory(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object create()
    {
        // Kinds 0 and 1 give a float spec at 1.0, kind 2 a long-based flow starting at 0, kind 3 a
        // colour flow in the primary colour space, and any other kind an offset flow starting at
        // 0.5, 0.5.
        switch (kind)
        {
            case 0:
            case 1:
                return AnimatableDefaults.floatSpec(1.0F);
            case 2: 
                return new ActionFlow(ColorToLong.box(0L), ConverterFactory.longConverter, null, 12);
            case 3: {
                final ClampedColorMapper mapper = new ClampedColorMapper();
                mapper.colorSpace = ColorSpace3.primary;
                return new ActionFlow(ColorConverter2.box(0L), ConverterFactory.create(ColorToVectorMapper.INSTANCE, mapper), null, 12);
            }
            default:
                return new ActionFlow(SizeValue.box(OffsetFactory.pack(0.5F, 0.5F)), AnimationSpecs2.pairConverter, null, 12);
        }
    }
}
