/*
 * Wraps one CommodityQueryDetailPo payload in an HttpPo. Two constructors differ only in whether
 * an id goes to the base class.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.CommodityQueryDetailPo;

public class HttpCommodityQueryByCategoryPo extends HttpPo {
	private CommodityQueryDetailPo content;

    /**
     * Relies on HttpPo's no-argument constructor for the base fields.
     */
    public HttpCommodityQueryByCategoryPo(CommodityQueryDetailPo content) {
        super();
        this.content = content;
    }

    /**
     * Passes the id to HttpPo's one-argument constructor, then stores the payload.
     */
    public HttpCommodityQueryByCategoryPo(String id, CommodityQueryDetailPo content) {
        super(id);
        this.content = content;
    }

    public CommodityQueryDetailPo getContent() {
        return content;
    }

    public void setContent(CommodityQueryDetailPo content) {
        this.content = content;
    }

}
