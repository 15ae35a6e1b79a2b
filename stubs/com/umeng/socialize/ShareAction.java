// Stands in for Umeng share's ShareAction (not served): opens the system share sheet with the page's title, text and link.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public final class ShareAction {
  private final Activity activity;
  private UMWeb web;
  private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

  public ShareAction(Activity activity) {
    this.activity = activity;
  }

  public ShareAction withMedia(UMWeb web) {
    this.web = web;
    return this;
  }

  /**
   * Kept but never read, so open offers every app in the system chooser rather than a board of
   * just these platforms.
   */
  public ShareAction setDisplayList(SHARE_MEDIA... list) {
    displayList = list;
    return this;
  }

  public void open() {
    StringBuilder text = new StringBuilder();
    if (web.getDescription() != null) {
      text.append(web.getDescription()).append('\n');
    }
    text.append(web.toUrl());
    Intent send = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
        .putExtra(Intent.EXTRA_TEXT, text.toString());
    activity.startActivity(Intent.createChooser(send, web.getTitle()));
  }
}
