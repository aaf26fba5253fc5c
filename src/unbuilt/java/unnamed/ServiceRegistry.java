/*
 * Bundles seven public mutable fields, three of them OffsetAnimatable, with no methods.
 */
package unnamed;

public final class ServiceRegistry {
   public MutableTransitionState serviceB;
   public OffsetAnimatable serviceA;
   public OffsetAnimatable serviceG;
   public EnterSpec serviceE;
   public OffsetAnimatable serviceC;
   public ChainedBuffer serviceD;
   public BrushTransitionSpec serviceF;
}
