/*
 * Builds a registration request from the code, phone and password given to the constructor. Field
 * initializers add the platform, a source tag, the app version and a site name read from the app's
 * saved preferences.
 */
package com.jalsatix.fresh.rpc.data;

import com.brisarel.util.CommonUtils;
import com.jalsatix.client.MyApplication;

public class UsersRegisterDataPo
{
  private String code;
  private String userPhone;
  private String password;
  private String fromPlatform = "app";
  private String fromSource = "app_android";
  /**
   * Reads key "site" from the "site" preferences file. A missing value defaults to 上海 and yields
   * 上海, while any other stored value, say 江浙, yields 江浙站. MyApplication.getInstance() must be
   * non-null whenever an instance is built.
   */
  private String siteName = MyApplication.getInstance().getSharedPreferences( "site", 0 ).getString( "site", "上海" ).equals( "上海" ) ? "上海" : "江浙站";
  /**
   * Computed per instance, so the version name is read again each time a request is created.
   */
  private String source = "Android " + CommonUtils.getAppVersionName( MyApplication.getInstance() );

  public UsersRegisterDataPo( String code, String userPhone, String password )
  {
    this.code = code;

    this.userPhone = userPhone;

    this.password = password;
  }

  public String getCode()
  {
    return this.code;
  }

  public String getFromPlatform()
  {
    return this.fromPlatform;
  }

  public String getFromSource()
  {
    return this.fromSource;
  }

  public String getPassword()
  {
    return this.password;
  }

  public String getSiteName()
  {
    return this.siteName;
  }

  public String getSource()
  {
    return this.source;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  public void setCode( String code )
  {
    this.code = code;
  }

  public void setFromPlatform( String fromPlatform )
  {
    this.fromPlatform = fromPlatform;
  }

  public void setFromSource( String fromSource )
  {
    this.fromSource = fromSource;
  }

  public void setPassword( String password )
  {
    this.password = password;
  }

  public void setSiteName( String siteName )
  {
    this.siteName = siteName;
  }

  public void setSource( String source )
  {
    this.source = source;
  }

  public void setUserPhone( String userPhone )
  {
    this.userPhone = userPhone;
  }
}
