package ad.admob;

import com.google.android.gms.ads.AdListener;

/**
 * 原生广告 - 监听器
 */
public final class NativeAdListener extends AdListener {
}
