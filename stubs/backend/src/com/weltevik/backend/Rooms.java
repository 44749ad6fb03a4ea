/*
 * Part of the backend stand-in: live rooms by id or English name, entering a room (its info and
 * a chat token for the chat server), following, the room's earlier chat messages, sending chat
 * messages, the rich-text posts and the teletext rooms page by page.
 */
package com.weltevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Rooms {
  static final int BACKUP_SIZE = 20;
  final Map<String, JsonObject> byId = new LinkedHashMap<>();
  private final Map<String, List<JsonObject>> backups = new HashMap<>();
  private final Map<Long, Set<String>> follows = new HashMap<>();
  private long nextMessage = 1;
  private long nextGuest = 1;

  Rooms(BackendServer server, ChatServer chat) {
    for (JsonElement element : server.seed.getAsJsonArray("rooms")) {
      JsonObject room = element.getAsJsonObject();
      String id = room.get("room_id").getAsString();
      byId.put(id, room);
      List<JsonObject> backup = new ArrayList<>();
      for (JsonElement message : array(room, "backup")) {
        JsonObject m = message.getAsJsonObject();
        m.addProperty("msgId", nextMessage++);
        backup.add(m);
      }
      backups.put(id, backup);
    }
    server.route("/api/room/init", body -> {
      JsonObject room = room(body);
      JsonObject user = Accounts.text(body, "_token").isEmpty() ? null : server.accounts.user(body);
      JsonObject userpara = userpara(room, user);
      String chatToken = UUID.randomUUID().toString();
      chat.tickets.put(chatToken, new ChatServer.Ticket(room.get("room_id").getAsString(), userpara));
      JsonObject roompara = new JsonObject();
      for (String key : new String[] {"room_id", "room_name", "room_icon", "share_url", "notice", "is_live"}) {
        roompara.add(key, room.get(key));
      }
      roompara.addProperty("chat_token", chatToken);
      roompara.addProperty("serverip", "127.0.0.1");
      roompara.addProperty("serverport", ChatServer.CHAT_PORT);
      roompara.add("lookserverip", room.get("video_src"));
      JsonObject data = new JsonObject();
      data.add("room_id", room.get("room_id"));
      data.addProperty("logined", user != null);
      data.add("userpara", userpara);
      data.addProperty("userpara_b64", Base64.getEncoder().encodeToString(userpara.toString().getBytes(StandardCharsets.UTF_8)));
      data.add("notice", room.get("notice"));
      data.add("content", room.get("content"));
      data.add("welcome", room.get("welcome"));
      data.add("roompara", roompara);
      JsonObject answer = BackendServer.ok();
      answer.add("data", data);
      return answer;
    });
    server.route("/api/room/follow", body -> {
      JsonObject user = server.accounts.user(body);
      follows.computeIfAbsent(user.get("uid").getAsLong(), uid -> new HashSet<>()).add(room(body).get("room_id").getAsString());
      return BackendServer.ok();
    });
    server.route("/api/chat/backup", body -> {
      JsonArray list = new JsonArray();
      for (JsonObject message : backups.get(room(body).get("room_id").getAsString())) list.add(message);
      JsonObject answer = BackendServer.ok();
      answer.add("data", list);
      return answer;
    });
    server.route("/api/chat/send", body -> {
      JsonObject user = server.accounts.user(body);
      String roomId = room(body).get("room_id").getAsString();
      String msg = Accounts.text(body, "msg");
      if (msg.trim().isEmpty()) throw new BackendServer.Refusal(3002, "消息不能为空");
      long to = body.has("tosessionid") ? body.get("tosessionid").getAsLong() : 0;
      JsonObject message = new JsonObject();
      message.addProperty("type", to == 0 ? 0 : 1);
      message.addProperty("msgId", nextMessage++);
      message.add("uid", user.get("uid"));
      message.add("nickname", user.get("nickname"));
      message.addProperty("msg", msg);
      if (to == 0) {
        List<JsonObject> backup = backups.get(roomId);
        backup.add(message);
        if (backup.size() > BACKUP_SIZE) backup.remove(0);
      }
      chat.send(roomId, chat.byToken(Accounts.text(body, "chat_token")), to, message);
      return BackendServer.ok();
    });
    server.route("/api/teletext/list", body -> {
      List<JsonObject> list = new ArrayList<>();
      for (JsonObject room : byId.values()) {
        if (!room.has("teletext")) continue;
        JsonObject item = new JsonObject();
        for (String key : new String[] {"room_id", "eng_name", "password", "room_name", "room_icon"}) item.add(key, room.get(key));
        JsonArray posts = array(room, "rich_posts");
        item.add("content", posts.size() > 0 ? posts.get(0).getAsJsonObject().get("content") : room.get("notice"));
        item.add("add_time_str", posts.size() > 0 ? posts.get(0).getAsJsonObject().get("add_time_str") : null);
        list.add(item);
      }
      return Billing.page(list, body);
    });
    server.route("/api/rich/history", body -> Billing.page(listOf(array(room(body), "rich_posts")), body));
  }

  JsonObject room(JsonObject body) throws BackendServer.Refusal {
    JsonObject room = byId.get(Accounts.text(body, "room_id"));
    if (room == null) {
      for (JsonObject r : byId.values()) if (r.get("eng_name").getAsString().equals(Accounts.text(body, "eng_name"))) room = r;
    }
    if (room == null) throw new BackendServer.Refusal(3001, "房间不存在");
    return room;
  }

  /** The user's data in the room: staff keep their room level, users are level 1, guests 0. */
  private JsonObject userpara(JsonObject room, JsonObject user) {
    JsonObject para = new JsonObject();
    long uid = user == null ? 0 : user.get("uid").getAsLong();
    String nickname = user == null ? "游客" + (nextGuest++) : user.get("nickname").getAsString();
    int level = user == null ? 0 : 1;
    for (JsonElement staff : array(room, "staff")) {
      if (staff.getAsJsonObject().get("uid").getAsLong() == uid) level = staff.getAsJsonObject().get("levelinroom").getAsInt();
    }
    para.addProperty("uid", uid);
    para.addProperty("gid", user == null ? 900000 + nextGuest : uid);
    para.add("room_id", room.get("room_id"));
    para.addProperty("levelinroom", level);
    para.addProperty("nickname_b64", Base64.getEncoder().encodeToString(nickname.getBytes(StandardCharsets.UTF_8)));
    para.add("icon", user == null ? null : user.get("icon"));
    return para;
  }

  /** The room's list under the key; a room the seed gives none has an empty one. */
  static JsonArray array(JsonObject room, String key) {
    return room.has(key) ? room.getAsJsonArray(key) : new JsonArray();
  }

  static List<JsonObject> listOf(JsonArray array) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement element : array) list.add(element.getAsJsonObject());
    return list;
  }
}
