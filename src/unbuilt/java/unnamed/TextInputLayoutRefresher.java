/*
 * When run, calls requestLayout on the b0 field of the held TextInputLayout.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutRefresher implements Runnable
{
    public TextInputLayout layout;
    
    @Override
    public final void run() {
        final TextInputLayout textInputLayout = this.layout;
        final int[][] stateSets = TextInputLayout.w1;
        textInputLayout.b0.requestLayout();
    }
}
