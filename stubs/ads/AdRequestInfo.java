// Stands in for the ad adapters' load request (renamed SDK code, no library has it): how to bid and where the outcome goes.
package ads;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import proxy.BridgeBase;

public class AdRequestInfo {
  public static final int BIDDING_BY_PRICE = 1;
  public static final int BIDDING_BY_LEVEL = 2;

  public int biddingType;
  public Object requestParams;
  public int width;
  public int height;
  /** The host's function that hears the outcome. */
  public Function<SparseArray<Object>, Object> host;

  public boolean isBiddingByPrice() {
    return biddingType == BIDDING_BY_PRICE;
  }

  public boolean isBiddingByLevel() {
    return biddingType == BIDDING_BY_LEVEL;
  }

  public Object getRequestParams() {
    return requestParams;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** Hands the loaded ad to the host as a bid result (8107, list under 8303), as AdBridge.sendBidResults does. */
  public void onLoaded(Object ad, Function callback) {
    Function<SparseArray<Object>, Object> to = callback != null ? callback : host;
    if (to != null) {
      SparseArray<Object> request = new SparseArray<>();
      request.put(BridgeBase.KEY_METHOD, 8107);
      request.put(BridgeBase.KEY_TYPE, Object.class);
      List<Object> ads = new ArrayList<>();
      ads.add(ad);
      request.put(8303, ads);
      to.apply(request);
    }
  }

  /** Tells the host the load failed (8108, code 8014, message 8015), as AdBridge.reportFailure does. */
  public void onFailed(int code, String message) {
    if (host != null) {
      SparseArray<Object> request = new SparseArray<>();
      request.put(BridgeBase.KEY_METHOD, 8108);
      request.put(BridgeBase.KEY_TYPE, Void.class);
      request.put(8014, code);
      request.put(8015, message);
      host.apply(request);
    }
  }
}
