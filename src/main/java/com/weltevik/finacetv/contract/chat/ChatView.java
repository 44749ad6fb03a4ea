/*
 * Receives a room's chat history as BackupMsgBean items, each with sender uid, nickname, text,
 * title and room level.
 */
package com.weltevik.finacetv.contract.chat;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.BackupMsgBean;

import java.util.List;

public interface ChatView extends BaseContract.BaseView {
  /** The room's earlier messages. */
  void showBackupMessages(List<BackupMsgBean.DataEntity> datas);
}
