/*
 * A BaseContainer2 whose constructor ignores its SavedStateHandleWrapper argument.
 */
package unnamed;

public final class EmptyTaskAdapter extends BaseContainer2 {

    public EmptyTaskAdapter(SavedStateHandleWrapper delegateContext) {
    }
}
