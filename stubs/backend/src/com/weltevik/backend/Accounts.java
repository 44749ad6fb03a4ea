/*
 * Part of the backend stand-in: users, passwords, session tokens, profile changes and the push
 * devices bound to each user.
 */
package com.weltevik.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class Accounts {
  private final Map<String, JsonObject> byAccount = new HashMap<>();
  private final Map<String, JsonObject> byToken = new HashMap<>();
  final Map<String, Long> devices = new HashMap<>();
  private long nextUid = 10000;

  Accounts(BackendServer server) {
    for (JsonElement user : server.seed.getAsJsonArray("users")) {
      JsonObject u = user.getAsJsonObject();
      byAccount.put(u.get("account").getAsString(), u);
      nextUid = Math.max(nextUid, u.get("uid").getAsLong() + 1);
    }
    server.route("/api/login", body -> {
      JsonObject user = byAccount.get(text(body, "account"));
      if (user == null || !user.get("password").getAsString().equals(text(body, "password"))) {
        throw new BackendServer.Refusal(1001, "账号或密码错误");
      }
      return session(user);
    });
    server.route("/api/register", body -> {
      String account = text(body, "account");
      String password = text(body, "password");
      if (account.isEmpty() || password.isEmpty()) throw new BackendServer.Refusal(1002, "用户名和密码不能为空");
      if (byAccount.containsKey(account)) throw new BackendServer.Refusal(1003, "该账号已被注册");
      JsonObject user = new JsonObject();
      user.addProperty("uid", nextUid++);
      user.addProperty("account", account);
      user.addProperty("password", password);
      user.addProperty("nickname", account);
      user.addProperty("sex", "0");
      user.addProperty("sign", "");
      user.addProperty("icon", "avatar/1.png");
      user.addProperty("coin", 0);
      byAccount.put(account, user);
      return session(user);
    });
    server.route("/api/user/info", body -> withUser(BackendServer.ok(), user(body)));
    server.route("/api/user/modify", body -> {
      JsonObject user = user(body);
      String type = text(body, "update_type");
      String value = text(body, "update_value");
      if (!type.matches("nickname|sex|sign|icon")) throw new BackendServer.Refusal(1004, "不支持的修改项");
      if (type.equals("sex") && !value.matches("[01]")) throw new BackendServer.Refusal(1005, "性别只能是男或女");
      if (type.equals("nickname") && value.isEmpty()) throw new BackendServer.Refusal(1006, "昵称不能为空");
      user.addProperty(type, value);
      return BackendServer.ok();
    });
    server.route("/api/logout", body -> {
      byToken.remove(text(body, "_token"));
      return BackendServer.ok();
    });
    server.route("/api/push/bind", body -> {
      devices.put(text(body, "device_token"), user(body).get("uid").getAsLong());
      return BackendServer.ok();
    });
    server.route("/api/push/unbind", body -> {
      devices.remove(text(body, "device_token"));
      return BackendServer.ok();
    });
  }

  /** The user whose session token the request carries; refused without one. */
  JsonObject user(JsonObject body) throws BackendServer.Refusal {
    JsonObject user = byToken.get(text(body, "_token"));
    if (user == null) throw new BackendServer.Refusal(401, "登录已失效，请重新登录");
    return user;
  }

  JsonObject byUid(long uid) {
    for (JsonObject user : byAccount.values()) if (user.get("uid").getAsLong() == uid) return user;
    return null;
  }

  private JsonObject session(JsonObject user) {
    String token = UUID.randomUUID().toString();
    byToken.put(token, user);
    JsonObject answer = BackendServer.ok();
    answer.addProperty("token", token);
    return withUser(answer, user);
  }

  static JsonObject withUser(JsonObject answer, JsonObject user) {
    JsonObject info = new JsonObject();
    for (String key : new String[] {"uid", "icon", "nickname", "sex", "sign", "coin"}) info.add(key, user.get(key));
    answer.add("user_info", info);
    return answer;
  }

  static String text(JsonObject body, String key) {
    JsonElement value = body.get(key);
    return value == null || value.isJsonNull() ? "" : value.getAsString();
  }
}
