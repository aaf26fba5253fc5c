/*
 * Enumerates feature kinds, each tied to a fixed integer, and maps integers back to constants.
 * Declaration order is not numeric order, so code must go through value, getNumber or fromNumber
 * rather than ordinal(). The numbers cover 0 through 23 with no gaps, one constant each, and
 * fromNumber returns null for anything else.
 */
package unnamed;

public enum FeatureType implements NumberedEnum {
   FEATURE_UNSPECIFIED(0),
   FEATURE_APP_PREVIEW(1),
   FEATURE_APP_SRP_PREVIEW(2),
   FEATURE_APP_SEARCH_LEGACY(3),
   FEATURE_JAM_SHORTCUT(4),
   FEATURE_IMAGE_CONTENT(5),
   FEATURE_CLOCK_CONTENT(6),
   FEATURE_FILE_CONTENT(7),
   /**
    * Number 13 is declared between 7 and 8, so this constant has ordinal 8 but number 13; ordinals
    * and numbers diverge from here on.
    */
   FEATURE_FILE_COLLECTION_CONTENT(13),
   FEATURE_PAYMENT_CARD_CONTENT(8),
   FEATURE_FLIGHT_RESERVATION_CONTENT(20),
   FEATURE_EVENT_RESERVATION_CONTENT(22),
   FEATURE_WEB_PAGE_CONTENT(9),
   FEATURE_TAB_CONTENT(10),
   FEATURE_CLOCK_ALARM(11),
   FEATURE_CLOCK_TIMER(12),
   FEATURE_CLOCK_STOPWATCH(16),
   FEATURE_DIGITAL_DOCUMENT_CONTENT(14),
   FEATURE_LIST_DIGITAL_DOCUMENT_CONTENT(17),
   FEATURE_SAVES_ITEM_CONTENT(21),
   FEATURE_COLLECTION_CONTENT(15),
   FEATURE_SAVES_COLLECTION_CONTENT(19),
   FEATURE_CALENDAR_EVENT_CONTENT(18),
   FEATURE_ONLINE_VIDEO_CONTENT(23);

   /**
    * Stable numeric identity of the constant; the switch in fromNumber has to be kept in step
    * whenever a constant is added or renumbered.
    */
   public final int value;

   private FeatureType(int value) {
      this.value = value;
   }

   /**
    * Reverse lookup through an explicit switch rather than values() or ordinals; for example, 13
    * yields FEATURE_FILE_COLLECTION_CONTENT and 8 yields FEATURE_PAYMENT_CARD_CONTENT.
    */
   public static FeatureType fromNumber(int value) {
      FeatureType type;
      switch (value) {
         case 0:
            type = FEATURE_UNSPECIFIED;
            break;
         case 1:
            type = FEATURE_APP_PREVIEW;
            break;
         case 2:
            type = FEATURE_APP_SRP_PREVIEW;
            break;
         case 3:
            type = FEATURE_APP_SEARCH_LEGACY;
            break;
         case 4:
            type = FEATURE_JAM_SHORTCUT;
            break;
         case 5:
            type = FEATURE_IMAGE_CONTENT;
            break;
         case 6:
            type = FEATURE_CLOCK_CONTENT;
            break;
         case 7:
            type = FEATURE_FILE_CONTENT;
            break;
         case 8:
            type = FEATURE_PAYMENT_CARD_CONTENT;
            break;
         case 9:
            type = FEATURE_WEB_PAGE_CONTENT;
            break;
         case 10:
            type = FEATURE_TAB_CONTENT;
            break;
         case 11:
            type = FEATURE_CLOCK_ALARM;
            break;
         case 12:
            type = FEATURE_CLOCK_TIMER;
            break;
         case 13:
            type = FEATURE_FILE_COLLECTION_CONTENT;
            break;
         case 14:
            type = FEATURE_DIGITAL_DOCUMENT_CONTENT;
            break;
         case 15:
            type = FEATURE_COLLECTION_CONTENT;
            break;
         case 16:
            type = FEATURE_CLOCK_STOPWATCH;
            break;
         case 17:
            type = FEATURE_LIST_DIGITAL_DOCUMENT_CONTENT;
            break;
         case 18:
            type = FEATURE_CALENDAR_EVENT_CONTENT;
            break;
         case 19:
            type = FEATURE_SAVES_COLLECTION_CONTENT;
            break;
         case 20:
            type = FEATURE_FLIGHT_RESERVATION_CONTENT;
            break;
         case 21:
            type = FEATURE_SAVES_ITEM_CONTENT;
            break;
         case 22:
            type = FEATURE_EVENT_RESERVATION_CONTENT;
            break;
         case 23:
            type = FEATURE_ONLINE_VIDEO_CONTENT;
            break;
         // Unknown numbers such as -1 or 24 give null instead of throwing, so callers must
         // null-check the result, as FeatureIdValidator does.
         default:
            type = null;
      }

      return type;
   }

   public final int getNumber() {
      return this.value;
   }

   @Override
   public final String toString() {
      // Prints class name, identity hash in hex, number and name, e.g. "number=5
      // name=FEATURE_IMAGE_CONTENT", so the string cannot be fed back to valueOf.
      return "<" + FeatureType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + ">";
   }
}
