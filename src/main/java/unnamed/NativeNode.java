package unnamed;

/**
 * The native render node that paint units are handed (PaintUnit.setCallback); the classes in the
 * build read none of its members.
 */
public final class NativeNode {
}
