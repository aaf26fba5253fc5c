package unnamed;

import java.util.List;

/**
 * On run, applies a list update to the session's player and completes the request last. An index
 * of -1 appends the items; any other index inserts them at that position.
 */
public final class ListUpdateRunnable implements Runnable {
   public ListUpdateOwner owner;
   public int index;
   public List items;
   public ConnectionRequest callback;

   @Override
   public final void run() {
      ListUpdateOwner listOwner = this.owner;
      int position = this.index;
      List newItems = this.items;
      ConnectionRequest request = this.callback;
      HandlerOwner handler = listOwner.session.impl;
      if (position == -1) {
         // The application-thread check comes before the change on both paths.
         handler.verifyApplicationThread();
         handler.player.addItems(newItems);
      } else {
         handler.verifyApplicationThread();
         handler.player.insertItems(position, newItems);
      }

      FilterBuilder builder = new FilterBuilder();
      builder.flags.add(20);
      builder.build();
      handler.complete(request);
   }
}
