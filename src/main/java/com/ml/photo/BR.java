/*
 * Integer ids that name data-binding variables, passed to setVariable; every name has its own
 * number, with _all at 0.
 */
package com.ml.photo;

/** Binding variable ids: 0 to 16 as DataBinderMapperImpl lists them, then the names the code uses beside them. */
public class BR {
  public static final int _all = 0;
  public static final int bannerItem = 1;
  public static final int commentItem = 2;
  public static final int count = 3;
  public static final int functionItem = 4;
  public static final int homeItem = 5;
  public static final int item = 6;
  public static final int itemFolder = 7;
  public static final int keyboardText = 8;
  public static final int listener = 9;
  public static final int password = 10;
  public static final int photo = 11;
  public static final int photoPath = 12;
  public static final int position = 13;
  public static final int previewImg = 14;
  public static final int toolsItem = 15;
  public static final int viewModel = 16;
  /**
   * Ids from 17 up continue past viewModel with no gaps or repeats.
   */
  public static final int bean = 17;
  public static final int frequency = 18;
  public static final int itemKeyboard = 19;
  public static final int unlockPassword = 20;
}
