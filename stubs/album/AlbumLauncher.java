// Stands in for a renamed photo-picker library's album launcher (not served): opens the system picker for images or videos per PhotoConfig; the result comes back to onActivityResult.
package album;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import config.PhotoConfig;

public final class AlbumLauncher {
    private final Activity activity;
    private final Fragment fragment;
    private final ImageLoader loader;

    private AlbumLauncher(Activity activity, Fragment fragment, ImageLoader loader) {
        this.activity = activity;
        this.fragment = fragment;
        this.loader = loader;
    }

    public static AlbumLauncher fromActivity(Activity activity, ImageLoader loader) {
        return new AlbumLauncher(activity, null, loader);
    }

    public static AlbumLauncher fromFragment(Fragment fragment, ImageLoader loader) {
        return new AlbumLauncher(null, fragment, loader);
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(PhotoConfig.mediaTypes.contains("video") ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, PhotoConfig.mediaType > 1);
        if (activity != null) activity.startActivityForResult(intent, requestCode);
        else if (fragment != null) fragment.startActivityForResult(intent, requestCode);
    }
}
