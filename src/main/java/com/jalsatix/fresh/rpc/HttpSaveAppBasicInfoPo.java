/*
 * An HttpPo subclass holding one SaveAppBasicInfoPo payload. It can be created empty or with the
 * payload.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.SaveAppBasicInfoPo;

public class HttpSaveAppBasicInfoPo extends HttpPo {


	/**
	 * Content remains null until setContent is called.
	 */
	public HttpSaveAppBasicInfoPo() {
		super();
	}

	public HttpSaveAppBasicInfoPo(SaveAppBasicInfoPo content) {
		this.content = content;
	}

	/**
	 * The constructors above assign this field even though it is declared below them.
	 */
	private SaveAppBasicInfoPo content;

	public SaveAppBasicInfoPo getContent() {
		return content;
	}

	public void setContent(SaveAppBasicInfoPo content) {
		this.content = content;
	}

}
