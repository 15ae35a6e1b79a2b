// Stands in for the Baidu adapter's feed loader (renamed SDK code, no library has it): hands loaded feed ads to the host.
package app.ad.image;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.XAdNativeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import adapter.AdAdapter;
import ads.AdConfig;

public class FeedAdLoader extends AdAdapter {
  public AdConfig config;

  /** One loaded feed ad; its events go to the loader's host. */
  public class FeedAdItem {
    public final XAdNativeResponse response;
    public Function callback;

    public FeedAdItem(XAdNativeResponse response) {
      this.response = response;
      callback = getHostFunction();
    }
  }

  /** Hands the item to the host as a bid result (8107, list under 8303), as AdBridge.sendBidResults does. */
  public void onAdLoaded(FeedAdItem item, AdConfig config) {
    if (hostFunction != null) {
      SparseArray<Object> request = new SparseArray<>();
      request.put(KEY_METHOD, 8107);
      request.put(KEY_TYPE, Object.class);
      List<Object> ads = new ArrayList<>();
      ads.add(item);
      request.put(8303, ads);
      hostFunction.apply(request);
    }
  }

  public void onAdFailed(int code, String message) {
    notifyLoadFail(code, message);
  }
}
