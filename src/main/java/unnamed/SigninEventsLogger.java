/*
 * Records a first-run sign-in event in an enumerated histogram whose boundary is 8.
 */
package unnamed;

public abstract class SigninEventsLogger {
  public static void logEvent(int signin_event) {
    HistogramRecorder.recordEnumerated(signin_event, 8, "Signin.Android.FRESigninEvents");
  }
}
