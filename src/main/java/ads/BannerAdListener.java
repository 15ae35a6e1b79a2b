/*
 * Forwards banner SDK events to the holder. Click, close, exposure and leave-application events
 * each build a SparseArray tagged with their own event code and pass it to the holder's callback,
 * if one is set. Load success and failure reach the owning request at most once, guarded by the
 * holder's resolved flag. Before success is reported, the eCPM price or the price level is
 * recorded, depending on the request's bidding mode.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import util.SparseArrays;

/**
 * 广点通 横幅 广告加载监听器
 */
public final class BannerAdListener implements UnifiedBannerADListener {
  /**
   * 横幅广告持有者
   */
  public final BannerHolder adHolder;
  public BannerAdListener(BannerHolder adHolder) {
    this.adHolder=adHolder;
  }

  /**
   * 广告点击事件
   */
  @Override
  public final void onADClicked() {
    if(adHolder.callback!=null){
      SparseArray data=new SparseArray();
      SparseArrays.putMethod(1009, data, -99999987, -99999985, Void.class);
      adHolder.callback.apply(data);
    }
  }

  @Override
  public final void onADClosed() {
    if(adHolder.callback!=null){
      SparseArray data=new SparseArray();
      SparseArrays.putMethod(1014, data, -99999987, -99999985, Void.class);
      adHolder.callback.apply(data);
    }
  }

  @Override
  public final void onADExposure() {
    if(adHolder.callback!=null){
      SparseArray data=new SparseArray();
      SparseArrays.putMethod(1008, data, -99999987, -99999985, Void.class);
      adHolder.callback.apply(data);
    }
  }

  @Override
  public final void onADLeftApplication() {
    if(adHolder.callback!=null){
      SparseArray data=new SparseArray();
      SparseArrays.putMethod(1016, data, -99999987, -99999985, Void.class);
      adHolder.callback.apply(data);
    }
  }

  /**
   * 广告加载成功 上报价格与加载结果
   */
  @Override
  public final void onADReceive() {
    // Whichever of onADReceive or onNoAD runs first sets resolved and is the only one reported;
    // any later callback does nothing.
    if (!adHolder.resolved) {
      adHolder.resolved = true;
      final int price;
      if (adHolder.bannerView != null) {
        if (adHolder.owner.request.isBiddingByPrice()) {
          price = adHolder.bannerView.getECPM();
          // Non-positive eCPM values are stored as 0.0; for example, -1 becomes 0.0, while 150
          // stays 150.
          adHolder.setPrice(price>0?price:0.0);
        } else if (adHolder.owner.request.isBiddingByLevel()) {
          adHolder.setPriceLevel(adHolder.bannerView.getECPMLevel());
        }
      }
      // Reached even when bannerView is null, in which case no price or level has been set.
      adHolder.owner.request.onLoaded(adHolder, adHolder.callback);
    }
  }

  @Override
  public final void onNoAD(final AdError error) {
    if (!adHolder.resolved) {
      adHolder.resolved = true;
      // Without an error object the failure is reported with code -1 and a fixed message.
      adHolder.owner.request.onFailed(error != null ? error.getErrorCode() : -1, error != null ? error.getErrorMsg() : "位置错误");
    }
  }
}
