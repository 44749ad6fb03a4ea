/*
 * Request holder naming a pm_id and a room_id, both strings, with the inherited _token;
 * RichLikeRequestModel keeps pm_id as a long instead.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * @Desc  图片消息REQ bean
 */
public class PicMessageRequestModel extends BaseRequestModel{

    private String pm_id;
    private String room_id;

    public String getPm_id() {
        return pm_id;
    }

    public void setPm_id(String pm_id) {
        this.pm_id = pm_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
