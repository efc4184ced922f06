/*
 * Wraps one OrderSubmitOrderDataNewPo payload in an HttpPo. The constructor supplies it and the
 * setter can swap it later.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.OrderSubmitOrderDataNewPo;

public class HttpOrderSubmitOrderNewPo extends HttpPo {
    private OrderSubmitOrderDataNewPo content;

    /**
     * Base fields come from HttpPo's no-argument constructor. The payload is kept as passed, null
     * allowed.
     */
    public HttpOrderSubmitOrderNewPo(OrderSubmitOrderDataNewPo content) {
        super();
        this.content = content;
    }

    public OrderSubmitOrderDataNewPo getContent() {
        return content;
    }

    public void setContent(OrderSubmitOrderDataNewPo content) {
        this.content = content;
    }

}
