package com.milanor.launchpad;

/**
 * Binding ids of the layout variables, in the order DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int badge = 1;

  public static final int empty = 2;

  public static final int icon = 3;

  public static final int items = 4;

  public static final int locked = 5;

  public static final int stroke = 6;

  public static final int url = 7;

  public static final int viewModel = 8;

  public static final int visible = 9;
}
