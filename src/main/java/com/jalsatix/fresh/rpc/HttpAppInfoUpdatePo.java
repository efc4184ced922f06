/*
 * An HttpPo subclass adding a single AppInfoUpdateDataPo content field, set when constructed and
 * replaceable via setContent.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.AppInfoUpdateDataPo;

public class HttpAppInfoUpdatePo extends HttpPo {
	private AppInfoUpdateDataPo content;

	public HttpAppInfoUpdatePo(AppInfoUpdateDataPo content) {
		super();
		this.content = content;
	}

	public AppInfoUpdateDataPo getContent() {
		return content;
	}

	public void setContent(AppInfoUpdateDataPo content) {
		this.content = content;
	}

}
