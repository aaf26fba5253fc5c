/*
 * Dispatches on a byte fixed at construction. State 0 passes the composer and the value 6 to the
 * captured LambdaWrapper, and any other state renders the captured ContentState through
 * ContentHelper. captured must be set before q runs, and its type must match the state or the cast
 * fails.
 */
package unnamed;

public final class ContentLambda5 implements mbb {
   public final byte $state;
   public Object captured;

   public ContentLambda5(byte b) {
      this.$state = b;
   }

   @Override
public final Object q(Object state, Object context) {
      switch (this.$state) {
         case 0:
            mbb lambda = (mbb) this.captured;
            ehb composer = (ehb) state;
            int i = (Integer) context;
            // Both branches apply the same test to the low two bits of the int before drawing.
            if (composer.P(i & 1, (i & 3) != 2)) {
               i = 6;
               ((LambdaWrapper) lambda).q(composer, (Object)i);
            } else {
               composer.S();
            }

            return n7u.a;
         default:
            ContentState state2 = (ContentState) this.captured;
            ehb composer2 = (ehb) state;
            int changedFlags = (Integer) context;
            if (composer2.P(changedFlags & 1, (changedFlags & 3) != 2)) {
                ContentHelper.render(state2, null, null, composer2, 6, 6);
            } else {
                composer2.S();
            }

            return n7u.a;
      }
   }
}
