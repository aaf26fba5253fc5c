/*
 * Long-click listener that returns the value of its condition supplier, which decides whether the
 * long click is consumed. The supplier must be a LongClickCondition because it is cast.
 */
package unnamed;

import android.view.View;

import java.util.function.BooleanSupplier;

public final class LongClickConditionListener
    implements View.OnLongClickListener
{
    public BooleanSupplier condition;

    @Override
    public final boolean onLongClick(View view)
    {
        return ((LongClickCondition)condition).getAsBoolean();
    }
}
