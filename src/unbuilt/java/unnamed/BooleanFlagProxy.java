/*
 * Maps the password visibility getter and setter onto the shared helper's passwordMasked field, so
 * state must be set before either call.
 */
package unnamed;

public final class BooleanFlagProxy extends EditTextHelper2 {
  public PasswordMaskingHelper state;

  @Override
  public final boolean isPasswordVisible() {
    return this.state.passwordMasked;
  }

  @Override
  public final void setPasswordVisible(boolean visible) {
    this.state.passwordMasked = visible;
  }
}
