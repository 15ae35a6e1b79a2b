// Stands in for the Baidu mobads SDK's IFeedPortraitListener (not served): told about a portrait feed video.
package com.baidu.mobads.sdk.api;

public interface IFeedPortraitListener {
  void playError();

  void playResume();

  void playPause();

  void playCompletion();

  void playRenderingStart();

  void pauseBtnClick();
}
