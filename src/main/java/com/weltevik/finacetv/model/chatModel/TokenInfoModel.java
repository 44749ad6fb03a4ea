/*
 * Token update message with the same five fields, names and types as TokenDownModel: token id and
 * status, the affected session, an operation comment and operator data. Nothing is validated; each
 * setter stores its argument as given, so a null comment or a zero token id passes straight
 * through.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 更新token
 */

public class TokenInfoModel extends BaseChatModel {

    private long tokenid;
    /**
     * Reads 0 until set, matching the default in TokenDownModel.
     */
    private int tokenstatus;
    /**
     * A long here, as in TokenDownModel, so the session id copies across without loss.
     */
    private long commandsessionid;
    private String tokenop_comment;
    private String tokenop_oper_appdata;

    public long getTokenid() {
        return tokenid;
    }

    public void setTokenid(long tokenid) {
        this.tokenid = tokenid;
    }

    public int getTokenstatus() {
        return tokenstatus;
    }

    public void setTokenstatus(int tokenstatus) {
        this.tokenstatus = tokenstatus;
    }

    public long getCommandsessionid() {
        return commandsessionid;
    }

    public void setCommandsessionid(long commandsessionid) {
        this.commandsessionid = commandsessionid;
    }

    public String getTokenop_comment() {
        return tokenop_comment;
    }

    public void setTokenop_comment(String tokenop_comment) {
        this.tokenop_comment = tokenop_comment;
    }

    public String getTokenop_oper_appdata() {
        return tokenop_oper_appdata;
    }

    public void setTokenop_oper_appdata(String tokenop_oper_appdata) {
        this.tokenop_oper_appdata = tokenop_oper_appdata;
    }
}
