/*
 * Implements SurveyListener without declaring any member, so it adds no behaviour of its own.
 */
package unnamed;

public final class EmptySurveyListener implements SurveyListener {}
