/*
 * Immutable key for one media period, optionally narrowed to an ad by group and index, with -1
 * marking any absent index or sequence number. equals compares all five fields, while isSameAd
 * leaves out nextAdGroupIndex.
 */
package unnamed;

public final class PeriodId {
   public final Object periodUid;
   public final int adGroupIndex;
   public final int adIndexInAdGroup;
   public final long windowSequenceNumber;
   public final int nextAdGroupIndex;

   public PeriodId(int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
      this.periodUid = periodUid;
      this.adGroupIndex = adGroupIndex;
      this.adIndexInAdGroup = adIndexInAdGroup;
      this.windowSequenceNumber = windowSequenceNumber;
      this.nextAdGroupIndex = nextAdGroupIndex;
   }

   /**
    * Content period that is followed by ad group nextAdGroupIndex, so both ad indexes are -1.
    */
   public PeriodId(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
      this(-1, -1, nextAdGroupIndex, windowSequenceNumber, periodUid);
   }

   public PeriodId(long windowSequenceNumber, Object periodUid) {
      this(-1, -1, -1, windowSequenceNumber, periodUid);
   }

   /**
    * Only the uid is known, so the window sequence number and all indexes are -1.
    */
   public PeriodId(Object periodUid) {
      this(-1L, periodUid);
   }

   /**
    * Returns this when the uid already equals the new one, which avoids an allocation. periodUid
    * must be non-null here and in equals and hashCode, or equals throws NullPointerException.
    */
   public final PeriodId withPeriodUid(Object newPeriodUid) {
      return this.periodUid.equals(newPeriodUid) ? this : new PeriodId(this.adGroupIndex, this.adIndexInAdGroup, this.nextAdGroupIndex, this.windowSequenceNumber, newPeriodUid);
   }

   public final boolean isSameAd(PeriodId other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         // nextAdGroupIndex is not compared, so two ids that differ only there count as the same
         // ad but are not equal.
         return this.periodUid.equals(other.periodUid) && this.adGroupIndex == other.adGroupIndex && this.adIndexInAdGroup == other.adIndexInAdGroup && this.windowSequenceNumber == other.windowSequenceNumber;
      }
   }

   public final boolean isAd() {
      return this.adGroupIndex != -1;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PeriodId)) {
         return false;
      } else {
         PeriodId other = (PeriodId)obj;
         return this.isSameAd(other) && this.nextAdGroupIndex == other.nextAdGroupIndex;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields with factor 31 in the order equals checks them. The cast keeps only
      // the low 32 bits of windowSequenceNumber, which still agrees with equals.
      return ((((527 + this.periodUid.hashCode()) * 31 + this.adGroupIndex) * 31 + this.adIndexInAdGroup) * 31 + (int)this.windowSequenceNumber) * 31 + this.nextAdGroupIndex;
   }
}
