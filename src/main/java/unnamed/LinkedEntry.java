/*
 * A node in a singly linked chain of name and value pairs, where each entry points to the next.
 */
package unnamed;

public class LinkedEntry {
    public String name;
    public Object value;
    public LinkedEntry next;
}
