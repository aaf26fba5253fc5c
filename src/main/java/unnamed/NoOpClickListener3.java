/*
 * Click listener whose onClick ignores every click it receives.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener
{
    @Override
    public final void onClick( final View view ) {}
}
