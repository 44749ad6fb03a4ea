/*
 * Drives ChatService over a plain loopback socket, with this test as the server. The test
 * registers itself on EventBus and collects every BaseChatModel the service posts. It checks the
 * login frame the service writes and the model class each frame type becomes. It also checks the
 * 15-second heartbeat and the reconnect after 20 silent seconds. Time is moved with Robolectric's
 * system clock, one second at a time, so the service's timers see each step.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.weltevik.finacetv.model.chatModel.BaseChatModel;
import com.weltevik.finacetv.model.chatModel.ChatModel;
import com.weltevik.finacetv.model.chatModel.LoginAckModel;
import com.weltevik.finacetv.model.chatModel.SomeBodyInModel;
import com.weltevik.finacetv.model.chatModel.SomeBodyOutModel;
import com.weltevik.finacetv.model.chatModel.TokenInfoModel;
import com.weltevik.finacetv.service.ChatBinder;
import com.weltevik.finacetv.service.ChatService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** ChatService against a bare socket: the frames it writes and reads, its heartbeat, its dispatch. */
@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
  /**
   * Filled from the service's reader thread and read from the test thread, hence a copy-on-write
   * list.
   */
  private final List<BaseChatModel> received = new CopyOnWriteArrayList<>();

  @Subscribe public void onChatModel(BaseChatModel model) {
    received.add(model);
  }

  private static void advance(int seconds) throws InterruptedException {
    for (int second = 0; second < seconds; second++) {
      ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
      // The short real sleep after each simulated second gives the service's threads time to
      // notice the new clock value.
      Thread.sleep(30);
    }
  }

  /** Threads in ChatService's receive loop, but for the given ones. */
  private static Set<Thread> readers(Set<Thread> others) {
    // Finds live threads whose stack contains a method named receiveLoop. Threads passed in, such
    // as ones left by earlier tests in the same JVM, are excluded; the set removes duplicates when
    // one thread shows the name in several frames.
    Set<Thread> readers = new HashSet<>();
    for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
      for (StackTraceElement frame : thread.getValue()) {
        if (frame.getMethodName().contains("receiveLoop") && !others.contains(thread.getKey())) readers.add(thread.getKey());
      }
    }
    return readers;
  }

  @Test public void unreachableChatIsTriedAgain() throws Exception {
    ServiceController<ChatService> controller = Robolectric.buildService(ChatService.class).create();
    ChatService service = ((ChatBinder) controller.get().onBind(new Intent())).getService();
    int port;
    // Opening and closing a server socket on port 0 finds a loopback port that is free, so the
    // first connect is refused.
    try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      port = probe.getLocalPort();
    }
    String login = "{\"roomid\":101}";
    // The listener reconnects with the login only, so the test expects the retry to reach the same
    // host and port.
    service.setListener(() -> service.connect(login));
    service.connect(login, "127.0.0.1", port);
    // A log line under the ChatService tag marks that the failed attempt has happened, before the
    // port starts listening.
    Screens.waitFor(() -> !ShadowLog.getLogsForTag("ChatService").isEmpty());
    try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
      server.setSoTimeout(10_000);
      // 21 simulated seconds pass the 20-second silence limit, which makes the listener reconnect.
      advance(21);
      try (Socket socket = server.accept()) {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // The 4 header bytes are skipped; the body must be exactly the login JSON, whose byte
        // length equals login.length() because it is ASCII.
        in.readFully(new byte[4]);
        byte[] body = new byte[login.length()];
        in.readFully(body);
        assertEquals(login, new String(body, StandardCharsets.UTF_8));
      }
    } finally {
      controller.destroy();
    }
  }

  @Test public void framesHeartbeatAndDispatch() throws Exception {
    // Receive-loop threads that exist before this test are remembered so the final count sees only
    // this service's reader.
    Set<Thread> earlier = readers(new HashSet<>());
    EventBus.getDefault().register(this);
    ServiceController<ChatService> controller = Robolectric.buildService(ChatService.class).create();
    ChatService service = ((ChatBinder) controller.get().onBind(new Intent())).getService();
    try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      server.setSoTimeout(10_000);
      String login = "{\"roomid\":101,\"token\":\"t\"}";
      service.connect(login, "127.0.0.1", server.getLocalPort());
      try (Socket socket = server.accept()) {
        socket.setSoTimeout(10_000);
        DataInputStream in = new DataInputStream(socket.getInputStream());
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        assertEquals(login.length(), in.readUnsignedShort());
        assertEquals(1, in.readByte());
        assertEquals(110, in.readUnsignedByte());
        byte[] body = new byte[login.length()];
        in.readFully(body);
        assertEquals(login, new String(body, StandardCharsets.UTF_8));

        // Each frame type must become its own model class, in order: 111 LoginAckModel, 120
        // SomeBodyInModel, 121 SomeBodyOutModel, 141 TokenInfoModel, 125 ChatModel. Frame 112
        // comes last so that the heartbeat starts only after everything else has been read.
        ChatClient.frame(out, 111, "{\"sessionid\":7,\"loginack\":0}");
        ChatClient.frame(out, 120, "{\"sessionid\":8,\"userpara\":{\"uid\":10002}}");
        ChatClient.frame(out, 121, "{\"sessionid\":8}");
        ChatClient.frame(out, 141, "{\"tokenid\":3}");
        ChatClient.frame(out, 125, "{\"sessionid\":8,\"chatdata\":\"{}\"}");
        ChatClient.frame(out, 112, "{\"sessionid\":7,\"users\":[]}");
        // Six frames were sent, so six models are expected; the 112 frame's model is the sixth and
        // is not type-checked.
        Screens.waitFor(() -> received.size() == 6);
        assertTrue(received.get(0) instanceof LoginAckModel);
        assertEquals(7, received.get(0).getSessionid());
        assertTrue(received.get(1) instanceof SomeBodyInModel);
        assertTrue(received.get(2) instanceof SomeBodyOutModel);
        assertTrue(received.get(3) instanceof TokenInfoModel);
        assertTrue(received.get(4) instanceof ChatModel);
        assertEquals("{}", ((ChatModel) received.get(4)).getChatdata());

        // After 112 the service beats every 15 s: an empty frame of type 1.
        advance(16);
        // A heartbeat is a frame with length 0, constant byte 1 and type 1, sent 15 seconds after
        // the 112 frame; 16 seconds are advanced to pass that.
        assertEquals(0, in.readUnsignedShort());
        assertEquals(1, in.readByte());
        assertEquals(1, in.readUnsignedByte());

        // Nothing heard for 20 s: the listener connects again, as the live room does. The lost
        // connection is closed and its reader ends, so only the new connection is read.
        service.setListener(() -> service.connect(login));
        // 16 plus 6 gives 22 seconds since the last frame from the server, beyond the 20-second
        // limit, so the listener's connect runs again.
        advance(6);
        try (Socket again = server.accept()) {
          DataInputStream in2 = new DataInputStream(again.getInputStream());
          // The new connection's first frame is the login again: 4 header bytes plus the login
          // body.
          in2.readFully(new byte[4 + login.length()]);
          // Reading the old socket to end of stream shows the service closed the lost connection.
          while (in.read() != -1) { }
          // Exactly one receive loop must remain; a second live one would mean the old reader
          // never ended.
          Screens.waitFor(() -> readers(earlier).size() == 1);
          ChatClient.frame(new DataOutputStream(again.getOutputStream()), 125, "{\"sessionid\":9,\"chatdata\":\"again\"}");
          Screens.waitFor(() -> received.size() == 7);
          assertEquals("again", ((ChatModel) received.get(6)).getChatdata());
        }
      }
    } finally {
      controller.destroy();
      EventBus.getDefault().unregister(this);
    }
  }
}
