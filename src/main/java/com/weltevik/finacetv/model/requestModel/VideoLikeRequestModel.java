/*
 * Request holder for a room_id string and a long to_uid, with the inherited _token; to_uid stays 0
 * until set.
 */
package com.weltevik.finacetv.model.requestModel;

public class VideoLikeRequestModel extends BaseRequestModel{

    private String room_id;

    private long to_uid;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public long getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(long to_uid) {
        this.to_uid = to_uid;
    }
}
