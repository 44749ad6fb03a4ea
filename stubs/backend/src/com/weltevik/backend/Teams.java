/*
 * Part of the backend stand-in: teams by their code (the invite code): a team's hall with its
 * banners, rooms and recommended teams; all rooms and all teams page by page.
 */
package com.weltevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Teams {
  private final Map<String, JsonObject> byCode = new LinkedHashMap<>();

  Teams(BackendServer server, Rooms rooms) {
    for (JsonElement team : server.seed.getAsJsonArray("teams")) {
      byCode.put(team.getAsJsonObject().get("code").getAsString(), team.getAsJsonObject());
    }
    server.route("/api/team/hall", body -> {
      String code = Accounts.text(body, "invite_code");
      JsonObject team = code.isEmpty() ? null : byCode.get(code);
      if (team == null) throw new BackendServer.Refusal(4001, "邀请码无效");
      JsonArray roomList = new JsonArray();
      for (JsonObject room : rooms.byId.values()) {
        if (room.get("team").getAsString().equals(team.get("code").getAsString())) roomList.add(listed(room));
      }
      JsonArray recommended = new JsonArray();
      for (JsonElement recommend : team.getAsJsonArray("recommend")) recommended.add(listed(byCode.get(recommend.getAsString())));
      JsonObject data = new JsonObject();
      data.add("team_name", team.get("team_name"));
      data.add("home_display", team.get("home_display"));
      data.add("banners", team.get("banners"));
      data.add("rooms_list", roomList);
      data.add("recommend_team_list", recommended);
      JsonObject answer = BackendServer.ok();
      answer.add("data", data);
      return answer;
    });
    server.route("/api/room/all", body -> {
      List<JsonObject> list = new ArrayList<>();
      for (JsonObject room : rooms.byId.values()) list.add(listed(room));
      return Billing.page(list, body);
    });
    server.route("/api/team/recommend", body -> {
      List<JsonObject> list = new ArrayList<>();
      for (JsonObject team : byCode.values()) list.add(listed(team));
      return Billing.page(list, body);
    });
  }

  /** A room or a team as the lists show it. */
  private static JsonObject listed(JsonObject entry) {
    JsonObject item = new JsonObject();
    if (entry.has("code")) {
      item.add("name", entry.get("team_name"));
      item.add("team_icon", entry.get("team_icon"));
      item.add("eng_name", entry.get("code"));
      return item;
    }
    for (String key : new String[] {"room_id", "room_name", "eng_name", "f_name", "room_user", "password"}) {
      item.add(key, entry.get(key));
    }
    item.add("icon", entry.get("room_icon"));
    item.add("room_live_state", entry.get("is_live"));
    item.add("service_qq", new JsonArray());
    return item;
  }
}
