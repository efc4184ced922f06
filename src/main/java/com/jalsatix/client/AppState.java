package com.jalsatix.client;

/**
 * Shared state of the mall product pages: the price shown for the current product.
 */
public class AppState {

	/**
	 * Null until assigned, and shared by every page in the process.
	 */
	public static String currentPrice;
}
