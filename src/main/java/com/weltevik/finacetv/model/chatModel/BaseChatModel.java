/*
 * Holds the session id inherited by chat message models; it reads 0 until set.
 */
package com.weltevik.finacetv.model.chatModel;

public class BaseChatModel {

    private long sessionid;

    public BaseChatModel() {
        super();
    }

    public long getSessionid() {
        return sessionid;
    }

    public void setSessionid(long sessionid) {
        this.sessionid = sessionid;
    }
}
