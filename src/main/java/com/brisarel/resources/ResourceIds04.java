package com.brisarel.resources;

/**
 * Resource id constants; each name repeats its own value.
 */
public final class ResourceIds04 {

	public static final int id_7f04001d = 0x7f04001d;
	public static final int id_7f04001f = 0x7f04001f;
	public static final int id_7f0400f0 = 0x7f0400f0;
}
