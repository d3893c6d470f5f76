/*
 * Integer ids for the binding variable names _all and vm, shared by the bindings and the mapper.
 */
package com.eltaria.farmmachinery;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
