/*
 * Part of the backend stand-in: the chat server. TCP on CHAT_PORT, framed as the app's
 * ChatService frames it: a 2-byte big-endian body length, a byte 1, a type byte, a UTF-8 JSON
 * body. Login 110 (with a chat token the room's init handed out) is answered by 111 and 112 and
 * announced to the room as 120; a heartbeat 1 is answered; a closed socket leaves the room as
 * 121; chat messages (125) come from the HTTP API through send(); room notices (101, 114, 124)
 * only from a test's own call of BackendServer.chatNotice.
 */
package com.weltevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class ChatServer {
  static final int CHAT_PORT = 18081;
  static final int HEARTBEAT = 1;
  static final int LOGIN = 110;
  static final int LOGIN_ACK = 111;
  static final int SESSION_PARA = 112;
  static final int SOMEBODY_IN = 120;
  static final int SOMEBODY_OUT = 121;
  static final int CHAT = 125;

  /** A chat token the room's init handed out: its room and the user's data. */
  static class Ticket {
    final String roomId;
    final JsonObject userpara;

    Ticket(String roomId, JsonObject userpara) {
      this.roomId = roomId;
      this.userpara = userpara;
    }
  }

  class Session {
    final long id;
    final String roomId;
    final JsonObject userpara;
    final String chatToken;
    private final OutputStream out;

    Session(long id, String roomId, JsonObject userpara, String chatToken, OutputStream out) {
      this.id = id;
      this.roomId = roomId;
      this.userpara = userpara;
      this.chatToken = chatToken;
      this.out = out;
    }

    synchronized void send(int type, JsonObject body) {
      byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
      try {
        out.write(new byte[] {(byte) (bytes.length >> 8), (byte) bytes.length, 1, (byte) type});
        out.write(bytes);
        out.flush();
      } catch (IOException gone) {
        // The reader thread sees the closed socket and ends the session.
      }
    }
  }

  final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
  final List<Session> sessions = new CopyOnWriteArrayList<>();
  private final ServerSocket server;
  private long nextSession = 1;

  ChatServer() throws IOException {
    server = new ServerSocket(CHAT_PORT, 50, InetAddress.getLoopbackAddress());
    Thread acceptor = new Thread(() -> {
      while (!server.isClosed()) {
        try {
          Socket socket = server.accept();
          new Thread(() -> serve(socket), "chat-session").start();
        } catch (IOException closed) {
          return;
        }
      }
    }, "chat-acceptor");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  void stop() throws IOException {
    server.close();
    for (Session session : sessions) leave(session);
  }

  private void serve(Socket socket) {
    Session session = null;
    try (Socket s = socket; DataInputStream in = new DataInputStream(s.getInputStream())) {
      while (true) {
        int length = in.readUnsignedShort();
        in.readByte();
        int type = in.readUnsignedByte();
        byte[] body = new byte[length];
        in.readFully(body);
        if (type == HEARTBEAT && session != null) {
          session.send(HEARTBEAT, null);
        } else if (type == LOGIN && session == null) {
          session = login(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(), s);
          if (session == null) return;
        }
      }
    } catch (IOException | RuntimeException closed) {
      // The client went away.
    } finally {
      if (session != null) leave(session);
    }
  }

  private Session login(JsonObject login, Socket socket) throws IOException {
    String token = Accounts.text(login, "token");
    Ticket ticket = tickets.get(token);
    if (ticket == null || !ticket.roomId.equals(Accounts.text(login, "roomid"))) {
      JsonObject refused = new JsonObject();
      refused.addProperty("loginack", 1);
      refused.addProperty("reason", 1);
      new Session(0, null, null, null, socket.getOutputStream()).send(LOGIN_ACK, refused);
      return null;
    }
    Session session;
    synchronized (this) {
      session = new Session(nextSession++, ticket.roomId, ticket.userpara, token, socket.getOutputStream());
    }
    JsonObject ack = new JsonObject();
    ack.addProperty("sessionid", session.id);
    ack.addProperty("loginack", 0);
    session.send(LOGIN_ACK, ack);
    sessions.add(session);
    JsonArray users = new JsonArray();
    for (Session other : inRoom(session.roomId)) users.add(somebody(other));
    JsonObject para = new JsonObject();
    para.addProperty("sessionid", session.id);
    para.add("users", users);
    session.send(SESSION_PARA, para);
    for (Session other : inRoom(session.roomId)) if (other != session) other.send(SOMEBODY_IN, somebody(session));
    return session;
  }

  private void leave(Session session) {
    if (!sessions.remove(session)) return;
    JsonObject out = new JsonObject();
    out.addProperty("sessionid", session.id);
    for (Session other : inRoom(session.roomId)) other.send(SOMEBODY_OUT, out);
  }

  private static JsonObject somebody(Session session) {
    JsonObject in = new JsonObject();
    in.addProperty("sessionid", session.id);
    in.add("userpara", session.userpara);
    return in;
  }

  List<Session> inRoom(String roomId) {
    List<Session> list = new ArrayList<>();
    for (Session session : sessions) if (session.roomId.equals(roomId)) list.add(session);
    return list;
  }

  Session byToken(String chatToken) {
    for (Session session : sessions) if (session.chatToken.equals(chatToken)) return session;
    return null;
  }

  /**
   * A chat message (125) from the session of the chat token: to the whole room, or with a
   * tosessionid only to that session and the sender.
   */
  void send(String roomId, Session from, long toSession, JsonObject chatdata) {
    JsonObject chat = new JsonObject();
    chat.addProperty("sessionid", from == null ? 0 : from.id);
    chat.addProperty("tosessionid", toSession);
    chat.addProperty("chatdata", chatdata.toString());
    for (Session session : inRoom(roomId)) {
      if (toSession == 0 || session.id == toSession || session == from) session.send(CHAT, chat);
    }
  }
}
