/*
 * An HttpPo subclass carrying one FeedBackAddDataPo payload, given at construction and replaceable
 * via setContent.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.FeedBackAddDataPo;

public class HttpFeedBackAddPo extends HttpPo {
	private FeedBackAddDataPo content;

	/**
	 * The payload is stored as given, null included.
	 */
	public HttpFeedBackAddPo(FeedBackAddDataPo content) {
		super();
		this.content = content;
	}

	public FeedBackAddDataPo getContent() {
		return content;
	}

	public void setContent(FeedBackAddDataPo content) {
		this.content = content;
	}

}
