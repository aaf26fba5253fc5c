/*
 * Checks a date string strictly against a format in the US locale: non-lenient parsing must
 * succeed, and formatting the parsed date must give back the input exactly.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateValidator {

    public static boolean isValidDate(String expectedFormat, String dateString)  {
        SimpleDateFormat sdf = new SimpleDateFormat(expectedFormat, Locale.US);
        sdf.setLenient(false);
        try {
            java.util.Date date = sdf.parse(dateString);
            return date!=null && dateString.equals(sdf.format(date));
        } catch (ParseException e) {
            return false;
        }
    }

}
