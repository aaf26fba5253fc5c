/*
 * Value object that wraps a nonzero event type, is created through of(), is compared by type and
 * prints the type's descriptive name.
 */
package unnamed;

public final class Event2 {
   public int eventType;

   public static Event2 of(int eventType) {
      Event2 event;
      // Zero counts as a missing type and goes to Failures.throwNullPointer instead of producing
      // an event.
      if (eventType != 0) {
         event = new Event2();
         event.eventType = eventType;
      } else {
         Failures.throwNullPointer("Null eventType");
         event = null;
      }

      return event;
   }

   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof Event2) {
         Event2 otherEvent = (Event2)other;
         result = BehaviorUtils.valuesEqual(this.eventType, otherEvent.eventType);
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      // XORs the fixed constant 1000003 with the type's hash, so equal types always give equal
      // hashes.
      return 1000003 ^ BehaviorUtils.valueHash(this.eventType);
   }

   public final String toString() {
      return "Event{eventType=" + EventTypeNames.describe(this.eventType) + "}";
   }
}
