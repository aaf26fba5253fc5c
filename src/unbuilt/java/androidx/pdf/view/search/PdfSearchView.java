/*
 * A search bar for PDF content that inflates its own layout: a query box, a match-count label, and
 * next, previous and close buttons. The view wraps that single inflated child, measuring it inside
 * the padding and placing it to fill the remaining area. A key handler and a focus listener each
 * keep a back-reference to the view. A key-down of the escape key is routed through the handler to
 * the listener field and then consumed.
 */
package androidx.pdf.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.pdf.R;

import unnamed.PdfCenterSupplier;
import unnamed.SearchFocusListener;
import unnamed.SearchKeyHandler;
import unnamed.Supplier2;

public final class PdfSearchView extends ViewGroup {
    /**
     * May stay null, in which case escape is still consumed but nothing is notified; any value set
     * here must be a PdfCenterSupplier, because dispatchKeyEvent casts it to that type.
     */
    public Supplier2 listener;
    public final SearchKeyHandler keyHandler;
    public final EditText queryField;
    public final TextView matchCountText;
    public final ImageButton nextButton;
    public final ImageButton previousButton;
    public final ImageButton closeButton;

    public PdfSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs are only passed on when the value 4 is given
        super(context, defStyleAttr != 4 ? null : attrs, 0);
        // Both helper objects get this view as their back-reference before anything can call them;
        // dispatchKeyEvent reaches the listener only through keyHandler.searchView.
        SearchKeyHandler handler = new SearchKeyHandler();
        handler.searchView = this;
        keyHandler = handler;
        // View.inflate attaches the layout to this view, so its root becomes child 0, the only
        // child that onMeasure and onLayout handle; the findViewById calls below depend on this
        // having run first.
        inflate(context, R.layout.pdf_search_view, this);
        queryField = (EditText) findViewById(R.id.pdf_search_box);
        matchCountText = (TextView) findViewById(R.id.matchCount);
        nextButton = (ImageButton) findViewById(R.id.nextButton);
        previousButton = (ImageButton) findViewById(R.id.previousButton);
        closeButton = (ImageButton) findViewById(R.id.buttonExit);
        SearchFocusListener focusListener = new SearchFocusListener();
        focusListener.searchView = this;
        queryField.setOnFocusChangeListener(focusListener);
    }

    public PdfSearchView(Context context, AttributeSet attrs) {
        // Passing 4 keeps the XML attributes, so views inflated from layouts see their attrs.
        this(context, attrs, 4);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // A null event skips the escape check and goes straight to the superclass.
        if (keyEvent == null) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // A pressed escape key is handed to the listener and consumed
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
            Supplier2 searchListener = keyHandler.searchView.listener;
            if (searchListener != null) {
                ((PdfCenterSupplier) searchListener).onEscapePressed();
            }
            // Only the key-down is intercepted; the matching key-up falls through to the
            // superclass like any other key.
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child 0 is placed using coordinates relative to this view: for a width of 300 with 10 of
        // padding on each side, it spans 10 to 290. Unlike onMeasure, there is no null check here,
        // so the inflated child must exist.
        View child = getChildAt(0);
        child.layout(getPaddingLeft(), getPaddingTop(), (r - l) - getPaddingRight(),
                (b - t) - getPaddingBottom());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The padding is subtracted from the parent's size and clamped at 0, while the
            // parent's mode is kept. For example, a size of 400 with 16 of padding on each side
            // gives the child 368.
            int widthSize = Math
                    .max(0, ((MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft())
                            - getPaddingRight()));
            int heightSize = Math
                    .max(0, ((MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop())
                            - getPaddingBottom()));
            child.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.getMode(heightMeasureSpec)));
            // The padding is added back to the child's measured size, so a child measured at 368
            // yields 400 again.
            setMeasuredDimension(
                    ((child.getMeasuredWidth() + getPaddingLeft()) + getPaddingRight()),
                    ((child.getMeasuredHeight() + getPaddingTop()) + getPaddingBottom()));
        }
    }

    public PdfSearchView(Context context) {
        // Passing 6 rather than 4 makes the main constructor drop attrs, which are null here
        // anyway.
        this(context, null, 6);
    }
}
