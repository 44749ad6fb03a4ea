/*
 * Part of the backend stand-in: balances (each user's coins), recharges and the records of
 * recharges and gifts; Courses asks it whether a course payment is paid. It is a billing stand-in: it answers every payment unpaid, unless a test's
 * own call to answerPaid(true) has made it answer paid; a paid recharge adds its amount to the
 * user's coins (1 元 = 1 U币) and is recorded.
 */
package com.weltevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Billing {
  static final int PAGE_SIZE = 10;
  private boolean answerPaid;
  private int nextOrder = 1;
  final Map<Long, List<JsonObject>> recharges = new HashMap<>();
  final Map<Long, List<JsonObject>> gifts = new HashMap<>();

  Billing(BackendServer server) {
    for (JsonElement record : server.seed.getAsJsonArray("recharge_records")) add(recharges, record.getAsJsonObject());
    for (JsonElement record : server.seed.getAsJsonArray("gift_records")) add(gifts, record.getAsJsonObject());
    server.route("/api/pay/recharge", body -> {
      JsonObject user = server.accounts.user(body);
      int money = body.has("money") ? body.get("money").getAsInt() : 0;
      String payMode = Accounts.text(body, "pay_mode");
      if (money <= 0 || !payMode.matches("alipay|weixin")) throw new BackendServer.Refusal(2002, "充值信息有误");
      String orderId = "R" + (nextOrder++);
      if (!answerPaid) throw new BackendServer.Refusal(2001, "订单" + orderId + "未支付");
      user.addProperty("coin", user.get("coin").getAsInt() + money);
      JsonObject record = new JsonObject();
      record.addProperty("uid", user.get("uid").getAsLong());
      record.addProperty("order_id", orderId);
      record.addProperty("money", money);
      record.addProperty("pay_mode", payMode);
      record.addProperty("add_time", now());
      add(recharges, record);
      return BackendServer.ok();
    });
    server.route("/api/record/recharge", body -> page(recharges, server.accounts.user(body), body));
    server.route("/api/record/gift", body -> page(gifts, server.accounts.user(body), body));
  }

  /** Only a test calls this: from then on payments answer paid (true) or unpaid (false). */
  public void answerPaid(boolean paid) {
    answerPaid = paid;
  }

  boolean answersPaid() {
    return answerPaid;
  }

  static void add(Map<Long, List<JsonObject>> records, JsonObject record) {
    records.computeIfAbsent(record.get("uid").getAsLong(), uid -> new ArrayList<>()).add(0, record);
  }

  static JsonObject page(Map<Long, List<JsonObject>> records, JsonObject user, JsonObject body) {
    return page(records.getOrDefault(user.get("uid").getAsLong(), new ArrayList<>()), body);
  }

  /** One page of a list, newest first: {"data":{"current_page":n,"data":[...]}}. */
  static JsonObject page(List<JsonObject> list, JsonObject body) {
    int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
    JsonArray items = new JsonArray();
    for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) items.add(list.get(i));
    JsonObject data = new JsonObject();
    data.addProperty("current_page", page);
    data.add("data", items);
    JsonObject answer = BackendServer.ok();
    answer.add("data", data);
    return answer;
  }

  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
  }
}
