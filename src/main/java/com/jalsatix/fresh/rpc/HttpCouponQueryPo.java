/*
 * Adds a single CouponQueryPo content field to HttpPo. The constructor supplies it and the setter
 * replaces it.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.CouponQueryPo;

public class HttpCouponQueryPo extends HttpPo{
    private CouponQueryPo content;
    
    /**
     * HttpPo's no-argument constructor is invoked implicitly.
     */
    public HttpCouponQueryPo(CouponQueryPo content){
        this.content = content;
    }
    
    public CouponQueryPo getContent() {
        return content;
    }
    public void setContent(CouponQueryPo content) {
        this.content = content;
    }
}
