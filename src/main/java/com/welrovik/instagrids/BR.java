/*
 * Integer ids for bindable properties; _all stands for a whole-object change, which
 * ActivityEditBinding checks.
 */
package com.welrovik.instagrids;

public class BR {
  public static final int _all = 0;

  public static final int segment = 1;
}
