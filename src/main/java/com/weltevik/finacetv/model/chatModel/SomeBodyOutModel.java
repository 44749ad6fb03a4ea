package com.weltevik.finacetv.model.chatModel;

/**
 * 房间里有人退出事件
 */

public class SomeBodyOutModel extends BaseChatModel {

//    sessionid	退出者的会话ID
}
