/*
 * Part of the backend stand-in: the gift list with prices and the user's coins, and sending a
 * gift: refused when the coins are short, else the coins fall by price x count, a gift record
 * is stored and the room's sockets get the gift as a chat message.
 */
package com.weltevik.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Gifts {

  Gifts(BackendServer server) {
    server.route("/api/gift/list", body -> {
      JsonObject user = server.accounts.user(body);
      JsonObject answer = BackendServer.ok();
      answer.add("gift_img_url", server.seed.get("gift_img_url"));
      answer.add("gift_list", server.seed.get("gifts"));
      answer.addProperty("my_coin", user.get("coin").getAsString());
      return answer;
    });
    server.route("/api/gift/send", body -> {
      JsonObject user = server.accounts.user(body);
      String roomId = server.rooms.room(body).get("room_id").getAsString();
      JsonObject gift = null;
      for (JsonElement g : server.seed.getAsJsonArray("gifts")) {
        if (g.getAsJsonObject().get("gift_id").getAsLong() == body.get("gift_id").getAsLong()) gift = g.getAsJsonObject();
      }
      int count = body.get("gift_sum").getAsInt();
      if (gift == null || count <= 0) throw new BackendServer.Refusal(5002, "礼物信息有误");
      int cost = gift.get("price").getAsInt() * count;
      int coins = user.get("coin").getAsInt();
      if (coins < cost) throw new BackendServer.Refusal(5001, "U币不足，请充值");
      JsonObject receiver = server.accounts.byUid(body.get("to_uid").getAsLong());
      if (receiver == null) throw new BackendServer.Refusal(5003, "接收人不存在");
      user.addProperty("coin", coins - cost);
      JsonObject record = new JsonObject();
      record.add("uid", user.get("uid"));
      record.add("gift_name", gift.get("name"));
      record.addProperty("gift_sum", count);
      record.addProperty("coin", cost);
      record.add("to_nickname", receiver.get("nickname"));
      record.addProperty("add_time", Billing.now());
      Billing.add(server.billing.gifts, record);
      JsonObject message = new JsonObject();
      message.addProperty("type", 0);
      message.add("uid", user.get("uid"));
      message.add("nickname", user.get("nickname"));
      message.addProperty("msg", "送给" + receiver.get("nickname").getAsString() + " " + gift.get("name").getAsString() + " x" + count);
      server.chat.send(roomId, null, 0, message);
      return BackendServer.ok();
    });
  }
}
