/*
 * Deferred task that, when run, forwards a text commit with its start, end and cursor position to
 * native code through the owner's IME adapter.
 */
package unnamed;

import J.N;

import org.chromium.content.browser.input.ImeAdapterImpl;

public final class ImeTextCommitTask implements Runnable {
   public CharSequence text;
   public int end;
   public ImeHost owner;
   public int newCursorPosition;
   public int start;

   @Override
   public final void run() {
      ImeHost owner = this.owner;
      int start = this.start;
      int end = this.end;
      CharSequence text = this.text;
      int newCursorPosition = this.newCursorPosition;
      ImeAdapterImpl imeAdapter = owner.imeAdapter;
      // If the adapter's check fails, the task does nothing, and the commit is dropped.
      if (imeAdapter.s()) {
         N.VJ(374, imeAdapter.U);
         // The text is passed twice, once as the CharSequence and once as its String form.
         N.VIIIJOOO(start, end, newCursorPosition, imeAdapter.U, imeAdapter, text, text.toString());
      }
   }
}
