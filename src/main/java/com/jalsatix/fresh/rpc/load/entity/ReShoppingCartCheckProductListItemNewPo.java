package com.jalsatix.fresh.rpc.load.entity;

/**
 * One product of the newer cart check reply. errorCode is null when the item can be bought;
 * otherwise errorMessage says why not. The two-argument constructor marks a local item the store
 * does not carry.
 */
public class ReShoppingCartCheckProductListItemNewPo {

	/**
	 * There are no setters, so values come from parsing or the two-argument constructor.
	 */
	private String id;
	private String name;
	private String depotGoodsId;
	private String productId;
	private String productSort;
	/**
	 * An absolute URL, stored as it is in the local cart.
	 */
	private String imageUrl;
	/**
	 * A missing key gives 0 here, as for quantity and both prices.
	 */
	private int limit;
	private double cuPrice;
	private double orPrice;
	private int quantity;
	private String thirdId;
	private String thirdType;
	private String errorCode;
	private String errorMessage;

	/**
	 * Leaves every other field at its default: ids, name and image null; limit, quantity and both
	 * prices 0.
	 */
	public ReShoppingCartCheckProductListItemNewPo(String errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public double getCuPrice() {
		return cuPrice;
	}

	public String getDepotGoodsId() {
		return depotGoodsId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getLimit() {
		return limit;
	}

	public String getName() {
		return name;
	}

	public double getOrPrice() {
		return orPrice;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductSort() {
		return productSort;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getThirdId() {
		return thirdId;
	}

	public String getThirdType() {
		return thirdType;
	}
}
