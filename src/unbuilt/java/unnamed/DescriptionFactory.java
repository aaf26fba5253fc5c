/*
 * Builds description values: a SuppliedDetails for a number, or a StringValue from a fixed
 * placeholder or from an enum constant's name.
 */
package unnamed;

public abstract class DescriptionFactory {
    public static SuppliedDetails fromApproximateNumber(long number) {
        SuppliedDetails details = new SuppliedDetails();
        // Numbers strictly between -100 and 100 get separate id and name formatters (kinds 0 and
        // 1). Anything else, such as 100 or -100, gets a kind-2 name formatter and an id supplier
        // that is given this same details object.
        if (-100L < number && number < 100L) {
            CountFormatter idFormatter = new CountFormatter((byte) 0);
            idFormatter.value = number;
            details.idProvider = HelperWrappers.wrap(idFormatter);
            CountFormatter nameFormatter = new CountFormatter((byte) 1);
            nameFormatter.value = number;
            details.nameProvider = HelperWrappers.wrap(nameFormatter);
        } else {
            CountFormatter formatter = new CountFormatter((byte) 2);
            formatter.value = number;
            details.nameProvider = HelperWrappers.wrap(formatter);
            DetailsIdSupplier helper = new DetailsIdSupplier();
            helper.details = details;
            details.idProvider = HelperWrappers.wrap(helper);
        }
        return details;
    }

    public static StringValue fromConstantString() {
        StringValue value = new StringValue();
        value.text = "N/A";
        return value;
    }

    public static StringValue fromEnum(Enum enum1) {
        StringValue value = new StringValue();
        value.text = enum1.name();
        return value;
    }
}
