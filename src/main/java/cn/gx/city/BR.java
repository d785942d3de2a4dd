package cn.gx.city;

/**
 * Ids of the binding variables the adapters here set. Names the app module also has keep its
 * ids (com.android.whedu.BR); the others come after them.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 11;

  public static final int model = 4;

  public static final int position = 5;

  public static final int presenter = 6;

  public static final int viewHolder = 10;

  public static final int viewModel = 12;
}
