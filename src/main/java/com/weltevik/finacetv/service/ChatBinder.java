/*
 * Returned from ChatService's onBind; the binding side casts the IBinder back and calls getService
 * for the running service.
 */
package com.weltevik.finacetv.service;

import android.os.Binder;

/**
 * Hands the bound ChatService to the screen that binds it.
 */
public class ChatBinder extends Binder {
  private final ChatService service;

  public ChatBinder(ChatService service) {
    this.service = service;
  }

  public ChatService getService() {
    return service;
  }
}
