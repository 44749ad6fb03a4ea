/*
 * Message to send: tosessionid picks the receiving session and chatdata holds the content, beside
 * the inherited sessionid; until set they read 0 and null.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 发送信息Modle
 */

public class ChatModel extends BaseChatModel {

    private long tosessionid;
    private String chatdata;

    public ChatModel() {
        super();

    }

    public long getTosessionid() {
        return tosessionid;
    }

    public void setTosessionid(long tosessionid) {
        this.tosessionid = tosessionid;
    }

    public String getChatdata() {
        return chatdata;
    }

    public void setChatdata(String chatdata) {
        this.chatdata = chatdata;
    }
}
