/*
 * sendMessage only requests a room's backup messages by room id and passes their data to the view.
 * Failures fall back to the default error message.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.chat.ChatPresenter;
import com.weltevik.finacetv.contract.chat.ChatView;
import com.weltevik.finacetv.model.bean.BackupMsgBean;
import com.weltevik.finacetv.model.requestModel.InitRoomRequestModel;

public class ChatPresenterImpl extends BasePresenterImpl<ChatView> implements ChatPresenter {

  public ChatPresenterImpl(ChatView view) {
    super(view);
  }

  @Override public void sendMessage(String roomId) {
    InitRoomRequestModel model = new InitRoomRequestModel();
    model.setRoom_id(roomId);
    request(api().backupMessages(model), new Answer<BackupMsgBean>() {
      @Override protected void onSuccess(BackupMsgBean bean) {
        view.showBackupMessages(bean.getData());
      }
    });
  }
}
