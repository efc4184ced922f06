/*
 * Bundles a keyword search in one store with paging values: the page number and how many items to
 * show per page.
 */
package com.jalsatix.fresh.rpc.data;

public class SearchSearchDataPo
{
  private String storeId;// 站点Id
  private String keyName;// 关键字名称
  private int page;// 当前页
  private int limit;// 展示几条数据

  /**
   * page comes before limit and both are ints, so a swapped pair compiles; neither is
   * range-checked, so zero or negative values pass through unchanged.
   */
  public SearchSearchDataPo( String storeId, String keyName, int page, int limit )
  {
    this.storeId = storeId;

    this.keyName = keyName;

    this.page = page;

    this.limit = limit;
  }

 public String getKeyName()
  {
    return this.keyName;
  }

  public int getLimit()
  {
    return this.limit;
  }

  public int getPage()
  {
    return this.page;
  }

  public String getStoreId()
  {
    return this.storeId;
  }

  public void setKeyName( String keyName )
  {
    this.keyName = keyName;
  }

  public void setLimit( int limit )
  {
    this.limit = limit;
  }

  public void setPage( int page )
  {
    this.page = page;
  }

  public void setStoreId( String storeId )
  {
    this.storeId = storeId;
  }
}
