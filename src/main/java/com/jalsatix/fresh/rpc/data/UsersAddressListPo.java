/*
 * Identifies whose address list to fetch: the user's phone and session token.
 */
package com.jalsatix.fresh.rpc.data;

public class UsersAddressListPo
{
  private String userPhone;
  private String token;

  /**
   * Phone comes before token here, the reverse of ShoppingCartBasicInformationDataPo and the other
   * shown requests.
   */
  public UsersAddressListPo( String userPhone, String token )
  {
    this.userPhone = userPhone;

    this.token = token;
  }

  public String getToken()
  {
    return this.token;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  public void setToken( String token )
  {
    this.token = token;
  }

  public void setUserPhone( String userPhone )
  {
    this.userPhone = userPhone;
  }
}
