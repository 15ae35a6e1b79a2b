// Stands in for a renamed photo-picker library's settings (not served): what the next album or camera launch offers.
package config;

import java.util.Collections;
import java.util.List;

public final class PhotoConfig {
    private PhotoConfig() {}

    /** Authority of the app's FileProvider that the camera writes through. */
    public static String fileProvider = "";
    public static int defaultCount = 9;
    /** How many items the album lets the user pick: 1 picks one, more allows several. */
    public static int mediaType = 1;
    public static boolean showCamera = false;
    public static boolean isCrop = false;
    public static boolean takeCamera = false;
    /** Kinds the album lists: "image" unless "video" is named. */
    public static List<String> mediaTypes = Collections.singletonList("image");
}
