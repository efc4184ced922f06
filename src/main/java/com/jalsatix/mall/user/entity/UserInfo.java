/*
 * Data holder for the login or register reply: a success flag, an error message, a success message
 * and the nested Customer. The FIELD_ constants hold the JSON keys named in the @SerializedName
 * annotations, and Gson writes into the m-prefixed fields.
 */
package com.jalsatix.mall.user.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills this class from the reply to a login or register request. The logged-in user is
 * kept in AppConfig.currentUser and handed to the web pages as JSON.
 */
public class UserInfo {
	/**
	 * These are compile-time constants, which is what allows the annotations below to refer to
	 * them.
	 */
	private final String FIELD_IS_SUCCESS = "IsSuccess";
	private final String FIELD_ERROR_MESSAGE = "ErrorMessage";
	private final String FIELD_SUCCESS_MESSAGE = "SuccessMessage";
	private final String FIELD_CUSTOMER = "Customer";

	/**
	 * Stays false when the reply has no IsSuccess key, since Gson leaves missing fields at their
	 * default.
	 */
	@SerializedName(FIELD_IS_SUCCESS)
	private boolean mIsSuccess;
	@SerializedName(FIELD_ERROR_MESSAGE)
	private String mErrorMessage;
	@SerializedName(FIELD_SUCCESS_MESSAGE)
	private String mSuccessMessage;
	/**
	 * Null when the login failed.
	 */
	@SerializedName(FIELD_CUSTOMER)
	private Customer mCustomer;

	/**
	 * Gson can create the object through this no-argument constructor before filling its fields.
	 */
	public UserInfo() {
		super();
	}

	public Customer getCustomer() {
		return mCustomer;
	}

	public String getErrorMessage() {
		return mErrorMessage;
	}

	public String getSuccessMessage() {
		return mSuccessMessage;
	}

	public boolean isIsSuccess() {
		return mIsSuccess;
	}

	public void setCustomer(Customer mCustomer) {
		this.mCustomer = mCustomer;
	}

	public void setErrorMessage(String mErrorMessage) {
		this.mErrorMessage = mErrorMessage;
	}

	public void setIsSuccess(boolean mIsSuccess) {
		this.mIsSuccess = mIsSuccess;
	}

	public void setSuccessMessage(String mSuccessMessage) {
		this.mSuccessMessage = mSuccessMessage;
	}

	/**
	 * 会员: name, member rank, points and the worker number of staff accounts.
	 */
	public static class Customer {
		/**
		 * Same pattern as the outer class: constant key names that the annotations below refer to.
		 */
		private final String FIELD_NAME = "Name";
		private final String FIELD_MEMBER_RANK_DESC = "MemberRankDesc";
		private final String FIELD_POINT = "Point";
		private final String FIELD_WORKER_NO = "WorkerNo";

		@SerializedName(FIELD_NAME)
		private String mName;
		@SerializedName(FIELD_MEMBER_RANK_DESC)
		private String mMemberRankDesc;
		/**
		 * An int cannot hold null, so a missing or null Point leaves this at 0.
		 */
		@SerializedName(FIELD_POINT)
		private int mPoint;
		@SerializedName(FIELD_WORKER_NO)
		private String mWorkerNo;

		public String getMemberRankDesc() {
			return mMemberRankDesc;
		}

		public String getName() {
			return mName;
		}

		public int getPoint() {
			return mPoint;
		}

		public String getWorkerNo() {
			return mWorkerNo;
		}

		public void setMemberRankDesc(String mMemberRankDesc) {
			this.mMemberRankDesc = mMemberRankDesc;
		}

		public void setName(String mName) {
			this.mName = mName;
		}

		public void setPoint(int mPoint) {
			this.mPoint = mPoint;
		}

		public void setWorkerNo(String mWorkerNo) {
			this.mWorkerNo = mWorkerNo;
		}
	}

}
