/*
 * Wraps an animator handle in a new TransitionController2 that starts at index 0, with its count
 * read from the handle once, at creation.
 */
package unnamed;

public final class StateWrapperMapper implements ObjectMapper {
    @Override
    public final Object apply(Object object0) {
        AnimatorHandle animatorHandle = (AnimatorHandle)object0;
        TransitionController2 transitionController = new TransitionController2();
        transitionController.handle = animatorHandle;
        transitionController.count = animatorHandle.count();
        transitionController.index = 0;
        return transitionController;
    }
}
