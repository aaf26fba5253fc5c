/*
 * Tab listener that refreshes the delegate's colors on each state change and ignores its
 * arguments.
 */
package unnamed;

public final class ScreenStateListener implements TabListener {
   public TabStyleBinder delegate;

   @Override
   public final void onStateChanged(int state, boolean changed) {
      this.delegate.updateColors();
   }
}
