// Stands in for the ad SDK's bitmap blur hook (renamed SDK code, no library has it).
package blur;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapBlurrer {
  void onBitmapRecycled(Bitmap input, Bitmap output);

  boolean onBitmapBlur(Context context, Bitmap bitmap, float radius);
}
