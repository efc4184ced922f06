/*
 * Mutable pair of public Strings; d keeps these as map values.
 */
package com.android.volley.b;

public final class e {
  public String a;
  public String b;
}
