/*
 * Gives a notice its texts and click behaviour. The title, the secondary string and the click
 * listener are each chosen from the flags c and d set at construction. a() always returns 2, d()
 * returns a fixed string, and e() and b() always return null. All strings are resolved through the
 * stored context each time they are asked for.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class CollaborationsNoticeItem implements NoticeItem {
    public final Context a;
    public final NoticeDelegate b;
    public final boolean c;
    public final boolean d;

    public CollaborationsNoticeItem(Context context, NoticeDelegate delegate, boolean z, boolean z2) {
        this.a = context;
        this.b = delegate;
        this.c = z;
        this.d = z2;
    }

    @Override // unnamed.NoticeItem
    public final int a() {
        return 2;
    }

    @Override // unnamed.NoticeItem
    public final CharSequence d() {
        return this.a.getString(2132021888);
    }

    @Override // unnamed.NoticeItem
    public final String e() {
        return null;
    }

    @Override // unnamed.NoticeItem
    public final String f() {
        boolean z = this.c;
        Context context = this.a;
        // The 2132021894 text appears only when both flags are set; any other combination gets
        // 2132021896.
        if (!z || !this.d) {
            return context.getString(2132021896);
        }
        return context.getString(2132021894);
    }

    @Override // unnamed.NoticeItem
    public final String getTitle() {
        boolean z = this.c;
        Context context = this.a;
        // Three titles: one when c is false (d ignored), one when c and d are both true, and one
        // when only c is true.
        if (!z) {
            return context.getString(2132021887);
        }
        if (this.d) {
            return context.getString(2132021890);
        }
        return context.getString(2132021882);
    }

    @Override // unnamed.NoticeItem
    public final View.OnClickListener b() {
        return null;
    }

    @Override // unnamed.NoticeItem
    public final View.OnClickListener c() {
        NoticeClickListener listener;
        // Variant 0 when both flags are set, 1 when only c is set, 2 whenever c is false. Each
        // variant gets this item so it can reach context and delegate.
        if (this.c) {
            if (this.d) {
                listener = new NoticeClickListener((byte) 0);
                listener.V = this;
            } else {
                listener = new NoticeClickListener((byte) 1);
                listener.V = this;
            }
        } else {
            listener = new NoticeClickListener((byte) 2);
            listener.V = this;
        }
        return listener;
    }
}
