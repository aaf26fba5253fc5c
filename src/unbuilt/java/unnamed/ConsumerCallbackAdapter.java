/*
 * Adapts the stored Consumer to PointFConsumer by casting it to CompositionConsumer and passing
 * each composition on.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerCallbackAdapter implements PointFConsumer {
    public Consumer consumer;

    @Override
    public final void accept2(AnimationComposition animationComposition) {
        ((CompositionConsumer) consumer).accept(animationComposition);
    }
}
