package com.selvevan.zoe;

/**
 * Ids of the bindable variables of the app's layouts, in name order as the data binding compiler
 * numbers them (0 is every property at once). The binding classes compare against these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int admin = 1;
  public static final int artist = 2;
  public static final int card = 3;
  public static final int count = 4;
  public static final int emptyView = 5;
  public static final int glideListener = 6;
  public static final int imageUrl = 7;
  public static final int index = 8;
  public static final int isGiphyEnabled = 9;
  public static final int isPremium = 10;
  public static final int isVisible = 11;
  public static final int item = 12;
  public static final int key = 13;
  public static final int latLng = 14;
  public static final int listener = 15;
  public static final int monthPrice = 16;
  public static final int months = 17;
  public static final int onClick = 18;
  public static final int onSendClick = 19;
  public static final int photo = 20;
  public static final int progress = 21;
  public static final int selected = 22;
  public static final int show = 23;
  public static final int switchView = 24;
  public static final int text = 25;
  public static final int toolbarSubtitle = 26;
  public static final int toolbarTitle = 27;
  public static final int totalPrice = 28;
  public static final int useDarkTheme = 29;
  public static final int userId = 30;
  public static final int view = 31;
  public static final int viewModel = 32;
}
