/*
 * Form for adding a new delivery address or editing an existing one; the "isAddAddress" boolean
 * preference chooses the mode. onResume fills the city spinner and, when editing, fills the fields
 * from the "address" argument. loadAreas resolves a city name to ids in the local store and
 * requests its areas under the tag "addaddress", whose reply reaches getData and fills the region
 * spinner. submitAddress validates the form and posts either an add or an edit request whose reply
 * arrives in correctedAndAddAddress.
 */
package com.jalsatix.mall.mallfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.brisarel.base.BaseSherlockFragment;
import com.brisarel.util.CommonUtils;
import com.brisarel.util.JsonUtils;
import com.brisarel.views.CustomNaviN;
import com.lidroid.xutils.http.RequestParams;
import com.jalsatix.client.MyApplication;
import com.jalsatix.mall.db.entity.CityInfo;
import com.jalsatix.mall.entity.AddAddressCallbackInfo;
import com.jalsatix.mall.entity.AddressList;
import com.jalsatix.mall.entity.Area;
import com.jalsatix.mall.entity.Region;
import com.jalsatix.mall.helper.CommonUtil;
import com.jalsatix.mall.loader.HttpHelper;
import com.jalsatix.mall.mallactivity.UserInfoActivity;
import com.jalsatix.mall.view.ToastUtil;
import com.jalsatix.webapp.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AddAddressFragment extends BaseSherlockFragment {

	/**
	 * Areas of the last loaded city; loadAreas clears it before each request and getData appends
	 * the reply.
	 */
	List<Area> areas = new ArrayList<Area>();
	   
	CheckBox defaultCheckBox;
	
	Spinner regionSpinner;
	
	Spinner citySpinner;
	
	EditText addressEdit;
	
	EditText receiverEdit;
	
	TextView defaultLabel;
	
	EditText phoneEdit;
	
	HttpHelper requester;
	
	/**
	 * Backing list of the city spinner, created in initData and rebuilt on each onResume.
	 */
	private ArrayList<String> cityNames;
	
	/**
	 * Must be non-null when submitAddress runs; a value starting with "--" counts as no city
	 * chosen.
	 */
	String cityName;
	
	/**
	 * Set only by a successful loadAreas and trimmed in submitAddress, so a city must be resolved
	 * before submitting.
	 */
	private String siteId;

	private String cityId;

	/**
	 * Empty means the city has no delivery point; a prefix of "--", such as "-" or "--", counts as
	 * no region chosen.
	 */
	String regionName;

	/**
	 * Created on the first area load and reused on later loads.
	 */
	private ArrayAdapter<String> spinnerAdapter;
	
	/**
	 * Sent as CityZoneId in decimal form, so 15 becomes "15".
	 */
	long regionId;
	
	private Animation shakeAnimation;
	
	/**
	 * Sent as "true" or "false" only by an edit submission.
	 */
	private boolean isDefault;
	
	/**
	 * The address being edited, read from the "address" argument in onResume and cleared in
	 * onDetach.
	 */
	private AddressList address;
	
	private Serializable addressArgument;
	
	/**
	 * Index of the area whose name equals the edited address's zone name; for areas [A, B, C] and
	 * zone B it becomes 1. The last match wins, and it keeps its old value when nothing matches.
	 */
	private int selectedPosition;

	private RequestParams requestParams;
	
	@SuppressLint("ResourceAsColor")
	@Override
	protected void setupNavi(CustomNaviN navi) {
		Button backTV =(Button)navi.addLeftView(R.drawable.city_shape, R.drawable.back_selector, 0, true, CustomNaviN.Mode.IcoButton);
		navi.setOnCustomNaviLeftItemClickListener(new AddAddressLoginClickListener(this));

		TextView cityName = (TextView)navi.addCenterView(R.string.usercenter_address_text, CustomNaviN.Mode.Title);
		backTV.setBackgroundResource(R.color.white);
		navi.setBackgroundResource(R.color.white);
		backTV.setPadding(0, 0, 18, 0);
		cityName.setTextColor(Color.parseColor("#80a32c"));
	}

	@Override
	public boolean usesDialogLoading() {
		return false;
	}
	
	/**
	 * 提交添加的地址
	 */
	void submitAddress() {
		// The checks run in order and stop at the first failure, so only one field shakes per tap.
		if(TextUtils.isEmpty(addressEdit.getText().toString())){
			addressEdit.startAnimation(shakeAnimation);
		} else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
			phoneEdit.startAnimation(shakeAnimation);
		} else if (TextUtils.isEmpty(receiverEdit.getText().toString())) {
			receiverEdit.startAnimation(shakeAnimation);
		} else if (cityName.startsWith("--")) {
			citySpinner.startAnimation(shakeAnimation);
		} else if (TextUtils.isEmpty(regionName)) {
			Toast.makeText(getActivity(), "亲，暂无配送点,请稍后重试！", Toast.LENGTH_SHORT).show();
		} else if ("--".startsWith(regionName)) {
			regionSpinner.startAnimation(shakeAnimation);
		} else if (!CommonUtil.isValidPhone(phoneEdit.getText().toString().trim())) {
			CommonUtils.showToast(MyApplication.getInstance(), "手机格式错误");
		} else {
			String message = "正在添加..";
			// Parameters for adding are built first; edit mode throws them away and builds a new
			// set.
			requestParams = new RequestParams();
			 String url = "//wapapi/addaddress";
			requestParams.addQueryStringParameter("ContactName", receiverEdit.getText().toString().trim());
			requestParams.addQueryStringParameter("MobilePhone", phoneEdit.getText().toString().trim());
			requestParams.addQueryStringParameter("AddressDetail", addressEdit.getText().toString().trim());
			requestParams.addQueryStringParameter("ProvinceId", siteId.trim());
			requestParams.addQueryStringParameter("CityId", cityId);
			requestParams.addQueryStringParameter("CityZoneId", String.valueOf(regionId));
			
			// A false "isAddAddress" means edit mode, where address must be non-null because its
			// id is sent.
			if(!CommonUtils.getBooleanPref((UserInfoActivity)getActivity(), "isAddAddress")){
				url = "/wapapi/editaddress";
				requestParams = new RequestParams();
				requestParams.addQueryStringParameter("Id", address.getmId());
				requestParams.addQueryStringParameter("ContactName", receiverEdit.getText().toString().trim());
				requestParams.addQueryStringParameter("MobilePhone", phoneEdit.getText().toString().trim());
				requestParams.addQueryStringParameter("AddressDetail", addressEdit.getText().toString().trim());
				requestParams.addQueryStringParameter("ProvinceId", siteId.trim());
				// Only edits send IsDefault; a new address never carries it.
				requestParams.addQueryStringParameter("IsDefault", String.valueOf(isDefault));
				requestParams.addQueryStringParameter("CityId", cityId);
				requestParams.addQueryStringParameter("CityZoneId", String.valueOf(regionId));
				message = "修改中..";
			}
			
			// The tag matches the subscriber on correctedAndAddAddress, which receives the reply.
			requester.postWithTokenAndCheck("correctedAndAddAddress", url, getActivity(), true,message, requestParams);
		}
		
	}
	
	/**
	 * 根据城市名请求地区信息
	 * @param cityName
	 */
	final void loadAreas(String cityName){
		// On an empty name or a city missing from the local store it returns without a request,
		// and cityId and siteId keep their previous values.
		if(!TextUtils.isEmpty(cityName)){
			CityInfo city = ru.noties.storm.s.d(MyApplication.getStorm())
					.a(CityInfo.class, ru.noties.storm.query.a.a("cityname", cityName));
			if(city !=null){
				cityId = city.getId();
				siteId = city.getSiteId();
			} else {
				return;
			}
		} else {
			return;
		}
		// For cityId "12" and name "X" the URL starts "//wapapi/getarea?&id=12&site=X"; curCity
		// and city both take the saved "site" preference or its fixed default.
		StringBuilder builder = new StringBuilder()
		.append("//wapapi/getarea") 
		.append("?&id=").append(cityId)
		.append("&site=").append(cityName)
		.append("&curCity=").append(getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", "上海")) 
		.append("&city=").append(getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", "上海")); 
		// Clearing here keeps getData's addAll from stacking areas of an earlier city onto the new
		// reply.
		if(areas != null){
			areas.clear();
		}
		String url = builder.toString();
		String message = "玩命加载..";
		// The tag matches getData's subscriber, which receives the area list.
		requester.getWithToken("addaddress",url,getActivity(),true,message);
	}
	
	/**
	 * 返回数据
	 * @param response
	 */
	@Subscriber(tag = "addaddress")
	void getData(String response){
		Region region = JsonUtils.fromJson2(response, Region.class);
		areas.addAll(region.getAreas());
		List<String> areasName = new ArrayList<String>();
		// An empty reply returns early and leaves the region spinner as it was.
		if(areas.size() > 0){
			for(int i = 0; i< areas.size(); i++){
				areasName.add(areas.get(i).getName());
				// Only in edit mode, and only with an address, is the matching zone remembered for
				// preselection.
				if(!CommonUtils.getBooleanPref(getActivity(), "isAddAddress") && address != null && areas.get(i).getName().equals(address.getCityZoneName())){
					selectedPosition = i;
				}
			}
		} else {
			return;
		}
		if(spinnerAdapter == null){
			spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,areasName);
			spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			regionSpinner.setAdapter(spinnerAdapter);
			// Add mode leaves the spinner's default selection; edit mode restores the saved zone.
			if(!CommonUtils.getBooleanPref(getActivity(), "isAddAddress")){
				regionSpinner.setSelection(selectedPosition);
			}
		} else {
			spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			regionSpinner.setAdapter(spinnerAdapter);
			if(!CommonUtils.getBooleanPref(getActivity(), "isAddAddress")){
				regionSpinner.setSelection(selectedPosition);
			}
		}
		
	}
	
	/**
	 * Runs from onViewChanged in the subclass, which comes before onResume, so cityNames exists
	 * when onResume clears it.
	 */
	void initData(){
		cityNames = new ArrayList<String>();
		shakeAnimation=AnimationUtils.loadAnimation((UserInfoActivity)getActivity(), R.anim.shake);
	}

	/**
	 * Stores the value that an edit submission sends as IsDefault.
	 */
	void setDefault(boolean isCheck) {
		isDefault = isCheck;
	}
	
	/**
	 * 修改地址成功回调函数
	 * @param response
	 */
	@Subscriber(tag ="correctedAndAddAddress")
	void correctedAndAddAddress(String response){
		AddAddressCallbackInfo addressCallbackInfo = JsonUtils.fromJson2(response, AddAddressCallbackInfo.class);
		// On success the activity resets its fragments; otherwise the server's error message is
		// shown.
		if(addressCallbackInfo.isIsSuccess()){
			((UserInfoActivity)getActivity()).resetFragments();
		}else{
			ToastUtil.show(addressCallbackInfo.getErrorMessage());
		}
	}
	

	/**
	 * Re-attached on every onResume, after the adapters and selections are set.
	 */
	private void setSpinnerListeners(){
		citySpinner.setOnItemSelectedListener(new AddressSpinnerListener(this));
		regionSpinner.setOnItemSelectedListener(new AddressAreaSelectedListener(this));
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// The list is always the placeholder and then the saved site with "市" appended, so site
		// "A" gives ["<select_city>", "A市"].
		cityNames.clear();
		cityNames.add(getString(R.string.select_city));
		cityNames.add(new StringBuilder(getActivity().getSharedPreferences("site", Context.MODE_PRIVATE).getString("site", "上海")).append("市").toString());
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, cityNames);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		citySpinner.setAdapter(spinnerAdapter);
		// Add mode selects the placeholder at index 0, clears the fields and hides the default
		// option.
		if(CommonUtils.getBooleanPref((UserInfoActivity)getActivity(), "isAddAddress")){
			citySpinner.setSelection(0);
			addressEdit.setText(null);
			receiverEdit.setText(null);
			phoneEdit.setText(null);
			defaultLabel.setVisibility(View.INVISIBLE);
			defaultCheckBox.setVisibility(View.INVISIBLE);
		}else{
			defaultLabel.setVisibility(View.VISIBLE);
			defaultCheckBox.setVisibility(View.VISIBLE);
			Bundle bundle = getArguments();
			if(bundle != null){
				addressArgument = bundle.getSerializable("address");
				address = (AddressList) addressArgument;
				if(address != null){
					// The id is compared with the "IsDefault" preference that
					// AddressManangerFragment.getData stores from the list reply.
					if(address.getmId().equals(CommonUtils.getStringPref(getActivity(), "IsDefault"))){
						isDefault = true;
					}else{
						isDefault = false;
					}
				}
				if(address != null){
					addressEdit.setText(address.getAddressDetail());
					receiverEdit.setText(address.getContactName());
					phoneEdit.setText(address.getMobilePhone());
				}
			}
			// Edit mode selects index 1, the saved site city.
			citySpinner.setSelection(1);
		}	
			// In add mode the hidden checkbox keeps the last isDefault value.
			defaultCheckBox.setChecked(isDefault);
		setSpinnerListeners();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing here keeps a later add or edit from reusing a stale address.
		address = null;
	}
}
