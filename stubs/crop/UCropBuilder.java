// Stands in for uCrop's request builder (renamed, not served): the crop screen's options bundle and intent.
package crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class UCropBuilder {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_CROP_TOTAL_DATA_SOURCE = "com.yalantis.ucrop.CropTotalDataSource";

    /**
     * Stays bare here; uCrop's getIntent sets its crop activity and adds the options bundle.
     */
    public final Intent intent = new Intent();
    public final Bundle bundle = new Bundle();

    public UCropBuilder(Uri source, Uri destination) {
        bundle.putParcelable(EXTRA_INPUT_URI, source);
        bundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public UCropBuilder(Uri source, Uri destination, ArrayList<String> dataSource) {
        this(source, destination);
        bundle.putStringArrayList(EXTRA_CROP_TOTAL_DATA_SOURCE, dataSource);
    }
}
