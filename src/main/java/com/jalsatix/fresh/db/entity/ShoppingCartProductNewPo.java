/*
 * Holds one shopping-cart line: a depot goods id, a product name, an int quantity, a double
 * special price, product id and sort, an image URL, a spec name and an int purchase limit. The
 * class and all its fields carry ru.noties.storm annotations, and depotGoodsId alone also carries
 * @i. The accessors are plain, and nothing here keeps quantity within limitCount or above zero.
 */
package com.jalsatix.fresh.db.entity;

import ru.noties.storm.a.b;
import ru.noties.storm.a.g;
import ru.noties.storm.a.h;
import ru.noties.storm.a.i;
import ru.noties.storm.a.j;

@h(a = 6)
@j(a = "ShoppingCartProductNewPo")
public class ShoppingCartProductNewPo {
    @b
    @i
    private String depotGoodsId; // 商品站点ID

    @b
    @g(a = 9)
    private String productName; // 商品名

    @b
    private int quantity; // 商品数量

    @b
    private double cuPrice; // 特惠价格

    @b
    private String productId; // 商品ID

    @b
    private String productSort; // 商品分类

    @b
    private String imageUrl; // 订单图片Url

    @b
    private String name; // 商品规格

    @b
    private int limitCount; // 商品限购数量

    /**
     * Leaves the strings null and the numeric fields at 0, so an unset limitCount reads as 0 and
     * an unset cuPrice as 0.0.
     */
    public ShoppingCartProductNewPo() {
    }

    /**
     * Arguments map to fields in declaration order. cuPrice is stored as the double it is given,
     * with no rounding, so a price such as 9.9 keeps its binary floating-point error. Sums of such
     * prices can therefore show digits like 19.800000000000001.
     */
    public ShoppingCartProductNewPo(String depotGoodsId, String productName, int quantity, double cuPrice, String productId, String productSort, String imageUrl, String name, int limitCount) {
        this.depotGoodsId = depotGoodsId;
        this.productName = productName;
        this.quantity = quantity;
        this.cuPrice = cuPrice;
        this.productId = productId;
        this.productSort = productSort;
        this.imageUrl = imageUrl;
        this.name = name;
        this.limitCount = limitCount;
    }

    public double getCuPrice() {
        return cuPrice;
    }

    public String getDepotGoodsId() {
        return depotGoodsId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSort() {
        return productSort;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCuPrice(double cuPrice) {
        this.cuPrice = cuPrice;
    }

    public void setDepotGoodsId(String depotGoodsId) {
        this.depotGoodsId = depotGoodsId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSort(String productSort) {
        this.productSort = productSort;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
