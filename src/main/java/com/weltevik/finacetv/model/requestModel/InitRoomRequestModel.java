/*
 * Request holder for initialising a room, with getters and setters over room_id, password,
 * eng_name, tag and serviceQQ plus the _token inherited from BaseRequestModel.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * @Desc 初始化房间REQ bean
 */
public class InitRoomRequestModel extends BaseRequestModel {

    /**
     * Every field starts null until its setter runs, and no setter checks or trims its value, so
     * empty or missing entries pass through unchanged.
     */
    private String room_id;
    private String password;
    private String eng_name;
    private String tag;
    private String serviceQQ;

    public String getServiceQQ() {
        return serviceQQ;
    }

    public void setServiceQQ(String serviceQQ) {
        this.serviceQQ = serviceQQ;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getEng_name() {
        return eng_name;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
