/*
 * Two optional callbacks, begin and end, that do nothing by default.
 */
package unnamed;

public interface SurveyListener {

    default void onBegin(Object properties) {
    }

    default void onEnd(Object result) {
    }
}
