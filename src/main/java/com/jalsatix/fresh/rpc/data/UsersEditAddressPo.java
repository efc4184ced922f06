package com.jalsatix.fresh.rpc.data;

import com.google.gson.annotations.SerializedName;

/**
 * Request to change a saved delivery address: the keys of UsersSaveAddressPo plus the address id.
 */
public class UsersEditAddressPo
{

  private String token;

  private String userPhone;

  private String id;

  private String phone;

  private String contacts;
  private String provincesName;
  private String districtName;
  private String address;
  private String houseNu;
  private String detAddress;
  /**
   * The JSON key is "default", a Java keyword.
   */
  @SerializedName( "default" )
  private String isDefault;

  /**
   * Eleven Strings in field order; a swapped pair still compiles, so check the order at each call.
   */
  public UsersEditAddressPo( String token, String userPhone, String id, String phone, String contacts, String provincesName, String districtName, String address, String houseNu, String detAddress, String isDefault )
  {
    this.token = token;

    this.userPhone = userPhone;

    this.id = id;

    this.phone = phone;

    this.contacts = contacts;

    this.provincesName = provincesName;

    this.districtName = districtName;

    this.address = address;

    this.houseNu = houseNu;

    this.detAddress = detAddress;

    this.isDefault = isDefault;
  }

  /**
   * Only id has a getter; Gson reads the other fields directly, so their names are the JSON keys.
   */
  public String getId()
  {
    return this.id;
  }
}
