/*
 * Another chat participant in a room, built like the app does it. The constructor asks the
 * backend's api/room/init for the room data, then connects to the serverip and serverport it
 * names. It sends a type 110 login frame and blocks until it reads the type 111 frame with its
 * sessionid and then a type 112 frame. Tests then use send and next to talk and listen on the
 * socket, and close it with try-with-resources.
 */
package com.weltevik.finacetv;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** A second chat client in a room, as another app would be: room init over HTTP, then the socket. */
class ChatClient implements AutoCloseable {
  final JsonObject room;
  final long session;
  private final Socket socket;
  private final DataInputStream in;
  private final DataOutputStream out;

  ChatClient(BackendTest test, String token, String roomId) throws Exception {
    room = test.post("api/room/init", "{\"room_id\":\"" + roomId + "\",\"_token\":\"" + token + "\"}").getAsJsonObject("data");
    JsonObject para = room.getAsJsonObject("roompara");
    socket = new Socket(para.get("serverip").getAsString(), para.get("serverport").getAsInt());
    // A 10 second read timeout makes next() throw SocketTimeoutException instead of blocking
    // forever when the expected frame never comes.
    socket.setSoTimeout(10_000);
    in = new DataInputStream(socket.getInputStream());
    out = new DataOutputStream(socket.getOutputStream());
    JsonObject login = new JsonObject();
    login.addProperty("roomid", Integer.parseInt(roomId));
    // The login carries the base64 user data and the chat token from the init answer, and roomid
    // as a number, not a string.
    login.addProperty("appdata", room.get("userpara_b64").getAsString());
    login.addProperty("token", para.get("chat_token").getAsString());
    send(110, login.toString());
    // next() skips any frames of other types that arrive before the ack.
    session = next(111).get("sessionid").getAsLong();
    next(112);
  }

  void send(int type, String body) throws IOException {
    frame(out, type, body);
  }

  /** Writes one frame as the chat server and ChatService frame it. */
  static void frame(DataOutputStream out, int type, String body) throws IOException {
    // Frame layout: 2-byte big-endian byte length of the UTF-8 body, one byte 1, one byte type,
    // then the body. For example, body {} gives 00 02 01 type 7B 7D. writeShort keeps only the low
    // 16 bits, so bodies must stay under 65536 bytes.
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    out.writeShort(bytes.length);
    out.writeByte(1);
    out.writeByte(type);
    out.write(bytes);
    out.flush();
  }

  /** The body of the next frame of the type, skipping others. */
  JsonObject next(int type) throws IOException {
    while (true) {
      int length = in.readUnsignedShort();
      // The constant byte is read and ignored; only the type selects frames.
      in.readByte();
      int frameType = in.readUnsignedByte();
      byte[] body = new byte[length];
      // readFully blocks until the whole body has arrived, so a body split across TCP packets is
      // still read as one frame.
      in.readFully(body);
      if (frameType == type) return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }

  @Override public void close() throws IOException {
    socket.close();
  }
}
