package unnamed;

// Growable circular int deque.
public final class IntDeque {
    // Storage array. Always a power-of-2 length.
    public int[] elements;
    // Index of next read (front) position.
    public int head;
    // Index of next write (back) position.
    public int tail;
    // Mask for wrapping indices. Always (elements.length - 1).
    public int mask;

   /**
    * Starts at capacity 8 with mask 7; the capacity stays a power of two after every doubling.
    */
   public IntDeque() {
      this.mask = 7;
      this.elements = new int[8];
   }

    public final void addLast(int value) {
        int[] array = this.elements;
        int index = this.tail;
        array[index] = value;
        this.tail = (index + 1) & this.mask;
        // head == tail right after a write means the array is full. It is doubled and unrolled so
        // the front sits at index 0. For example, with length 8 and head 3, elements 3..7 move to
        // 0..4, elements 0..2 move to 5..7, and tail becomes 8.
        if (this.tail == this.head) {
            int length = array.length;
            int headCount = length - this.head;
            int newLength = length << 1;
            int[] grown = new int[newLength];
            System.arraycopy(array, this.head, grown, 0, headCount);
            System.arraycopy(this.elements, 0, grown, headCount, this.head);
            this.elements = grown;
            this.head = 0;
            this.tail = length;
            this.mask = newLength - 1;
        }
   }
}
