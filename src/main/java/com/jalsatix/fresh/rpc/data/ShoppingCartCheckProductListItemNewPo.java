/*
 * One product line for ShoppingCartCheckNewDataPo, holding deptProductId, quantity, price,
 * productId and productSort. It has the same fields as ShoppingCartCheckProductListPo but is a
 * distinct type, so a list of one cannot be passed where a list of the other is expected.
 */
package com.jalsatix.fresh.rpc.data;

public class ShoppingCartCheckProductListItemNewPo
{
  private String deptProductId;
  private int quantity;
  private double price;
  private String productId;
  private String productSort;

  /**
   * deptProductId and productId are both Strings, so swapping them compiles; price is a double and
   * carries binary rounding, so 0.1 is stored only approximately.
   */
  public ShoppingCartCheckProductListItemNewPo( String deptProductId, int quantity, double price, String productId, String productSort )
  {
    this.deptProductId = deptProductId;

    this.quantity = quantity;

    this.price = price;

    this.productId = productId;

    this.productSort = productSort;
  }

  public String getDeptProductId()
  {
    return this.deptProductId;
  }

  public double getPrice()
  {
    return this.price;
  }

  public String getProductId()
  {
    return this.productId;
  }

  public String getProductSort()
  {
    return this.productSort;
  }

  public int getQuantity()
  {
    return this.quantity;
  }

  public void setDeptProductId( String deptProductId )
  {
    this.deptProductId = deptProductId;
  }

  public void setPrice( double price )
  {
    this.price = price;
  }

  public void setProductId( String productId )
  {
    this.productId = productId;
  }

  public void setProductSort( String productSort )
  {
    this.productSort = productSort;
  }

  public void setQuantity( int quantity )
  {
    this.quantity = quantity;
  }
}
