package com.jalsatix.mall.mallfragment;

import cn.jpush.android.api.TagAliasCallback;

import com.lidroid.xutils.util.LogUtils;

import java.util.Set;

class LoginTagsCallback implements TagAliasCallback {

	/** The login fragment. */
	final LoginMallFragment loginFragment;

	/**
	 * Instantiates a new login tags callback.
	 *
	 * @param loginMallFragment the login mall fragment
	 */
	LoginTagsCallback(LoginMallFragment loginMallFragment) {
        loginFragment = loginMallFragment;
    }

	/**
	 * Logs the response code at warn level whatever its value. The alias and tags are ignored, and
	 * the stored fragment is never read here.
	 */
	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
		LogUtils.w("设置Tags成功0：" + responseCode);
	}
}
