/*
 * Click handler for a choice dialog on a PDF form widget. It reads the chosen index from a shared
 * IntValueHolder2, then either opens the text editor for the extra leading row or saves a
 * single-choice edit through a coroutine. The dialog is dismissed on every path.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;

import java.util.Collections;
import java.util.List;

public final class FormWidgetDialogListener implements DialogInterface.OnClickListener {
    public FormFieldController presenter;
    public int pageNumber;
    public FormWidgetInfo widgetInfo;
    public IntValueHolder2 adapter;
    public boolean hasNoneOption;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean withNoneOption = this.hasNoneOption;
        IntValueHolder2 intValueHolder2 = this.adapter;
        FormFieldController formFieldController = this.presenter;
        int page = this.pageNumber;
        FormWidgetInfo formWidgetInfo = this.widgetInfo;
        // The dialog's which argument is ignored; the selection comes only from the holder.
        int selectedIndex = intValueHolder2.value;
        
        // With the extra leading row, index 0 opens the text editor with the widget's X value, and
        // later indices shift down by one, so 3 saves option 2.
        if (withNoneOption) {
            if (selectedIndex == 0) {
                formFieldController.showTextEditor(page, formWidgetInfo, formWidgetInfo.X);
                dialogInterface.dismiss();
                return;
            }
            selectedIndex--;
        }
        
        // A negative index saves nothing but still dismisses the dialog.
        if (selectedIndex >= 0) {
            List list = Collections.singletonList(selectedIndex);
            int i4 = formWidgetInfo.V;
            int[] selectedIndices = CollectionUtils.toIntArray(list);
            // Builds an edit for this page and the widget's V index, carrying only the one
            // selected option.
            FormEditInfo formEditInfo = new FormEditInfo(page, i4, 1, null, null, selectedIndices, 24);
            // The save is launched in the controller's scope rather than run inline here.
            Coroutines.launch(formFieldController.scope, null, 0, new SaveEditCoroutine(formFieldController, formEditInfo, null), 3);
        }
        dialogInterface.dismiss();
    }
}
