/*
 * Builds and sends user account requests: register, password reset, login, verification code, and
 * address list, save, edit and delete. Each method wraps its data in the matching Http*Po,
 * serializes it with JsonUtils.toJson2, and calls client with a callback made for that request.
 * Results reach callers only through those callbacks. client, service and context must be set
 * before use, which UserManagerImpl does in create.
 */
package com.jalsatix.fresh.presenter;

import android.content.Context;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.jalsatix.fresh.api.UsersApi;
import com.jalsatix.fresh.rpc.HttpUsersAddressListPo;
import com.jalsatix.fresh.rpc.HttpUsersDeleteAddressPo;
import com.jalsatix.fresh.rpc.HttpUsersEditAddressPo;
import com.jalsatix.fresh.rpc.HttpUsersLoginPo;
import com.jalsatix.fresh.rpc.HttpUsersRegisterPo;
import com.jalsatix.fresh.rpc.HttpUsersSaveAddressPo;
import com.jalsatix.fresh.rpc.data.UsersAddressListPo;
import com.jalsatix.fresh.rpc.data.UsersDeleteAddressPo;
import com.jalsatix.fresh.rpc.data.UsersEditAddressPo;
import com.jalsatix.fresh.rpc.data.UsersLoginPo;
import com.jalsatix.fresh.rpc.data.UsersRegisterDataPo;
import com.jalsatix.fresh.rpc.data.UsersSaveAddressPo;
import com.jalsatix.fresh.rpc.load.LoadUsersAddressListPo;
import com.jalsatix.fresh.rpc.load.LoadUsersGetVcodePo;
import com.jalsatix.fresh.rpc.load.LoadUsersLoginPo;
import com.jalsatix.fresh.rpc.load.LoadUsersRegisterPo;
import com.jalsatix.fresh.rpc.load.ResultPo;
import com.jalsatix.webapp.R;

public class UserManager {

	/**
	 * Read only by UserLoginCallBack after a successful login; assigned by UserManagerImpl.
	 */
	PushRegistrar service;
	
	UsersApi client;
	/**
	 * Read by loadAddressList for the stored username and token, and by RegisterCallBack for its
	 * analytics event.
	 */
	Context context;
	
	public UserManager(Context context) {
		
		this.context = context;
	}
	
	/**
	 * 用户删除地址
	 * @param addressPo
	 */
	public void deleteAddress(UsersDeleteAddressPo addressPo) {
		String queryParams = JsonUtils.toJson2(new HttpUsersDeleteAddressPo(addressPo));
	
		// The callback holds no tag, so the outcome goes to postSuccessDialog keyed "delete"
		// instead of back to a caller's model.
		client.deleteAddress(ResultPo.class, queryParams, new DeleteAddressCallBack(this));
	}
	
	/**
	 * 用户编辑地址
	 * @param addressPo
	 */
	public void editAddress(UsersEditAddressPo addressPo) {
		String queryParams = JsonUtils.toJson2(new HttpUsersEditAddressPo(addressPo));
		
		client.editAddress(ResultPo.class, queryParams, new EditAddressCallBack(this));
	}
	
	/**
	 * 用户注册
	 * @param dataPo
	 */
	public void register(UsersRegisterDataPo dataPo) {
		String queryParams = JsonUtils.toJson2(new HttpUsersRegisterPo(dataPo));
		// register and resetPassword send the same HttpUsersRegisterPo wrapper. They differ in
		// client method, response type (LoadUsersRegisterPo against ResultPo) and callback.
		client.register(LoadUsersRegisterPo.class, queryParams, new RegisterCallBack(this));
	}
	
	/**
	 * 用户注册 密码重置
	 * @param dataPo
	 */
	public void resetPassword(UsersRegisterDataPo dataPo, final BaseSherlockFragment fragment) {
		// The fragment is handed back to the callback as its model.
		String queryParams = JsonUtils.toJson2(new HttpUsersRegisterPo(dataPo));
		client.resetPassword(ResultPo.class, queryParams, new ResetPassCallBack(this, fragment));
	}
	
	
	/**
	 * 用户保存地址
	 * @param dataPo
	 */
	public void saveAddress(UsersSaveAddressPo dataPo) {
		String queryParams = JsonUtils.toJson2(new HttpUsersSaveAddressPo(dataPo));
		client.saveAddress(ResultPo.class, queryParams, new SaveAddressCallBack(this));
	}

	public void loadAddressList(Object tag){
		
		// Username comes before token here, the reverse of ShoppingCartBasicInformationDataPo.
		// Both are read from string preferences named by resource strings.
		UsersAddressListPo dataPo=new UsersAddressListPo(
				CommonUtils.getStringPref(context,context.getString(R.string.ARG_USERINFO_USERNAME)),
				CommonUtils.getStringPref(context,context.getString(R.string.ARG_USERINFO_TOKEN)));
		
		String queryParams=JsonUtils.toJson2(new HttpUsersAddressListPo(dataPo));
		
		client.getAddressList(LoadUsersAddressListPo.class, queryParams, new UserAddressListCallBack(this,tag));
	}
	
	public void getVcode(String vCodeUrl, String phone){
		
		// vCodeUrl is sent directly as the request argument instead of a JSON body. The phone
		// number only travels to GetVcodeCallBack, where it becomes the response key.
		client.getUserById( LoadUsersGetVcodePo.class,vCodeUrl,new GetVcodeCallBack(this,phone));
		
	}
	
	/**
	 * 用户登录
	 * @param username
	 * @param password
	 * @param RequestChannel
	 * @param tag 返回对象
	 */
	public void login(String username, String password, String RequestChannel, Object tag) {
		
		UsersLoginPo dataPo = new UsersLoginPo(username, password);
		
		String queryParams = JsonUtils.toJson2(new HttpUsersLoginPo(dataPo));
		
		// RequestChannel becomes the callback's resultKey and username its account, which is used
		// for the registerAlias call after a "200".
		client.login(LoadUsersLoginPo.class, queryParams, new UserLoginCallBack(this, RequestChannel, username, tag));
	}
}
