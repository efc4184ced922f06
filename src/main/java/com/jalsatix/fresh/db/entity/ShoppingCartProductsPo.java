/*
 * Holds one product in the shopping cart: its prices, promotion link, purchase limit, stock
 * figures, operating period, latest order time and an exception text. It is Serializable, so Java
 * serialization can write the whole object, and every field carries ru.noties.storm annotations.
 * Two constructors fill the fields and differ only in whether exception is given. The rest is
 * plain getters and setters with no validation and no derived values, so a null, negative or
 * inconsistent figure is stored exactly as passed.
 */
package com.jalsatix.fresh.db.entity;

import java.io.Serializable;

import ru.noties.storm.a.b;
import ru.noties.storm.a.d;
import ru.noties.storm.a.g;
import ru.noties.storm.a.j;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * deserialize.
 */
@j(a = "ShoppingCartProductsPo")
public class ShoppingCartProductsPo implements Serializable {

    @b
    private String productId; // 商品ID

    @b
    private String productName; // 商品名

    @b
    private int productQuantity; // 商品数量

    /**
     * productPrice, productOrPrice and cuPrice are three independent doubles. Nothing here derives
     * one from another or checks that cuPrice is below productOrPrice.
     */
    @b
    private double productPrice; // 商品价格

    @b
    private double productOrPrice; // 商品原价

    @b
    private String productSort; // 商品分类

    @b
    private String depotGoodsId; // 商品站点ID

    @b
    private String promotionId; // 活动ID

    /**
     * This is a String here, while ShoppingCartProductNewPo stores limitCount as an int. Copying
     * between the two needs a conversion: Integer.parseInt("5") gives 5, but a non-numeric or null
     * text throws.
     */
    @b
    private String limitCount; // 商品限购数量

    @b
    private String thirdType; // 商品所属活动类型

    @b
    private String thirdId; // 商品判断地址

    @b
    private double cuPrice; // 特惠价格

    @b
    private String imageUrl; // 订单图片Url

    @b
    @d(a = "-1")
    @g(a = 4)
    private int validinv;

    /**
     * These period fields and settleTime are longs that pass through unchanged. This class applies
     * no unit or time zone and does not check that the begin value precedes the end value.
     */
    @b
    @d(a = "-1")
    @g(a = 5)
    private long operateBeginDate; // 合作开始时间

    @b
    @d(a = "-1")
    @g(a = 5)
    private long operateEndDate; // 合作结束时间

    @b
    @d(a = "0")
    @g(a = 5)
    private int sellPre;

    @b
    @d(a = "-1")
    @g(a = 5)
    private int todayInv; // 当日库存

    @b
    @d(a = "-1")
    @g(a = 5)
    private int tomInv; // 次日库存

    @b
    @d(a = "-1")
    @g(a = 5)
    private long settleTime; // 最晚下单时间

    @b
    @d(a = "")
    private String exception; // 订单异常


    /**
     * Leaves every String null and every number at 0, for setters to fill in later.
     */
    public ShoppingCartProductsPo() {
    }

    /**
     * Sets every field except exception, which stays null. limitCount is taken as a String and
     * sits among many String parameters, so swapping two of those arguments still compiles and
     * stores wrong values.
     */
    public ShoppingCartProductsPo(String productId, String productName, int productQuantity, double productPrice, double productOrPrice, String productSort, String depotGoodsId, String promotionId, String limitCount, String thirdType, String thirdId, double cuPrice, String imageUrl,int validinv,
                                  long operateBeginDate,
                                  long operateEndDate,
                                  int sellPre,
                                  int todayInv,
                                  int tomInv, long settleTime) {
        this.productId = productId;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.productPrice = productPrice;
        this.productOrPrice = productOrPrice;
        this.productSort = productSort;
        this.depotGoodsId = depotGoodsId;
        this.promotionId = promotionId;
        this.limitCount = limitCount;
        this.thirdType = thirdType;
        this.thirdId = thirdId;
        this.cuPrice = cuPrice;
        this.imageUrl = imageUrl;
        this.validinv = validinv;
        this.operateBeginDate = operateBeginDate;
        this.operateEndDate = operateEndDate;
        this.sellPre = sellPre;
        this.todayInv = todayInv;
        this.tomInv = tomInv;
        this.settleTime = settleTime;

    }

    /**
     * Takes the same order as the other constructor, with exception appended last. Assigning
     * exception before validinv changes nothing, because each line is an independent field store.
     */
    public ShoppingCartProductsPo(String productId, String productName, int productQuantity, double productPrice, double productOrPrice, String productSort, String depotGoodsId, String promotionId, String limitCount, String thirdType, String thirdId, double cuPrice, String imageUrl, int validinv, long operateBeginDate, long operateEndDate, int sellPre, int todayInv, int tomInv, long settleTime, String exception) {
        this.productId = productId;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.productPrice = productPrice;
        this.productOrPrice = productOrPrice;
        this.productSort = productSort;
        this.depotGoodsId = depotGoodsId;
        this.promotionId = promotionId;
        this.limitCount = limitCount;
        this.thirdType = thirdType;
        this.thirdId = thirdId;
        this.cuPrice = cuPrice;
        this.imageUrl = imageUrl;
        this.exception = exception;
        this.validinv = validinv;
        this.operateBeginDate = operateBeginDate;
        this.operateEndDate = operateEndDate;
        this.sellPre = sellPre;
        this.todayInv = todayInv;
        this.tomInv = tomInv;
        this.settleTime = settleTime;

    }

    public double getCuPrice() {
        return cuPrice;
    }

    public String getDepotGoodsId() {
        return depotGoodsId;
    }

    public String getException() {
        return exception;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the raw String, which may be null or non-numeric; it never returns a parsed number.
     */
    public String getLimitCount() {
        return limitCount;
    }

    public long getOperateBeginDate() {
        return operateBeginDate;
    }

    public long getOperateEndDate() {
        return operateEndDate;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductOrPrice() {
        return productOrPrice;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public String getProductSort() {
        return productSort;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public int getSellPre() {
        return sellPre;
    }

    public long getSettleTime() {
        return settleTime;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdType() {
        return thirdType;
    }

    public int getTodayInv() {
        return todayInv;
    }

    public int getTomInv() {
        return tomInv;
    }

    public int getValidinv() {
        return validinv;
    }

    public void setCuPrice(double cuPrice) {
        this.cuPrice = cuPrice;
    }

    public void setDepotGoodsId(String depotGoodsId) {
        this.depotGoodsId = depotGoodsId;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLimitCount(String limitCount) {
        this.limitCount = limitCount;
    }

    public void setOperateBeginDate(long operateBeginDate) {
        this.operateBeginDate = operateBeginDate;
    }

    public void setOperateEndDate(long operateEndDate) {
        this.operateEndDate = operateEndDate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOrPrice(double productOrPrice) {
        this.productOrPrice = productOrPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Stores any int, including 0 or a negative count, and applies no bound against limitCount.
     */
    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setProductSort(String productSort) {
        this.productSort = productSort;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setSellPre(int sellPre) {
        this.sellPre = sellPre;
    }

    public void setSettleTime(long settleTime) {
        this.settleTime = settleTime;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public void setTodayInv(int todayInv) {
        this.todayInv = todayInv;
    }

    public void setTomInv(int tomInv) {
        this.tomInv = tomInv;
    }

    public void setValidinv(int validinv) {
        this.validinv = validinv;
    }
}
