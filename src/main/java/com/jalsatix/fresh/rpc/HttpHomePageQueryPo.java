/*
 * Wraps a single HomePageQueryDataPo payload in an HttpPo, assigned by the constructor and
 * readable or replaceable through the accessors.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.HomePageQueryDataPo;

public class HttpHomePageQueryPo extends HttpPo{
    private HomePageQueryDataPo content;
    
    /**
     * No explicit super call, so HttpPo's no-argument constructor runs first.
     */
    public HttpHomePageQueryPo(HomePageQueryDataPo content) {
        this.content = content;
    }
    public HomePageQueryDataPo getContent() {
        return content;
    }
    public void setContent(HomePageQueryDataPo content) {
        this.content = content;
    }
}
