/*
 * Base for tests that need the live room. enter builds a ChatService and makes the app's
 * bindService hand back that service's binder. It then posts the room id as the sticky RoomEvent
 * the room screen reads, builds BroadCastActivity and waits for the member count, so callers act
 * only once the expected users have joined. members and chatList read the shared room views, and
 * the service is destroyed after each test.
 */
package com.weltevik.finacetv;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weltevik.finacetv.UI.activity.activity.BroadCastActivity;
import com.weltevik.finacetv.model.event.RoomEvent;
import com.weltevik.finacetv.service.ChatService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** A live-room test: the backend in-process and the room entered as the app enters it. */
public abstract class RoomTest extends BackendTest {
  /**
   * Set by enter and destroyed in leaveChat.
   */
  private ServiceController<ChatService> chatService;

  /** Posts the room and opens it, with the chat service bound as Android would bind it. */
  protected BroadCastActivity enter(String roomId, int present) {
    chatService = Robolectric.buildService(ChatService.class).create();
    // Robolectric does not start services on bindService, so the component is mapped to the binder
    // of the service built here.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatService.class),
        chatService.get().onBind(new Intent()));
    RoomEvent event = new RoomEvent();
    event.setRoomId(roomId);
    // The event is sticky, so the activity built next still receives it when it registers.
    EventBus.getDefault().postSticky(event);
    BroadCastActivity activity = Robolectric.buildActivity(BroadCastActivity.class).setup().get();
    // tv_num shows the count as text, so present is compared as a string: enter("101", 2) waits
    // until it reads "2".
    Screens.waitFor(() -> String.valueOf(present).equals(members(activity)));
    return activity;
  }

  protected static String members(BroadCastActivity activity) {
    return ((TextView) activity.findViewById(R.id.tv_num)).getText().toString();
  }

  protected static RecyclerView chatList(BroadCastActivity activity) {
    return activity.findViewById(R.id.id_stickynavlayout_innerscrollview);
  }

  @After public void leaveChat() {
    // Null when the test never entered a room.
    if (chatService != null) chatService.destroy();
  }
}
