/*
 * Token operation sent up from the client: commandsessionid names the target session, tokenop
 * holds the operation code, and two strings carry a comment and operator data. It shares
 * commandsessionid and both strings with the token info models but has tokenop in place of tokenid
 * and tokenstatus.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * token信息上传
 */

public class TokenOpModel extends BaseChatModel {

    private long commandsessionid;
    /**
     * Reads 0 until set.
     */
    private int tokenop;
    private String tokenop_comment;
    private String tokenop_oper_appdata;

    public TokenOpModel() {
        super();
    }

    public long getCommandsessionid() {
        return commandsessionid;
    }

    public void setCommandsessionid(long commandsessionid) {
        this.commandsessionid = commandsessionid;
    }

    public int getTokenop() {
        return tokenop;
    }

    public void setTokenop(int tokenop) {
        this.tokenop = tokenop;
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
