package com.android.whedu;

/**
 * Ids of the binding variables of this module, as DataBinderMapperImpl.VariableNameMap names
 * them: 0 is "_all", the others follow in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapterData = 1;

  public static final int clipViewModel = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int position = 5;

  public static final int presenter = 6;

  public static final int statusModel = 7;

  public static final int uiHandler = 8;

  public static final int vMode = 9;

  public static final int viewHolder = 10;
}
