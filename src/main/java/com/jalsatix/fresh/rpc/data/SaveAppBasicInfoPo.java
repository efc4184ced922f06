/*
 * Gathers the push registration details sent for a user: operating system type, registration id,
 * phone, an optional alias and optional extra text. Gson annotations pin the JSON names of all
 * five fields.
 */
package com.jalsatix.fresh.rpc.data;

import com.google.gson.annotations.SerializedName;

public class SaveAppBasicInfoPo
{

  private static final String FIELD_OSTYPE = "ostype";
  private static final String FIELD_REGISTERATION_ID = "registerationId";
  private static final String FIELD_USER_PHONE = "userPhone";
  private static final String FIELD_ALIAS = "alias";
  private static final String FIELD_EXT = "ext";

  // 系统类型，默认 3
  @SerializedName( FIELD_OSTYPE )
  private int mOstype = 3;

  // 推送注册 id
  @SerializedName( FIELD_REGISTERATION_ID )
  private String mRegisterationId;

  // 用户电话号码
  @SerializedName( FIELD_USER_PHONE )
  private String mUserPhone;

  // 可以为空
  @SerializedName( FIELD_ALIAS )
  private String mAlias;

  // 可以为空
  @SerializedName( FIELD_EXT )
  private String mExt;

  /**
   * Leaves every String field null and mOstype at its initializer value of 3.
   */
  public SaveAppBasicInfoPo()
  {
  }

  /**
   * @param mRegisterationId 推送注册 id
   * @param mUserPhone 用户电话号码
   * @param mAlias 推送别名
   */
  public SaveAppBasicInfoPo( String mRegisterationId, String mUserPhone, String mAlias)
  {
    // No constructor touches mOstype, so it stays 3 unless setOstype is called.
    this.mRegisterationId = mRegisterationId;
    this.mUserPhone = mUserPhone;
    this.mAlias = mAlias;
  }

  /**
   * Same as the three-argument form with mExt added in front; four Strings sit in a row, so their
   * order must match exactly.
   */
  public SaveAppBasicInfoPo(String mExt, String mRegisterationId, String mUserPhone, String mAlias)
  {
    this.mExt = mExt;
    this.mRegisterationId = mRegisterationId;
    this.mUserPhone = mUserPhone;
    this.mAlias = mAlias;
  }

  public String getAlias()
  {
    return mAlias;
  }

  public String getExt()
  {
    return mExt;
  }

  public int getOstype()
  {
    return mOstype;
  }

  public String getRegisterationId()
  {
    return mRegisterationId;
  }

  public String getUserPhone()
  {
    return mUserPhone;
  }

  public void setAlias( String mAlias )
  {
    this.mAlias = mAlias;
  }

  public void setExt( String mExt )
  {
    this.mExt = mExt;
  }

  public void setOstype( int mOstype )
  {
    this.mOstype = mOstype;
  }

  public void setRegisterationId( String mRegisterationId )
  {
    this.mRegisterationId = mRegisterationId;
  }

  public void setUserPhone( String mUserPhone )
  {
    this.mUserPhone = mUserPhone;
  }
}
