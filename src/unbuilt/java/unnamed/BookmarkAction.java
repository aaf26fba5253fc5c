/*
 * Changes bookmark bar preferences for the profile passed as the first argument, according to a
 * type byte fixed at construction. The second argument is not read.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.chromium.chrome.browser.profiles.Profile;

public final class BookmarkAction implements BiConsumer {
  public final byte type;

  public BookmarkAction(byte type) {
    this.type = type;
  }

  @Override
  public final void accept(Object profile, Object bookmarkModel) {
    // Type 0 calls toggleBookmarkBar with false. Types 1 and 2 set visibility states 0 and 1, and
    // every other value sets state 2; all three setVisibilityState calls pass 2 as the last
    // argument.
    switch (type) {
      case 0:
        BookmarkBarPrefs.toggleBookmarkBar((Profile) profile, false);
        return;
      case 1:
        BookmarkBarPrefs.setVisibilityState((Profile) profile, 0, 2);
        return;
      case 2:
        BookmarkBarPrefs.setVisibilityState((Profile) profile, 1, 2);
        return;
      default:
        BookmarkBarPrefs.setVisibilityState((Profile) profile, 2, 2);
        return;
    }
  }
}
