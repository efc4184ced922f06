package com.brisarel.resources;

/**
 * Resource id constants; each name repeats its own value.
 */
public final class ResourceIds09 {

	public static final int id_7f090013 = 0x7f090013;
	public static final int id_7f090012 = 0x7f090012;
}
