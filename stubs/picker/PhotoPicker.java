// Stands in for a renamed photo-picker library's camera launcher (not served): opens the system camera when PhotoConfig.takeCamera is set, else the image picker; the result comes back to onActivityResult.
package picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import config.PhotoConfig;

public final class PhotoPicker {
    private final Activity activity;
    private final Fragment fragment;
    private final int count;

    private PhotoPicker(Activity activity, Fragment fragment, int count) {
        this.activity = activity;
        this.fragment = fragment;
        this.count = count;
    }

    public static PhotoPicker forActivity(Activity activity, int count) {
        return new PhotoPicker(activity, null, count);
    }

    public static PhotoPicker forFragment(Fragment fragment, int count) {
        return new PhotoPicker(null, fragment, count);
    }

    public void start(int requestCode) {
        Intent intent = PhotoConfig.takeCamera
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        if (activity != null) activity.startActivityForResult(intent, requestCode);
        else if (fragment != null) fragment.startActivityForResult(intent, requestCode);
    }
}
