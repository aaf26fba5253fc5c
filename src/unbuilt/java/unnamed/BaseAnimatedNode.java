package unnamed;

/**
 * Combines the AnimatedBase behaviour with the AnimatedNode interface, adding no members of its
 * own.
 */
public abstract class BaseAnimatedNode extends AnimatedBase implements AnimatedNode {
}
