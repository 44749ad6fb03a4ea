package com.weltevik.finacetv.model.chatModel;

/**
 * 登录房间或者房间室
 */

public class LoginModel {
    //  protocolversion	4	必选	协议版本号，为257(0x0101)
// rommpara	变长	必选	房间或者房间室的密码，以空字符结尾(UTF8编码)
// roomid	4	必选	进入的房间室ID
// gid	8	必选	用户GID
// level	4	必选	用户级别
// appdata	变长	必选	自定义数据(UTF8编码)
// token	变长	可选	跟随token
// device	4	必选	设备类型
// 1	手机登陆
// 2	PC登陆
    private int protocolversion = 0x0101;
    /**
     * Defaults to an empty string, so it is never null unless set to null.
     */
    private String rommpara = "";
    private int roomid;
    private long gid;
    private int level;
    /**
     * No default: it stays null until set, though marked required.
     */
    private String appdata;
    /**
     * Empty by default because the token is optional.
     */
    private String token = "";
    /**
     * No setter exists, so every instance carries 2 (PC) unless this default changes.
     */
    private int device = 2;

    public LoginModel() {
        super();
    }

    public int getProtocolversion() {
        return protocolversion;
    }

    public void setProtocolversion(int protocolversion) {
        this.protocolversion = protocolversion;
    }

    public String getRommpara() {
        return rommpara;
    }

    public void setRommpara(String rommpara) {
        this.rommpara = rommpara;
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAppdata() {
        return appdata;
    }

    public void setAppdata(String appdata) {
        this.appdata = appdata;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
