/*
 * Status-change message: commandsessionid names the target session and appdata carries its new
 * user data, alongside the inherited sessionid.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 改变状态
 * sessionid	4	可选	会话ID
 * commandsessionid	4	必选	要改变的用户会话ID
 * appdata	变长	必选	以空字符结尾的用户自定义数据(UTF8编码)
 * (新状态的用户自定义数据，如果原来状态是隐身或者消失的话，该字段提供了进一步的状态)
 */

public class ChangeAppDataModel extends BaseChatModel {
    /**
     * A long, so a 4-byte value read unsigned, up to 4294967295, stays positive.
     */
    private long commandsessionid;

    private String appdata;


    public long getCommandsessionid() {
        return commandsessionid;
    }

    public void setCommandsessionid(long commandsessionid) {
        this.commandsessionid = commandsessionid;
    }

    public String getAppdata() {
        return appdata;
    }

    public void setAppdata(String appdata) {
        this.appdata = appdata;
    }
}
