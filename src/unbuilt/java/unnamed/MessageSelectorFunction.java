/*
 * Maps an AnimatedPresenter to one of its flows: selector 0 picks getHiddenFlow, and any other
 * value picks getDefaultFlow.
 */
package unnamed;

import java.util.function.Function;

public final class MessageSelectorFunction implements Function {
    public final byte selector;

    public MessageSelectorFunction(byte b) {
        this.selector = b;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument that is not an AnimatedPresenter fails here with ClassCastException.
        AnimatedPresenter animatedPresenter = (AnimatedPresenter) obj;
        if (this.selector != 0) {
            return animatedPresenter.getDefaultFlow();
        }
        return animatedPresenter.getHiddenFlow();
    }
}
