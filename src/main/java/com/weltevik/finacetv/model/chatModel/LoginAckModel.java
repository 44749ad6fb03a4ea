/*
 * Reply to a room login: loginack holds the result code and reason a second code; both are ints
 * that read 0 until filled in.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 登录房间返回对象
 */

public class LoginAckModel extends BaseChatModel {

    private int loginack;
    private int reason;

    public LoginAckModel() {
        super();
    }

    public int getLoginack() {
        return loginack;
    }

    public void setLoginack(int loginack) {
        this.loginack = loginack;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }
}
