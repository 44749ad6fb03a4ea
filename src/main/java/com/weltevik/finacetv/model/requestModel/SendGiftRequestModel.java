/*
 * Gift request holder with a string room_id, numeric gift_id, gift_sum, to_uid and to_room_id, and
 * the inherited _token.
 */
package com.weltevik.finacetv.model.requestModel;

public class SendGiftRequestModel extends BaseRequestModel{

    private String room_id;
    /**
     * The numeric fields default to 0 until set, and to_room_id is a long while room_id is a
     * String, so a caller filling both from one value must convert it.
     */
    private long gift_id;
    private int gift_sum;
    private long to_uid;
    private long to_room_id;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public long getGift_id() {
        return gift_id;
    }

    public void setGift_id(long gift_id) {
        this.gift_id = gift_id;
    }

    public int getGift_sum() {
        return gift_sum;
    }

    public void setGift_sum(int gift_sum) {
        this.gift_sum = gift_sum;
    }

    public long getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(long to_uid) {
        this.to_uid = to_uid;
    }

    public long getTo_room_id() {
        return to_room_id;
    }

    public void setTo_room_id(long to_room_id) {
        this.to_room_id = to_room_id;
    }
}
