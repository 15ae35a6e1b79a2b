// Stands in for the mediation test tool's network lookup (renamed SDK code, no library has it): which networks' SDKs and adapters are in the app, and their versions.
package registry;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.baidu.mobads.sdk.api.AdSettings;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;
import java.util.Map;

import model.AdnValue;

public final class AdnHelper {
  /** Built-in networks: SDK entry class, adapter class, package of the SDK's manifest entries. */
  private static final Map<String, String[]> BUILT_IN = new HashMap<>();
  /** Versions (SDK, adapter) of custom networks, by name. */
  public static final Map<String, AdnValue> CUSTOM_VERSIONS = new HashMap<>();

  static {
    BUILT_IN.put("gdt", new String[] {"com.qq.e.comm.managers.GDTAdSdk", "ad.bridge.GdtSdkBridge", "com.qq.e"});
    BUILT_IN.put("baidu", new String[] {"com.baidu.mobads.sdk.api.AdSettings", "app.ad.image.FeedLoadListener", "com.baidu.mobads"});
    BUILT_IN.put("admob", new String[] {"com.google.android.gms.ads.AdLoader", "ad.admob.NativeAdLoader", "com.google.android.gms.ads"});
  }

  private AdnHelper() {}

  public static boolean isCustom(String adnName) {
    return !BUILT_IN.containsKey(adnName);
  }

  public static AdnValue getCustomVersions(String adnName) {
    return CUSTOM_VERSIONS.get(adnName);
  }

  public static String getSdkVersion(String adnName) {
    if (!hasSdk(adnName)) {
      return null;
    }
    switch (adnName) {
      case "gdt":
        return SDKStatus.getIntegrationSDKVersion();
      case "baidu":
        return AdSettings.getSDKVersion();
      default:
        return null;
    }
  }

  /** An adapter carries its SDK's version plus its own number, as GdtSdkBridge answers 8101. */
  public static String getAdapterVersion(String adnName) {
    String sdk = getSdkVersion(adnName);
    return hasAdapter(adnName) && sdk != null ? sdk + ".0" : null;
  }

  public static boolean hasSdk(String adnName) {
    return present(adnName, 0);
  }

  public static boolean hasAdapter(String adnName) {
    return present(adnName, 1);
  }

  private static boolean present(String adnName, int which) {
    String[] names = BUILT_IN.get(adnName);
    if (names == null) {
      return false;
    }
    try {
      Class.forName(names[which]);
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /** Whether the app's manifest declares an activity or provider of the network's SDK. */
  public static boolean isManifestConfigured(Context context, String adnName) {
    String[] names = BUILT_IN.get(adnName);
    if (names == null) {
      return false;
    }
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_ACTIVITIES | PackageManager.GET_PROVIDERS);
      if (info.activities != null) {
        for (ActivityInfo a : info.activities) {
          if (a.name.startsWith(names[2])) {
            return true;
          }
        }
      }
      if (info.providers != null) {
        for (ProviderInfo p : info.providers) {
          if (p.name.startsWith(names[2])) {
            return true;
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    return false;
  }
}
