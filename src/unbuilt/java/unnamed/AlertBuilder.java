/*
 * Collects dialog settings in one DialogParams object and turns them into a ClickOwner dialog in
 * create(). Each setter writes into the shared params object. create() reads it once and copies
 * the title or custom title, icon, message, buttons, list and custom view into the dialog's
 * DialogController. Setters must therefore run before create() for their values to reach the
 * dialog. show() is create() followed by showing the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

public class AlertBuilder {
    /**
     * Shared settings object that every setter writes into. The list adapters and click forwarders
     * built in create() also keep a reference to it.
     */
    public final DialogParams params;
    /**
     * Stores the theme id exactly as the caller passed it, not the resolved one. create() hands
     * this value to the ClickOwner constructor.
     */
    public final int themeResId;

    public AlertBuilder(Context context) {
        // Passes 0 through the theme resolver to get the default dialog theme id.
        this(context, ClickOwner.resolveDialogTheme(context, 0));
    }

    public AlertBuilder(Context context, int themeId) {
        int h = ClickOwner.resolveDialogTheme(context, themeId);
        // The inflater and every getText lookup go through this themed context, so list and item
        // layouts are inflated with the dialog theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, h);
        DialogParams dialogParams = new DialogParams();
        // -1 means no item is checked until setSingleChoiceItems supplies an index.
        dialogParams.checkedItem = -1;
        dialogParams.context = contextThemeWrapper;
        dialogParams.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
        this.params = dialogParams;
        this.themeResId = themeId;
    }

    public ClickOwner create() {
        ClickOwner dialog = new ClickOwner(this.params.context, this.themeResId);
        DialogController controller = dialog.controller;
        DialogParams params = this.params;
        View view = params.customTitleView;
        // A custom title view replaces both the title text and the icon; neither of them is copied
        // when it is set.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                // The text is stored on the controller even when the title view does not exist
                // yet.
                if (textView != null) {
                    textView.setText(charSequence);
                }
                // The window title is set as well as the controller's title.
                controller.window.setTitle(charSequence);
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.message;
        if (charSequence2 != null) {
            controller.message = charSequence2;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(charSequence2);
            }
        }
        CharSequence charSequence3 = params.positiveButtonText;
        if (charSequence3 != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            controller.setButton(-1, charSequence3, params.positiveButtonListener);
        }
        CharSequence charSequence4 = params.negativeButtonText;
        if (charSequence4 != null) {
            controller.setButton(-2, charSequence4, params.negativeButtonListener);
        }
        // A list is built when either an item array or a custom adapter is present.
        if (params.items != null || params.adapter != null) {
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) params.inflater.inflate(controller.listLayout, null);
            ListAdapter listAdapter;
            if (params.isMultiChoice) {
                // Multi-choice always builds its own adapter over items, ignoring params.adapter,
                // and passes it the list view as well.
                listAdapter = new MultiChoiceListAdapter(params, params.context, controller.multiChoiceItemLayout, params.items, alertController$RecycleListView);
            } else {
                // Single-choice rows use singleChoiceItemLayout and plain lists use
                // listItemLayout; this is used only when no custom adapter was given.
                int layout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
                listAdapter = params.adapter;
                // A caller-supplied adapter wins; otherwise the items are wrapped with
                // android.R.id.text1 as the text view id.
                if (listAdapter == null) {
                    listAdapter = new CheckedItemAdapter(params.context, layout, android.R.id.text1, params.items);
                }
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            // onClickListener takes precedence, and setSingleChoiceItems sets it. The checkbox
            // listener from setMultiChoiceItems is wired only when no onClickListener is set.
            if (params.onClickListener != null) {
                ItemClickForwarder itemClickForwarder = new ItemClickForwarder();
                itemClickForwarder.params = params;
                itemClickForwarder.controller = controller;
                alertController$RecycleListView.setOnItemClickListener(itemClickForwarder);
            } else if (params.onCheckboxClickListener != null) {
                CheckedItemClickForwarder checkedItemClickForwarder = new CheckedItemClickForwarder();
                checkedItemClickForwarder.params = params;
                checkedItemClickForwarder.listView = alertController$RecycleListView;
                checkedItemClickForwarder.controller = controller;
                alertController$RecycleListView.setOnItemClickListener(checkedItemClickForwarder);
            }
            // 1 and 2 are ListView CHOICE_MODE_SINGLE and CHOICE_MODE_MULTIPLE; when neither flag
            // is set, the list keeps its default mode.
            if (params.isSingleChoice) {
                alertController$RecycleListView.setChoiceMode(1);
            } else if (params.isMultiChoice) {
                alertController$RecycleListView.setChoiceMode(2);
            }
            controller.listView = alertController$RecycleListView;
        }
        View view2 = params.view;
        if (view2 != null) {
            controller.view = view2;
            // The custom view is installed with viewSpacingSpecified cleared.
            controller.viewSpacingSpecified = false;
        }
        // Cancelable and cancel-on-outside-touch are always turned on; params has no setting for
        // either.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogKeyListener keyListener = params.onKeyListener;
        // The key listener is set only when present, whereas the cancel and dismiss listeners are
        // set even when they are null.
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    public final ClickOwner show() {
        ClickOwner alertDialog = create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Resolves the string resource through the themed context at call time, not in create().
     */
    public AlertBuilder setMessage(int i) {
        DialogParams params = this.params;
        params.message = params.context.getText(i);
        return this;
    }

    /**
     * Marks the list as multi-choice. zArr holds the initial checked state of each item and is
     * stored by reference. Returns nothing, so this call cannot be chained.
     */
    public final void setMultiChoiceItems(CharSequence[] charSequenceArr, boolean[] zArr, DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener) {
        DialogParams params = this.params;
        params.items = charSequenceArr;
        params.onCheckboxClickListener = onMultiChoiceClickListener;
        params.checkedItems = zArr;
        params.isMultiChoice = true;
    }

    public AlertBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = this.params;
        params.negativeButtonText = params.context.getText(i);
        params.negativeButtonListener = onClickListener;
        return this;
    }

    public AlertBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = this.params;
        params.positiveButtonText = params.context.getText(i);
        params.positiveButtonListener = onClickListener;
        return this;
    }

    /**
     * Same as setPositiveButton but takes the text directly, and it does not return the builder.
     */
    public void setPositiveButtonText(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = this.params;
        params.positiveButtonText = charSequence;
        params.positiveButtonListener = onClickListener;
    }

    /**
     * i is the initially checked index; passing -1 leaves nothing checked. Returns nothing, so
     * this call cannot be chained.
     */
    public final void setSingleChoiceItems(CharSequence[] charSequenceArr, int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = this.params;
        params.items = charSequenceArr;
        params.onClickListener = onClickListener;
        params.checkedItem = i;
        params.isSingleChoice = true;
    }

    public AlertBuilder setTitle(int i) {
        DialogParams params = this.params;
        params.title = params.context.getText(i);
        return this;
    }

    /**
     * The custom content view is copied into the controller in create().
     */
    public AlertBuilder setView(View view) {
        DialogParams params = this.params;
        params.view = view;
        return this;
    }
}
