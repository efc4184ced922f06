/*
 * Holds one UsersLoginPo payload on top of HttpPo. Two constructors differ only in whether an id
 * reaches the base class.
 */
package com.jalsatix.fresh.rpc;

import com.jalsatix.fresh.rpc.data.UsersLoginPo;

public class HttpUsersLoginPo extends HttpPo {
    private UsersLoginPo content;
    
    /**
     * HttpPo's no-argument constructor runs implicitly.
     */
    public HttpUsersLoginPo(UsersLoginPo content) {
        this.content = content;
    }
    
    /**
     * Hands the id to HttpPo's one-argument constructor before storing the payload.
     */
    public HttpUsersLoginPo(String id, UsersLoginPo content) {
        super(id);
        this.content = content;
    }

    public UsersLoginPo getContent() {
        return content;
    }

    public void setContent(UsersLoginPo content) {
        this.content = content;
    }
}
