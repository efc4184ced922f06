/*
 * Receives the result of an alias or tag request and only logs the result code with a fixed
 * message; the alias and tag set go unused.
 */
package com.jalsatix.mall.mallfragment;

import com.lidroid.xutils.util.LogUtils;

import java.util.Set;

class LoginAliasCallback
  implements cn.jpush.android.api.TagAliasCallback
{
  final LoginMallFragment fragment;
  
  LoginAliasCallback(LoginMallFragment paramLoginMallFragment)
  {
    fragment = paramLoginMallFragment;
  }
  
  public void gotResult(int paramInt, String paramString, Set<String> paramSet)
  {
    LogUtils.w("设置别名成功0：" + paramInt);
  }
}
