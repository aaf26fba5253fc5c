/*
 * Takes an ehb as the first argument and an Integer flag word as the second; when P accepts the
 * low flag bits it calls each stored content lambda in list order, wrapping each call between b0
 * and q(true), and otherwise calls S.
 */
package unnamed;

import java.util.List;

public final class ContentListLambda implements mbb {
    public List contents;

    @Override
    public final Object q(Object obj, Object obj2) {
        List list = this.contents;
        ehb composer = (ehb) obj;
        int flags = ((Integer) obj2).intValue();
        // P gets bit 0 and whether the two low bits differ from 2; for example, flags 3 gives P(1,
        // true) and flags 2 gives P(0, false).
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                mbb content = (mbb) list.get(i);
                // The key is taken from T before b0 opens the item and is stored through zau.b.
                int keyHash = Long.hashCode(composer.T);
                e06.b.getClass();
                composer.b0();
                // S is checked again for every item to choose between l(d06.b) and k0.
                if (composer.S) {
                    composer.l(d06.b);
                } else {
                    composer.k0();
                }
                zau.b(d06.f, composer, Integer.valueOf(keyHash));
                content.q(composer, 0);
                composer.q(true);
                i++;
            }
        } else {
            composer.S();
        }
        return n7u.a;
    }
}
