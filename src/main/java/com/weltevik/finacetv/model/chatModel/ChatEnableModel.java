/*
 * Adds a chat-enable code and a duration to the inherited session id; until set both read 0, so
 * unset and zero cannot be told apart.
 */
package com.weltevik.finacetv.model.chatModel;

public class ChatEnableModel extends  BaseChatModel{
    private int chatenable;
    private long  duration;

    public int getChatenable() {
        return chatenable;
    }

    public void setChatenable(int chatenable) {
        this.chatenable = chatenable;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
