package com.quamenix.robojump;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
