/*
 * Lists three input-handling modes, which the code here gives no behavior of its own.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
