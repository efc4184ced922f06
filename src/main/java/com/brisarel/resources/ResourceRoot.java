/*
 * Final class with no members.
 */
package com.brisarel.resources;

public final class ResourceRoot {
}
