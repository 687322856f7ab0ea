// The app's server settings and server-supplied texts. baseUrl and apiKey are settings read from
// Java system properties "wallpapers.baseUrl" and "wallpapers.apiKey" when the class loads; the
// start program and tests set them to the local stand-in server first (or assign the fields
// directly).
package app.config;

/**
 * Every field is public, static and non-final, so any code can reassign it at run time. Values
 * read when the class loads hold only until then.
 */
public final class ApiConfig {
    /** Prefix of every API route and of every /images/... address; no fixed address in code. */
    public static String baseUrl = System.getProperty("wallpapers.baseUrl", "");
    /** Sent as the "x-api-key" header. */
    public static String apiKey = System.getProperty("wallpapers.apiKey", "");

    /** Filled from the load-data response (SplashCallbacks). */
    public static String communityUploadEn = "";
    /**
     * These start empty, so a screen shown before the load-data response gets empty texts.
     */
    public static String communityUploadAr = "";
    public static String copyrightAr = "";
    public static String copyrightEn = "";

    /** Info-dialog HTML of the video/GIF screen: author link empty (NoLink) or not, Arabic or English. */
    public static String textNoLink = "<p>This wallpaper was made by the app team. You are free to use it as your wallpaper.</p>";
    /**
     * All four texts are HTML paragraphs, so they must be rendered as HTML, not shown as plain
     * text.
     */
    public static String textArNoLink = "<p>هذه الخلفية من تصميم فريق التطبيق. يمكنك استخدامها خلفيةً لجهازك.</p>";
    public static String textLink = "<p>This wallpaper belongs to its author. Tap the author's name to visit their page.</p>";
    public static String textArLink = "<p>هذه الخلفية ملك لصاحبها. اضغط على اسمه لزيارة صفحته.</p>";

    /**
     * The private constructor keeps this a holder of static fields; the class is never
     * instantiated.
     */
    private ApiConfig() {
    }
}
