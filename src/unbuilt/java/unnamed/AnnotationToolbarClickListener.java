/*
 * Turns a toolbar click into one call to the toolbar's U.c, passing a fixed action object chosen
 * by the byte given at construction.
 */
package unnamed;

import android.view.View;

import androidx.pdf.view.annotation.AnnotationToolbarView;

/**
 * A unified implementation of View.OnClickListener for handling annotation toolbar action clicks.
 */
public final class AnnotationToolbarClickListener implements View.OnClickListener {
    /**
     * Fixed per listener: 0 highlight, 1 underline, 2 strike-out, and 3 to 5 the other singletons;
     * any other value, such as 9, passes NoOpHandler4.INSTANCE.
     */
    public final byte actionType;
    /**
     * Must be assigned before the first click, since onClick reads it without a null check.
     */
    public AnnotationToolbarView toolbar;

    public AnnotationToolbarClickListener(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        AnnotationToolbarView toolbarView = toolbar;
        switch (actionType) {
            case 0:
                toolbarView.U.c(HighlightAction.INSTANCE);
                break;
            case 1:
                toolbarView.U.c(UnderlineAction.INSTANCE);
                break;
            case 2:
                toolbarView.U.c(StrikeOutAction.INSTANCE);
                break;
            case 3:
                toolbarView.U.c(SingletonFactory.INSTANCE);
                break;
            case 4:
                toolbarView.U.c(DefaultAbtImpl.instance);
                break;
            case 5:
                toolbarView.U.c(NoopHolder.INSTANCE);
                break;
            default:
                toolbarView.U.c(NoOpHandler4.INSTANCE);
                break;
        }
    }
}
