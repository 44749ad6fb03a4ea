/*
 * Pairs with ChatView: a room id goes out through sendMessage, and the history comes back through
 * showBackupMessages.
 */
package com.weltevik.finacetv.contract.chat;

import com.weltevik.finacetv.baseComponent.BaseContract;

public interface ChatPresenter extends BaseContract.Presenter {
  /**
   * Sends the room's id to the server, which answers the room's earlier messages.
   */
  void sendMessage(String roomId);
}
