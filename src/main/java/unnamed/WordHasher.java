/*
 * Mixes 64-bit input lanes into four-word state and accumulator arrays using additions, 32-bit
 * multiplies and byte shuffles. Static helpers do little-endian reads, byte merging and a
 * shift-based reduction. updatePacket is the core step, and updateRotated feeds the current state
 * back through it. All four arrays are changed in place at indexes 0 to 3, so each needs at least
 * four entries. Once finalized is true, updatePacket reports a failure instead of mixing.
 */
package unnamed;

public final class WordHasher {
   public long[] state;
   public long[] accumulator;
   public long[] addLanes;
   public long[] mulLanes;
   public boolean finalized;

   // Modular reduction that writes two result words into out at offset and offset + 1.
   public static void reduce128(long high, long low, long upperMix, long lowerMix, long[] out, int offset) {
      // Clears the two top bits of high; the top one or two bits that low loses in its shifts are
      // carried into the low end of the upper word instead.
      long maskedHigh = high & 0x3fffffffffffffffL;
      out[offset + 1] = upperMix ^ (maskedHigh << 1 | low >>> 63) ^ (maskedHigh << 2 | low >>> 62);
      out[offset] = lowerMix ^ low << 1 ^ low << 2;
   }

   // Reads eight bytes starting at offset as a little-endian long.
   public static long readLongLE(int offset, byte[] bytes) {
      // Each byte is masked with 0xff before shifting so a negative byte does not sign-extend:
      // bytes {1,0,0,0,0,0,0,0} give 1, and a first byte of -1 alone gives 255, not -1.
      return bytes[offset] & 0xffL | (bytes[offset + 1] & 0xffL) << 8 | (bytes[offset + 2] & 0xffL) << 16 | (bytes[offset + 3] & 0xffL) << 24
            | (bytes[offset + 4] & 0xffL) << 32 | (bytes[offset + 5] & 0xffL) << 40 | (bytes[offset + 6] & 0xffL) << 48
            | (bytes[offset + 7] & 0xffL) << 56;
   }

   // Shuffles the bytes of two lanes into one word.
   public static long zipperMergeHigh(long upper, long lower) {
      return (0xff000000L & upper | 0xff00000000L & lower) >>> 24 | 0xff0000L & upper | (0xff0000000000L & upper) >>> 16
            | (0xff00L & upper) << 24 | (0xff000000000000L & lower) >>> 8 | (upper & 0xffL) << 48 | lower & 0xff00000000000000L;
   }

   // Shuffles the bytes of two lanes into one word.
   public static long zipperMergeLow(long upper, long lower) {
      // Only the lowest byte of lower survives lower << 56 and becomes the top byte; every other
      // term masks one byte before moving it.
      return (0xff000000L & lower | 0xff00000000L & upper) >>> 24 | (0xff0000000000L & lower | 0xff000000000000L & upper) >>> 16
            | 0xff0000L & lower | (0xff00L & lower) << 32 | (upper & 0xff00000000000000L) >>> 8 | lower << 56;
   }

   public final void updatePacket(long lane0, long lane1, long lane2, long lane3) {
      long[] addLanes = this.addLanes;
      long[] state = this.state;
      long[] accumulator = this.accumulator;
      if(!this.finalized) {
         accumulator[0] += addLanes[0] + lane0;
         accumulator[1] += addLanes[1] + lane1;
         accumulator[2] += addLanes[2] + lane2;
         accumulator[3] += addLanes[3] + lane3;

         // Both factors are below 2^32, so each product fits in 64 bits; state[i] takes the old
         // mulLanes[i] before mulLanes[i] is rebuilt from that new state.
         for(int i = 0; i < 4; ++i) {
            addLanes[i] ^= (accumulator[i] & 0xffffffffL) * (state[i] >>> 32);
            long[] mulLanes = this.mulLanes;
            state[i] += mulLanes[i];
            mulLanes[i] ^= (state[i] & 0xffffffffL) * (accumulator[i] >>> 32);
         }

         // State draws on the accumulator first, then the accumulator draws on the updated state;
         // only lanes 0 and 1, and lanes 2 and 3, mix with each other here.
         state[0] += zipperMergeLow(accumulator[1], accumulator[0]);
         state[1] += zipperMergeHigh(accumulator[1], accumulator[0]);
         state[2] += zipperMergeLow(accumulator[3], accumulator[2]);
         state[3] += zipperMergeHigh(accumulator[3], accumulator[2]);
         accumulator[0] += zipperMergeLow(state[1], state[0]);
         accumulator[1] += zipperMergeHigh(state[1], state[0]);
         accumulator[2] += zipperMergeLow(state[3], state[2]);
         accumulator[3] += zipperMergeHigh(state[3], state[2]);
      } else {
         Assertions.fail("Can compute a hash only once per instance");
      }
   }

   // Feeds the state back in with its halves swapped and its words rotated by 32 bits.
   public final void updateRotated() {
      long[] state = this.state;
      long word2 = state[2];
      long word3 = state[3];
      long word0 = state[0];
      long word1 = state[1];
      // For example, a word 0x0000000100000002 enters as 0x0000000200000001, and words 2 and 3 go
      // into lanes 0 and 1.
      this.updatePacket(word2 >>> 32 | word2 << 32, word3 >>> 32 | word3 << 32, word0 >>> 32 | word0 << 32, word1 >>> 32 | word1 << 32);
   }
}
