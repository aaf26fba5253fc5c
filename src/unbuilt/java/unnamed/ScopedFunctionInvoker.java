/*
 * Runs a draw block against a shared DrawScopeDelegate while borrowing the incoming DrawScope's
 * draw context. During the call it makes parent the delegate's content and copies the caller's
 * density, text direction, primary, timestamp and helper into the delegate's canvas draw params.
 * Both changes are undone afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopedFunctionInvoker implements Function1 {
    public DrawScopeDelegate state;
    public DrawModifier parent;
    public Function1 block;

    @Override
    public final Object invoke(Object outsideDraw) {
        DrawScopeDelegate holder = this.state;
        CanvasDrawScope canvasDrawScope = holder.drawScope;
        DrawModifier drawModifier = this.parent;
        Function1 block = this.block;
        DrawScope drawScope = (DrawScope) outsideDraw;

        // Saved so that nested or repeated calls leave the delegate's content as they found it.
        DrawModifier previousContent = holder.content;
        holder.content = drawModifier;
        try {
            Density density1 = drawScope.getDrawContext().getSecondary();
            TextDirection textDirection1 = drawScope.getDrawContext().getTertiary();
            Primary primary1 = drawScope.getDrawContext().getPrimary();
            long ts1 = drawScope.getDrawContext().getTimestamp();
            Anchor anchor1 = drawScope.getDrawContext().helper;
            // The canvas scope's current values are captured before they are overwritten, so the
            // finally block can put them back.
            Density density = canvasDrawScope.drawParams.getSecondary();
            TextDirection textDirection = canvasDrawScope.drawParams.getTertiary();
            Primary primary = canvasDrawScope.drawParams.getPrimary();
            long ts = canvasDrawScope.drawParams.getTimestamp();
            DrawParams drawParams = canvasDrawScope.drawParams;
            Anchor anchor = drawParams.helper;
            drawParams.setSecondary(density1);
            drawParams.setTertiary(textDirection1);
            drawParams.setPrimary(primary1);
            drawParams.setTimestamp(ts1);
            drawParams.helper = anchor1;
            // This save pairs with the restore in the finally block, so changes the block makes to
            // primary1 do not reach the caller.
            primary1.save();

            try {
                block.invoke(holder);
            } finally {
                primary1.restore();
                DrawParams restored = canvasDrawScope.drawParams;
                restored.setSecondary(density);
                restored.setTertiary(textDirection);
                restored.setPrimary(primary);
                restored.setTimestamp(ts);
                restored.helper = anchor;
            }
        } finally {
            holder.content = previousContent;
        }

        return UnitValue.INSTANCE;
    }
}
