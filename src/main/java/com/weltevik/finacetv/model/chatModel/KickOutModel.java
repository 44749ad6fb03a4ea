package com.weltevik.finacetv.model.chatModel;

/**
 * 用户被踢出房间
 */

public class KickOutModel extends BaseChatModel {
}
