package com.selvevan.zoe;

public final class BuildConfig {
  public static final int clinit = 0;
}
