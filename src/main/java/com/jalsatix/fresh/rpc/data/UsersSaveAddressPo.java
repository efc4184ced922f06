/*
 * Carries a save-address request: a token and user phone identifying the account, then the
 * contact, a phone, province and district names, address parts and a default flag. One constructor
 * sets all ten fields, and each has a plain getter and setter.
 */
package com.jalsatix.fresh.rpc.data;

import com.google.gson.annotations.SerializedName;

public class UsersSaveAddressPo
{

  private String token;

  private String userPhone;

  private String phone;

  private String contacts;
  private String provincesName;
  private String districtName;
  private String address;
  private String houseNu;
  /**
   * default is a Java keyword, so the field is named isDefault, and this annotation makes Gson
   * write and read it under the key default; the other fields keep their own names as keys.
   */
  @SerializedName( "default" )
  private String isDefault;
  private String detAddress;

  /**
   * Ten Strings in a row, with userPhone before phone and detAddress before isDefault, unlike the
   * field order; any swap compiles, so arguments must follow this exact sequence.
   */
  public UsersSaveAddressPo( String token, String userPhone, String phone, String contacts, String provincesName, String districtName, String address, String houseNu, String detAddress, String isDefault )
  {
    this.token = token;

    this.userPhone = userPhone;

    this.phone = phone;

    this.contacts = contacts;

    this.provincesName = provincesName;

    this.districtName = districtName;

    this.address = address;

    this.houseNu = houseNu;

    this.isDefault = isDefault;

    this.detAddress = detAddress;
  }

  public String getAddress()
  {
    return this.address;
  }

  public String getContacts()
  {
    return this.contacts;
  }

  public String getDetAddress()
  {
    return this.detAddress;
  }

  public String getDistrictName()
  {
    return this.districtName;
  }

  public String getHouseNu()
  {
    return this.houseNu;
  }

  /**
   * Returns the flag as text exactly as given; nothing here parses it into a boolean.
   */
  public String getIsDefault()
  {
    return this.isDefault;
  }

  public String getPhone()
  {
    return this.phone;
  }

  public String getProvincesName()
  {
    return this.provincesName;
  }

  public String getToken()
  {
    return this.token;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  public void setAddress( String address )
  {
    this.address = address;
  }

  public void setContacts( String contacts )
  {
    this.contacts = contacts;
  }

  public void setDetAddress( String detAddress )
  {
    this.detAddress = detAddress;
  }

  public void setDistrictName( String districtName )
  {
    this.districtName = districtName;
  }

  public void setHouseNu( String houseNu )
  {
    this.houseNu = houseNu;
  }

  public void setIsDefault( String isDefault )
  {
    this.isDefault = isDefault;
  }

  public void setPhone( String phone )
  {
    this.phone = phone;
  }

  public void setProvincesName( String provincesName )
  {
    this.provincesName = provincesName;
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
