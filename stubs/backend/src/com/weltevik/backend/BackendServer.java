/*
 * Stand-in for the app's backend (its HTTP API and chat server cannot be had). One small program:
 * an HTTP JSON API on the JDK's HttpServer, answering in the shapes of the app's beans, with its
 * state in memory, seeded from backend-seed.json. Each request posts a JSON body; each answer is
 * {"code":0,...} on success or {"code":n,"msg":"..."} on a refusal; /static/ serves the pictures the
 * data names from the PNG files beside the seed. ChatServer beside it plays the
 * chat server. A client without a known
 * session gets a persistent "sid" cookie, as the real server's sessions do.
 *
 * Start: see README.md. Tests start it in-process with BackendServer.start().
 */
package com.weltevik.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
  /** The port the app's api_base_url names. */
  public static final int HTTP_PORT = 18080;

  private final Gson gson = new Gson();
  private final Map<String, Route> routes = new HashMap<>();
  private final Set<String> sessions = ConcurrentHashMap.newKeySet();
  final JsonObject seed;
  final Accounts accounts;
  public final Billing billing;
  final ChatServer chat;
  final Rooms rooms;
  private HttpServer http;

  interface Route {
    Object handle(JsonObject body) throws Refusal;
  }

  /** A request the backend refuses; the client gets the code and the message. */
  static class Refusal extends Exception {
    final int code;

    Refusal(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  public BackendServer() {
    try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
      seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (IOException e) {
      throw new IllegalStateException("cannot read backend-seed.json", e);
    }
    accounts = new Accounts(this);
    billing = new Billing(this);
    try {
      chat = new ChatServer();
    } catch (IOException e) {
      throw new IllegalStateException("cannot listen on the chat port " + ChatServer.CHAT_PORT, e);
    }
    rooms = new Rooms(this, chat);
    new Teams(this, rooms);
    new Gifts(this);
    new Courses(this);
  }

  public static BackendServer start() throws IOException {
    BackendServer server = new BackendServer();
    server.listen(HTTP_PORT);
    return server;
  }

  public static void main(String[] args) throws IOException {
    start();
    System.out.println("backend stand-in: http://127.0.0.1:" + HTTP_PORT + "/, chat on port " + ChatServer.CHAT_PORT);
  }

  /**
   * A chat server notice to the room's sessions (101 re-init, 114 kicked out, 124 chat on or off),
   * as an admin's action on the real server sends it. Only a test's own call sends one.
   */
  public void chatNotice(String roomId, int type, String body) {
    JsonObject notice = JsonParser.parseString(body).getAsJsonObject();
    for (ChatServer.Session session : chat.inRoom(roomId)) session.send(type, notice);
  }

  void route(String path, Route route) {
    routes.put(path, route);
  }

  private void listen(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::handle);
    http.start();
  }

  public void stop() throws IOException {
    http.stop(0);
    chat.stop();
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String cookie = exchange.getRequestHeaders().getFirst("Cookie");
    String sid = cookie == null ? null : cookie.replaceAll(".*\\bsid=([^;]*).*", "$1");
    if (sid == null || !sessions.contains(sid)) {
      sid = UUID.randomUUID().toString();
      sessions.add(sid);
      exchange.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/; Max-Age=2592000");
    }
    if (exchange.getRequestURI().getPath().startsWith("/static/")) {
      servePicture(exchange);
      return;
    }
    Object answer;
    Route route = routes.get(exchange.getRequestURI().getPath());
    if (route == null) {
      answer = error(404, "not found");
    } else {
      try (InputStream in = exchange.getRequestBody()) {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        answer = route.handle(text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject());
      } catch (Refusal refusal) {
        answer = error(refusal.code, refusal.getMessage());
      }
    }
    byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** A picture the data names (room icons, gifts, avatars): a PNG file beside the seed. */
  private void servePicture(HttpExchange exchange) throws IOException {
    try (InputStream in = BackendServer.class.getResourceAsStream(exchange.getRequestURI().getPath());
         OutputStream out = exchange.getResponseBody()) {
      if (in == null) {
        exchange.sendResponseHeaders(404, -1);
        return;
      }
      byte[] bytes = in.readAllBytes();
      exchange.getResponseHeaders().add("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, bytes.length);
      out.write(bytes);
    }
  }

  static JsonObject ok() {
    JsonObject answer = new JsonObject();
    answer.addProperty("code", 0);
    answer.addProperty("msg", "ok");
    return answer;
  }

  static JsonObject error(int code, String message) {
    JsonObject answer = new JsonObject();
    answer.addProperty("code", code);
    answer.addProperty("msg", message);
    return answer;
  }
}
