package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

/**
 * Exposes a native message's title, subtitle, link, page count and item list by reading at fixed
 * offsets from address. Bits of the value UnsafeMemory.a returns for address+8 decide presence.
 * Strings and the item list are fetched lazily and cached on first use.
 */
public final class UrlTextMessage extends NativeMessage implements UrlTextData {

  public static final MiniTableField titleField;
  public static final MiniTableField subtitleField;
  public static final MiniTableField linkField;
  public static final MiniTableField itemsField;
  public volatile String title;
  public volatile String subtitle;
  public volatile String link;
  public ArrayList<Integer> items;

  static {
    // d is called with 1 through 5 on the mini-table; the results for 1, 2, 4 and 5 become the
    // handles whose offsets the getters read at.
    UpbMiniTable table = UrlTextMessageSchema.MINI_TABLE;
    titleField = table.d(1);
    subtitleField = table.d(2);
    // Field 3 is looked up but not kept.
    table.d(3);
    linkField = table.d(4);
    itemsField = table.d(5);
  }

  public UrlTextMessage(UpbMessage message) {
    super(message);
  }

  public UrlTextMessage(UpbMiniTable table) {
    super(table);
  }

  @Override
  public final void clearFields() {}

  @Override
  public int getItemCount(int index) {
    // The list is read from native memory once and then reused; getItemCount and sizeOfItems share
    // this cache.
    ArrayList<Integer> items = this.items;
    if (items == null) {
      this.items = items = (ArrayList<Integer>) readIntList(itemsField.offset);
    }
    // A zero from EnumValues.forBoxedNumber is reported as 1, so this method never returns 0. An
    // index outside 0 to size-1 throws from ArrayList.get.
    int value = EnumValues.forBoxedNumber(items.get(index));
    return value != 0 ? value : 1;
  }

  @Override
  public int getPageCount() {
    // The page-count slot is at offset 12 when NativeMessage.compactLayout is set, and at 16
    // otherwise.
    long position = address + (NativeMessage.compactLayout ? 12L : 16L);
    // Reading the field makes sure UpbLoader is initialized before memory is read.
    int loadState = UpbLoader.loadState;
    int value = EnumValues.forNumber(UnsafeMemory.c(position));
    // As in getItemCount, a 0 from EnumValues.forNumber is returned as 1.
    return value == 0 ? 1 : value;
  }

  @Override
  public boolean hasLink() {
    // The presence bits at address+8 are 1 for title, 2 for subtitle, 8 for link and 16 for
    // hasOptional. For example, 25 (16+8+1) means title, link and optional are present and
    // subtitle is not.
    long position = address + 8L;
    int loadState = UpbLoader.loadState;
    return (UnsafeMemory.a(position) & 8) != 0;
  }

  @Override
  public boolean hasOptional() {
    long position = address + 8L;
    int loadState = UpbLoader.loadState;
    return (UnsafeMemory.a(position) & 16) != 0;
  }

  @Override
  public String getLink() {
    // While bit 8 is clear, the getter returns null and checks memory again on each call; once
    // read, link is cached.
    if (link == null) {
      long position = address + 8L;
      int loadState = UpbLoader.loadState;
      if ((UnsafeMemory.a(position) & 8) != 0) {
        link = readString(linkField.offset);
      }
    }
    return link;
  }

  @Override
  public String getSubtitle() {
    if (subtitle == null) {
      long position = address + 8L;
      int loadState = UpbLoader.loadState;
      if ((UnsafeMemory.a(position) & 2) != 0) {
        subtitle = readString(subtitleField.offset);
      }
    }
    return subtitle;
  }

  @Override
  public String getTitle() {
    if (title == null) {
      long position = address + 8L;
      int loadState = UpbLoader.loadState;
      if ((UnsafeMemory.a(position) & 1) != 0) {
        title = readString(titleField.offset);
      }
    }
    return title;
  }

  @Override
  public boolean hasExtra() {
    // Unlike the other checks, hasExtra reads address+9 and is true for any nonzero value rather
    // than for one bit.
    long position = address + 9L;
    int loadState = UpbLoader.loadState;
    return UnsafeMemory.a(position) != 0;
  }

  @Override
  public int sizeOfItems() {
    ArrayList<Integer> items = this.items;
    // This is the same lazy load as getItemCount, so calling sizeOfItems first also prepares the
    // list for later getItemCount calls.
    if (items == null) {
      this.items = items = (ArrayList<Integer>) readIntList(itemsField.offset);
    }
    return items.size();
  }
}
