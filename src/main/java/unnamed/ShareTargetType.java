/*
 * Enumerates share destinations, each carrying a fixed number that getNumber exposes through
 * NumberedEnum. After NOT_SET and OTHER_SHARE_TYPE, the constants are listed alphabetically rather
 * than by number. Declaration order and ordinal() therefore do not match the numbers, and
 * ordinal() cannot stand in for getNumber.
 */
package unnamed;

public enum ShareTargetType implements NumberedEnum
{
    NOT_SET(0), 
    OTHER_SHARE_TYPE(1), 
    ADD_TO_READING_LIST(46), 
    ADOBE_READER_CREATE_PDF(52), 
    ADOBE_READER_EDIT_PDF(57), 
    AIRDROP(17), 
    APPLE_NOTES_QUICK_NOTE(47), 
    APPLE_NOTES_SHARE(48), 
    ASSIGN_TO_CONTACT(30), 
    BLUETOOTH(64), 
    CAM_SCANNER(54), 
    CHATGPT(61), 
    COPY(2), 
    COPY_LINK_FROM_PREVIEW_COMPONENT(62), 
    CVS_WIFI_PRINT(38), 
    DISCORD(32), 
    DROPBOX_ACTION(53), 
    FACEBOOK_MESSENGER(12), 
    FILES_BY_GOOGLE(60), 
    GARMIN(40), 
    GEMINI_SHARE(49), 
    GMAIL(3), 
    GOOD_NOTES(55), 
    GOOGLE_CHAT(11), 
    GOOGLE_CHROME(41), 
    GOOGLE_CHROME_OPEN(51), 
    GOOGLE_DRIVE(27), 
    GOOGLE_PHOTOS(63), 
    GOOGLE_SEARCH(34), 
    INSTAGRAM_DIRECT_MESSAGE(16), 
    KAKAO_TALK(24), 
    LARK(29), 
    LINE(19), 
    MESSAGE_ANDROID(4), 
    MESSAGE_IOS(5), 
    MOBILE_NOTES(18), 
    NEARBY_SHARE(42), 
    NOTEBOOK_LM(56), 
    OPEN_AI_SHARE(45), 
    OTHER_MAIL_APP(6), 
    OUTLOOK_COMPOSE(50), 
    POST_TO_FACEBOOK(7), 
    POST_TO_INSTAGRAM(28), 
    POST_TO_REDDIT(14), 
    POST_TO_TWITTER(8), 
    PRINT(9), 
    READDLE_TO_PDF(58), 
    REMOTE_OPEN_IN_APP_BY_COPY(37), 
    SAMSUNG_MESSAGES(22), 
    SAVE_LOCALLY(10), 
    SAVE_TO_FILES(36), 
    SIGNAL(21), 
    SKYPE(35), 
    SLACK(33), 
    SMS(26), 
    SNAPCHAT(39), 
    SNAPTUBE(59), 
    TELEGRAM(15), 
    TENCENT(31), 
    TESLA(25), 
    VIBER(23), 
    WHATSAPP(13), 
    WHATSAPP_BUSINESS(44), 
    YOUTUBE(65), 
    ZALO(20);
    
    /**
     * Numbers run from 0 to 65, so the byte cast in the constructor keeps them intact; a number
     * above 127 would wrap to a negative value.
     */
    public final byte value;
    
    private ShareTargetType(final int n) {
        this.value = (byte)n;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // Produces text such as <unnamed.ShareTargetType@1b6d3586 number=13 name=WHATSAPP>, where
        // the part after @ is the identity hash in hex.
        return "<" + ShareTargetType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + (int) this.value + " name=" + this.name() + '>';
    }
}
