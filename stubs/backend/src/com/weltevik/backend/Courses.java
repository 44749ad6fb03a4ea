/*
 * Part of the backend stand-in: courses page by page, a course's detail by one of its videos
 * (with is_buy for the token's user, and the video's url only when it is true), course orders (unpaid unless a test made the billing answer
 * paid; a paid order makes the course bought) and the recorded videos of a team page by page.
 */
package com.weltevik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Courses {
  /** "uid/course uuid" of each course bought. */
  private final Set<String> bought = new HashSet<>();

  Courses(BackendServer server) {
    server.route("/api/course/list", body -> {
      List<JsonObject> list = new ArrayList<>();
      for (JsonElement element : server.seed.getAsJsonArray("courses")) {
        JsonObject course = element.getAsJsonObject();
        JsonObject item = new JsonObject();
        for (String key : new String[] {"name", "teacher", "price", "img"}) item.add(key, course.get(key));
        item.add("video_uuid", course.getAsJsonArray("videos").get(0).getAsJsonObject().get("uuid"));
        list.add(item);
      }
      JsonObject page = Billing.page(list, body);
      JsonObject data = new JsonObject();
      data.add("courses", page.get("data"));
      page.add("data", data);
      return page;
    });
    server.route("/api/course/detail", body -> {
      String videoUuid = Accounts.text(body, "uuid");
      for (JsonElement element : server.seed.getAsJsonArray("courses")) {
        JsonObject course = element.getAsJsonObject();
        for (JsonElement video : course.getAsJsonArray("videos")) {
          if (!video.getAsJsonObject().get("uuid").getAsString().equals(videoUuid)) continue;
          JsonObject courses = new JsonObject();
          for (String key : new String[] {"uuid", "name", "price", "teacher", "teacher_icon", "teacher_desc", "content"}) {
            courses.add(key, course.get(key));
          }
          JsonArray sections = new JsonArray();
          for (JsonElement v : course.getAsJsonArray("videos")) {
            JsonObject section = new JsonObject();
            section.add("uuid", v.getAsJsonObject().get("uuid"));
            section.add("name", v.getAsJsonObject().get("name"));
            sections.add(section);
          }
          courses.add("course_videos", sections);
          JsonObject data = new JsonObject();
          data.add("courses", courses);
          boolean isBuy = isBought(server, body, course.get("uuid").getAsString());
          // The video's address goes only to a buyer.
          JsonObject shown = video.getAsJsonObject().deepCopy();
          if (!isBuy) shown.remove("url");
          data.add("course_video", shown);
          data.addProperty("is_buy", isBuy);
          JsonObject answer = BackendServer.ok();
          answer.add("data", data);
          return answer;
        }
      }
      throw new BackendServer.Refusal(6001, "课程不存在");
    });
    server.route("/api/course/pay", body -> {
      JsonObject user = server.accounts.user(body);
      if (!Accounts.text(body, "pay_mode").matches("alipay|weixin")) throw new BackendServer.Refusal(2002, "支付方式有误");
      if (!server.billing.answersPaid()) throw new BackendServer.Refusal(2001, "订单未支付");
      bought.add(user.get("uid").getAsString() + "/" + Accounts.text(body, "uuid"));
      return BackendServer.ok();
    });
    server.route("/api/video/list", body -> {
      List<JsonObject> list = new ArrayList<>();
      for (JsonElement video : server.seed.getAsJsonArray("videos")) {
        if (video.getAsJsonObject().get("invite_code").getAsString().equals(Accounts.text(body, "invite_code"))) {
          list.add(video.getAsJsonObject());
        }
      }
      return Billing.page(list, body);
    });
  }

  private boolean isBought(BackendServer server, JsonObject body, String courseUuid) throws BackendServer.Refusal {
    if (Accounts.text(body, "_token").isEmpty()) return false;
    return bought.contains(server.accounts.user(body).get("uid").getAsString() + "/" + courseUuid);
  }
}
