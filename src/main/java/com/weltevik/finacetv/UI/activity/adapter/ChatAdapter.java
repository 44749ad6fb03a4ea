/*
 * Binds one chat message per row, showing the sender's nickname and the message text.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.common.bean.ChatMessage;
import com.weltevik.finacetv.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 聊天消息：昵称与内容
 */
public class ChatAdapter extends CommonAdapter<ChatMessage> {

  public ChatAdapter(Context context, int layoutId, List<ChatMessage> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, ChatMessage message, int position) {
    ((TextView) holder.getView(R.id.tv_name)).setText(message.getNickname());
    ((TextView) holder.getView(R.id.tv_content)).setText(message.getMsg());
  }
}
