package com.drarario.xingyaorensheng;

/**
 * Holds theme and style IDs in the 0x7f11 range. They are passed to setTheme or to a Dialog
 * constructor that takes a theme, and each is separate from the others.
 */
public final class R$style {
  public static int AppTheme = 0x7f110009;
  
  public static int CustomDialogStyleWithDim = 0x7f1100eb;
  
  public static int SplashActivityTheme = 0x7f110148;
  
  public static int SplashTheme = 0x7f110149;
  
  public static int downloadProgressBarStyle = 0x7f110313;
  
  private R$style() {}
}
