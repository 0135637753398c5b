package com.drarario.xingyaorensheng;

/**
 * Lets {@code R.id.x} reach the given top-level {@code R$id}, {@code R$layout}, ... classes: each
 * field is typed with one of them, and its static members are read through that type.
 */
public final class R {
  public static R$attr attr;
  public static R$color color;
  public static R$drawable drawable;
  public static R$id id;
  public static R$layout layout;
  public static R$mipmap mipmap;
  public static R$string string;
  public static R$style style;
  public static R$styleable styleable;
  public static R$xml xml;

  private R() {}
}
