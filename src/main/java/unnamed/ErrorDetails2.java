/*
 * Plain mutable holder for an error's title, numeric code and message.
 */
package unnamed;

public final class ErrorDetails2 {
    public String title;
    public int code;
    public String message;
}
