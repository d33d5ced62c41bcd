package me.nordelio.mamaput;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
