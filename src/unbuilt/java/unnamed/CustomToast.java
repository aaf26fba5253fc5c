/*
 * Wraps an Android Toast and sends show and cancel through the shared ToastQueue. That queue holds
 * at most one current toast plus a priority queue of waiting ones, and entries are matched by
 * message text. The factory methods set fields on a ToastBuilder and call build. The constructor
 * may wrap the text view in a FrameLayout and shifts the toast down by the static sYOffset.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Iterator;
import java.util.PriorityQueue;

import org.chromium.base.SysUtils;

public final class CustomToast {
    public final Toast toast;
    public CharSequence message;
    public FrameLayout container;
    public boolean showPending;
    /**
     * Read only in the constructor, so changing it affects toasts built afterwards, not ones that
     * already exist.
     */
    public static int sYOffset;

    public CustomToast(Context context, TextView textView) {
        // When SysUtils.b() is false, container stays null and the text view becomes the toast
        // view directly.
        if (SysUtils.b()) {
            FlagStrippingContextWrapper flagStrippingContextWrapper = new FlagStrippingContextWrapper(context);
            this.container = new FrameLayout(flagStrippingContextWrapper);
        }
        // Check-then-create, so the holder is made once, on the first construction.
        if (ToastManagerHolder.instance == null) {
            ToastManagerHolder.instance = new ToastManagerHolder();
        }
        this.toast = new Toast(context);
        if (this.container != null) {
            this.container.removeAllViews();
            if (textView != null) {
                // Wrap the text view at its own size.
                this.container.addView(textView, -2, -2);
                this.toast.setView(this.container);
            } else {
                this.toast.setView(null);
            }
        } else {
            this.toast.setView(textView);
        }
        // Keeps gravity and x offset and adds sYOffset to the default y offset, e.g. a y offset of
        // 64 with sYOffset 16 gives 80.
        this.toast.setGravity(this.toast.getGravity(), this.toast.getXOffset(), this.toast.getYOffset() + CustomToast.sYOffset);
    }

    /**
     * n is a string resource id. Any nonzero n2 selects long duration, so Toast.LENGTH_LONG (1) is
     * long and LENGTH_SHORT (0) is short.
     */
    public static CustomToast makeTextFromResource(Context context, int n, int n2) {
        ToastBuilder toastBuilder = new ToastBuilder(context);
        CharSequence string = context.getResources().getText(n);
        toastBuilder.message = string;
        toastBuilder.longDuration = n2 != 0;
        return toastBuilder.build();
    }

    public static CustomToast makeText(Context context, CharSequence charSequence, int n) {
        ToastBuilder toastBuilder = new ToastBuilder(context);
        toastBuilder.message = charSequence;
        toastBuilder.longDuration = n != 0;
        return toastBuilder.build();
    }

    /**
     * A null text builds nothing and returns false; otherwise the built toast is shown and true is
     * returned.
     */
    public static boolean showCustomView(Context context, View view, CharSequence charSequence) {
        ToastBuilder toastBuilder = new ToastBuilder(context);
        toastBuilder.anchor = view;
        boolean bl = charSequence == null;
        toastBuilder.message = charSequence;
        if (!bl) {
            toastBuilder.build().show();
        }
        return !bl;
    }

    public final void cancel() {
        ToastQueue toastQueue = ToastQueue.getInstance();
        PriorityQueue<CustomToast> priorityQueue = toastQueue.queue;
        // TextUtils.equals treats two null messages as equal. The match may be a different
        // instance with the same text, and only the first one the iterator finds is removed.
        if (this != toastQueue.current) {
            // Not showing: drop a queued toast with the same text instead.
            CustomToast customToast = null;
            Iterator<CustomToast> iterator = priorityQueue.iterator();
            do {
                if (!iterator.hasNext()) break;
                CustomToast customToast2 = iterator.next();
                if (!TextUtils.equals(customToast2.message, this.message)) continue;
                customToast = customToast2;
                break;
            } while (true);
            if (customToast != null) {
                priorityQueue.remove(customToast);
                return;
            }
            return;
        }
        // Only clears the current slot and notifies the observer; this method does not poll or
        // show the next queued toast.
        Toast currentToast = toastQueue.current.toast;
        currentToast.cancel();
        toastQueue.current = null;
        toastQueue.observer.onCancel();
    }

    public final void show() {
        ToastQueue toastQueue = ToastQueue.getInstance();
        PriorityQueue<CustomToast> priorityQueue = toastQueue.queue;
        CustomToast customToast = toastQueue.current;
        // A toast with the same text as the current or any queued toast is dropped silently, which
        // keeps duplicates out of the queue.
        if (customToast != null && (customToast == this || TextUtils.equals(customToast.message, this.message))) {
            return;
        }
        Iterator<CustomToast> iterator = priorityQueue.iterator();
        while (iterator.hasNext()) {
            CustomToast customToast2 = iterator.next();
            if (customToast2 != this && !TextUtils.equals(customToast2.message, this.message)) {
                continue;
            }
            return;
        }
        priorityQueue.add(this);
        if (toastQueue.current == null) {
            // poll takes the head by the queue's ordering, so the toast shown may differ from this
            // one, which then waits in the queue.
            toastQueue.current = (CustomToast) priorityQueue.poll();
            if (toastQueue.current != null) {
                Toast currentToast = toastQueue.current.toast;
                currentToast.show();
                toastQueue.observer.onShow(toastQueue.current);
            }
        }
    }
}
