// Stands in for a renamed photo-picker library's image-loader interface (not served): draws a picked file into a view.
package album;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView view, String path);
}
