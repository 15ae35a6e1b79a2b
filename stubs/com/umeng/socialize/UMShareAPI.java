// Stands in for Umeng share's UMShareAPI (not served): tells whether a share target's app is installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {
  private final Context context;

  private UMShareAPI(Context context) {
    this.context = context.getApplicationContext();
  }

  public static UMShareAPI get(Context context) {
    return new UMShareAPI(context);
  }

  public boolean isInstall(Activity activity, SHARE_MEDIA media) {
    try {
      context.getPackageManager().getPackageInfo(media.packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
