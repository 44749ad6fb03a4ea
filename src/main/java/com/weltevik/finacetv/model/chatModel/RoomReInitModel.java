/*
 * Tells the client a room must be set up again: roomid names the room and room_reinit_param
 * carries the new parameters.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 房间需要重新初始化
 */

public class RoomReInitModel extends  BaseChatModel {
    //    sessionid	4	必选	会话ID
//    roomid	4	必选	房间室ID（主房间id*1000+房间室id）
//    room_reinit_param	变长	必选	需要重新初始化的房间参数（以空字符结尾，UTF8编码）
    private long roomid ;
    private String room_reinit_param;


    /**
     * Example: main room 12 with sub-room 3 gives 12 * 1000 + 3 = 12003; 12003 / 1000 = 12 and
     * 12003 % 1000 = 3.
     */
    public long getRoomid() {
        return roomid;
    }

    public void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public String getRoom_reinit_param() {
        return room_reinit_param;
    }

    public void setRoom_reinit_param(String room_reinit_param) {
        this.room_reinit_param = room_reinit_param;
    }
}
