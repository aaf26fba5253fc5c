/*
 * Operations that a tree node offers around a mutation point: merge and split checks, insert,
 * remove, membership, emptiness and root lookup.
 */
package unnamed;

public interface TreeNode {
    boolean canMerge(MutationPoint mutationPoint);
    boolean canSplit(MutationPoint mutationPoint);

    void insert(MutationPoint mutationPoint);
    void remove(MutationPoint mutationPoint);

    boolean isEmpty();

    boolean contains(MutationPoint mutationPoint);
    TreeNode getRoot();
}
