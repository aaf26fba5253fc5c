/*
 * Supplies the floating action-mode menu for a text selection in a PdfView. onCreateActionMode
 * rebuilds selectionMenuItems from baseMenuItems and adds Share, Web search and Translate items
 * for each holder in pdfView.v0 whose view reports a TextSelectionState. It then adds every
 * supported item to the Menu with a MenuItemClickHandler that points back at this callback.
 * onGetContentRect reports where the selection sits so the framework can place the menu near it.
 * finishActionMode ends the mode recorded at creation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.pdf.view.PdfView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfSelectionCallback extends ActionMode.Callback2 {

    public PdfView pdfView;
    /**
     * Items every menu starts with; they are copied rather than changed, so the selection items
     * added later do not build up across action modes.
     */
    public List baseMenuItems;
    /**
     * Set in onCreateActionMode and cleared by finishActionMode, which also finishes the mode when
     * it is non-null.
     */
    public ActionMode actionMode;
    /**
     * Null until the first onCreateActionMode, so both reads below throw through
     * throwUninitializedProperty if it is still null.
     */
    public ArrayList selectionMenuItems;

    /**
     * actionMode is cleared even when it was already null, so a second call does nothing.
     */
    public final void finishActionMode() {
        ActionMode mode = this.actionMode;
        if (mode != null) {
            mode.finish();
        }
        this.actionMode = null;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.actionMode = mode;
        // A fresh copy is made for each mode; keeping the old list would carry over the items
        // added last time.
        this.selectionMenuItems = new ArrayList<>(this.baseMenuItems);

        // Each holder adds its own three items, so two holders whose views both have a text
        // selection give six extra entries.
        for (Object holder : this.pdfView.v0) {
            ServiceHolder3 pdfService = (ServiceHolder3) holder;
            ArrayList targetMenuItems = this.selectionMenuItems;
            if (targetMenuItems == null) {
                RuntimeUtils.throwUninitializedProperty("selectionMenuItems");
                throw null;
            }
            PdfSelectionService service = pdfService.service;
            PdfMenuHost host = service.document;
            PdfView servicePdfView = service.pdfView;
            Context context = host.context;
            // The selection is read from the service's own pdfView, not from this.pdfView.
            SelectionState selection = servicePdfView.f();
            // Text selections get share, web search and translate actions
            if (selection instanceof TextSelectionState) {
                TextSelectionState textSelection = (TextSelectionState) selection;
                // Each action uses one string resource for both its title and its content
                // description; the first ActionMenuItem argument is a fixed English label.
                String shareTitle = context.getString(2132018023);
                String shareDescription = context.getString(2132018023);
                // The byte given to SelectionMenuAction (0, 1 or 2) is the only difference between
                // the share, search and translate actions; each holds the host and the same
                // selection.
                SelectionMenuAction shareAction = new SelectionMenuAction((byte) 0);
                shareAction.host = host;
                shareAction.selection = textSelection;
                targetMenuItems.add(new ActionMenuItem("Share", shareTitle, shareDescription, shareAction));
                String searchTitle = context.getString(2132018026);
                String searchDescription = context.getString(2132018026);
                SelectionMenuAction searchAction = new SelectionMenuAction((byte) 1);
                searchAction.host = host;
                searchAction.selection = textSelection;
                targetMenuItems.add(new ActionMenuItem("Web search", searchTitle, searchDescription, searchAction));
                String translateTitle = context.getString(2132018025);
                String translateDescription = context.getString(2132018025);
                SelectionMenuAction translateAction = new SelectionMenuAction((byte) 2);
                translateAction.host = host;
                translateAction.selection = textSelection;
                targetMenuItems.add(new ActionMenuItem("Translate", translateTitle, translateDescription, translateAction));
            }
        }

        ArrayList items = this.selectionMenuItems;
        if (items == null) {
            RuntimeUtils.throwUninitializedProperty("selectionMenuItems");
            throw null;
        }

        int index = 0;
        for (Object item : items) {
            // idx is index before the increment; a negative idx means the int count has wrapped
            // past its maximum.
            int idx = index++;
            if (idx < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ValueHolder8 menuItem = (ValueHolder8) item;
            // All three item types go through the same add, description and listener steps, and
            // items of any other type are skipped. With a null menu nothing is added and no
            // listener is set.
            if (menuItem instanceof LabelMenuItem) {
                MenuItem base = null;
                if (menu != null) {
                    base = menu.add(0, 0, 0, ((LabelMenuItem) menuItem).title);
                }
                if (((LabelMenuItem) menuItem).contentDescription != null && base != null) {
                    MenuItems.setContentDescription(base, ((LabelMenuItem) menuItem).contentDescription);
                }
                if (base != null) {
                    // The handler's byte (0, 1 or 2) matches the item type, and callback gives the
                    // handler this instance.
                    MenuItemClickHandler handler = new MenuItemClickHandler((byte) 0);
                    handler.item = (LabelMenuItem) menuItem;
                    handler.callback = this;
                    base.setOnMenuItemClickListener(handler);
                }
            } else if (menuItem instanceof ActionMenuItem) {
                MenuItem base = null;
                if (menu != null) {
                    base = menu.add(0, 0, 0, ((ActionMenuItem) menuItem).title);
                }
                if (((ActionMenuItem) menuItem).contentDescription != null && base != null) {
                    MenuItems.setContentDescription(base, ((ActionMenuItem) menuItem).contentDescription);
                }
                if (base != null) {
                    MenuItemClickHandler handler = new MenuItemClickHandler((byte) 1);
                    handler.item = (ActionMenuItem) menuItem;
                    handler.callback = this;
                    base.setOnMenuItemClickListener(handler);
                }
            } else if (menuItem instanceof AssistMenuItem) {
                // Only the first item takes the text assist slot
                int id = (idx == 0) ? android.R.id.textAssist : 0;
                MenuItem base = null;
                if (menu != null) {
                    base = menu.add(0, id, 0, ((AssistMenuItem) menuItem).title);
                }
                if (((AssistMenuItem) menuItem).contentDescription != null && base != null) {
                    MenuItems.setContentDescription(base, ((AssistMenuItem) menuItem).contentDescription);
                }
                if (((AssistMenuItem) menuItem).icon != null && base != null) {
                    base.setIcon(((AssistMenuItem) menuItem).icon);
                }
                if (base != null) {
                    MenuItemClickHandler handler = new MenuItemClickHandler((byte) 2);
                    handler.item = (AssistMenuItem) menuItem;
                    handler.callback = this;
                    base.setOnMenuItemClickListener(handler);
                }
            }
        }

        // Returning true lets the action mode be created; false would abort it.
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that the menu was not changed when the mode was prepared.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Clicks are handled by the listeners set in onCreateActionMode, so this reports every
        // item as unhandled.
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {}

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        PdfView pdf = this.pdfView;
        PdfPageLayoutManager layout = pdf.C0;
        // Without a page layout manager, the default rectangle from Callback2 is used.
        if (layout == null) {
            super.onGetContentRect(mode, view, outRect);
            return;
        }

        RectF visible = pdf.n();
        SelectionState selection = pdf.f();

        if (selection != null) {
            Iterable bounds = selection.getBounds();
            if (bounds != null) {
                Iterator iter = bounds.iterator();
                // Use the first selection rectangle that is on screen
                while (iter.hasNext()) {
                    // Bounds are turned from page rectangles into view rectangles. A null result
                    // is skipped, and the first rectangle that intersects visible is used.
                    RectF viewRect = layout.pageToViewRect((PdfRect) iter.next(), visible);
                    if (viewRect != null && visible.intersects(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom)) {
                        // View coordinates are scaled by pdf.n0 and shifted by the scroll, with
                        // the vertical shift giving back the top padding. For example, top 200, n0
                        // 1.5, scrollY 100 and padding 16 give 300 minus 84, which is 216.
                        Rect rect = new Rect(
                                MathUtils.roundToInt(viewRect.left * pdf.n0 - pdf.getScrollX()),
                                MathUtils.roundToInt(viewRect.top * pdf.n0 - (pdf.getScrollY() - pdf.getPaddingTop())),
                                MathUtils.roundToInt(viewRect.right * pdf.n0 - pdf.getScrollX()),
                                MathUtils.roundToInt(viewRect.bottom * pdf.n0 - (pdf.getScrollY() - pdf.getPaddingTop()))
                        );
                        // The bottom edge is moved down by a dimension resource, in pixels.
                        rect.bottom += pdf.getResources().getDimensionPixelSize(2131234775);
                        if (outRect != null) {
                            outRect.set(rect);
                        }
                        return;
                    }
                }
            }
        }

        // When no selection rectangle is on screen, a 1 by 1 rectangle at the view's centre is
        // reported. getWidth() / 2 is integer division, so a width of 1081 with x at 0 gives 540.
        int p = MathUtils.roundToInt(pdf.getX() + pdf.getWidth() / 2);
        int q = MathUtils.roundToInt(pdf.getY() + pdf.getHeight() / 2);
        if (outRect != null) {
            outRect.set(p, q, p + 1, q + 1);
        }
    }
}
