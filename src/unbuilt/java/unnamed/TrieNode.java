/*
 * Builds a trie keyed by codepoints, with a SparseArray of children per node. insert walks a
 * CodepointSource from index to end inclusive, creates missing children, and stores the source as
 * target on the last node.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public CodepointSource target;
    public final SparseArray children;

    public TrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(CodepointSource mapper, int index, int end) {
        int charAtIndex = mapper.codepointAt(index);
        TrieNode charNode = (TrieNode)this.children.get(charAtIndex);
        if (charNode == null) {
            charNode = new TrieNode(1);
            this.children.put(mapper.codepointAt(index), charNode);
        }
        // For example, index 0 and end 2 add up to three levels; inserting the same range again
        // overwrites target.
        if (end > index) {
            charNode.insert(mapper, index + 1, end);
        } else {
            charNode.target = mapper;
        }
    }
}
