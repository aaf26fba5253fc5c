/*
 * Growable stack of primitive ints; size counts the live entries and is also the index of the next
 * free slot.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] elements;
    public int size;

    public IntStack() {
        this.elements = new int[10];
    }

    /**
     * Reads the top without removing it, or returns defaultValue when size is 0.
     */
    public final int peekOr(int defaultValue) {
        int top = this.size - 1;
        int[] elements = this.elements;
        return top >= 0 ? elements[top] : defaultValue;
    }

    /**
     * The caller must ensure the stack is non-empty; only size shrinks and the old slot keeps its
     * value.
     */
    public final int pop() {
        int[] elements = this.elements;
        int top = this.size - 1;
        this.size = top;
        return elements[top];
    }

    public final void push(int value) {
        int[] elements = this.elements;
        int size = this.size;
        if (size >= elements.length) {
            // Doubling keeps pushes amortized constant time: 10 slots grow to 20, then 40.
            elements = Arrays.copyOf(elements, elements.length << 1);
            this.elements = elements;
        }
        this.size = size + 1;
        elements[size] = value;
    }
}
