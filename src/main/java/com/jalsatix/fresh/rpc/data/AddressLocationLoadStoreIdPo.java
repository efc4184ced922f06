package com.jalsatix.fresh.rpc.data;

/**
 * Request data to look up the nearest stores for a position; lat and lng are decimal strings.
 */
public class AddressLocationLoadStoreIdPo {

	private String lat;

	private String lng;

	/**
	 * Order is lat then lng; both are Strings, so swapped arguments still compile.
	 */
	public AddressLocationLoadStoreIdPo(String lat, String lng) {
		this.lat = lat;
		this.lng = lng;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}
}
