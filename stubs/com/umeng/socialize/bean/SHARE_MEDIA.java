// Stands in for Umeng share's SHARE_MEDIA (not served): the share targets the app offers, with the app that serves each.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
  WEIXIN("com.tencent.mm"),
  WEIXIN_CIRCLE("com.tencent.mm");

  public final String packageName;

  SHARE_MEDIA(String packageName) {
    this.packageName = packageName;
  }
}
