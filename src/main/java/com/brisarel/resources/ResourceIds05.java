package com.brisarel.resources;

/**
 * Resource id constants; each name repeats its own value.
 */
public final class ResourceIds05 {

	public static final int id_7f050023 = 0x7f050023;
	public static final int id_7f050024 = 0x7f050024;
}
