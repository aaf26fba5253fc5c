package unnamed;

/**
 * Fields of a preview.
 */
public enum PreviewField {
    /**
     * Declaration order fixes the ordinals: Title is 0 and Link is 4.
     */
    Title,
    Description,
    Image,
    Preview,
    Link
}
