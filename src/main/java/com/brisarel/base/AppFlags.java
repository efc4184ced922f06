/*
 * Static switches; BaseApplication passes enableDebug into its storm setup at startup.
 */
package com.brisarel.base;

public class AppFlags {

	public static boolean enableDebug = true;
	
	public static boolean enableLog = true;
	
	public static boolean enableStrictMode = false;
	
}
