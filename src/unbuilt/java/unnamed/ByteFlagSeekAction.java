/*
 * Writes a stored number into the owner's scale controller target when applied, as an int or a
 * long depending on a mode byte fixed at construction.
 */
package unnamed;

public final class ByteFlagSeekAction implements ScaleListener
{
    public ScaleOwner owner;
    public long value;
    public final byte mode;

    public ByteFlagSeekAction(byte mode)
    {
        this.mode = mode;
    }

    @Override
    public final void apply(ConnectionRequest connectionrequest)
    {
        ScaleOwner scaleowner = owner;
        // Any nonzero mode narrows the value with a plain int cast, so 4294967297 becomes 1; mode
        // 0 keeps the full long.
        if (mode != 0)
        {
            long l = value;
            ScaleController controller = scaleowner.controller;
            // The controller is started before each write to its target.
            controller.ensureStarted();
            controller.target.setIntValue((int)l);
        } else
        {
            long l = value;
            ScaleController controller = scaleowner.controller;
            controller.ensureStarted();
            controller.target.setLongValue(l);
        }
    }
}
