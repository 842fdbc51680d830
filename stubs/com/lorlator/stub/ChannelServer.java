/*
 * Stand-in for the channel's account and payment server, which cannot be had here: a small HTTP
 * server on this machine. It knows the one app (id and key) it is started with and signs its init;
 * standing in for the SMS gateway it "texts" a fresh six-digit code by printing it, then checks it at
 * login and gives the number's uid, a token and the birthday it was started with; it keeps and prints
 * role reports and orders, and, standing in for billing, answers every order unpaid.
 */
package com.lorlator.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChannelServer {
	/** Role reports and orders as they came, each with its "path". */
	public final List<Map<String, String>> received = new CopyOnWriteArrayList<>();
	/** The code texted to each number, until it logs in. */
	public final Map<String, String> codes = new ConcurrentHashMap<>();
	public volatile String sign;
	private final HttpServer server;
	private final Random random = new Random();

	public ChannelServer(int port, final String appId, final String appKey, final Map<String, String> birthdays) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> p = new HashMap<>();
				try (Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8")) {
					for (String pair : in.useDelimiter("\\A").hasNext() ? in.next().split("&") : new String[0]) {
						String[] kv = pair.split("=", 2);
						p.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
					}
				}
				String path = exchange.getRequestURI().getPath().substring(1);
				JSONObject o = new JSONObject();
				try {
					if (p.containsKey("appid") && !(appId.equals(p.get("appid")) && appKey.equals(p.get("appkey")))) {
						o.put("code", 1).put("msg", "Unknown app");
					} else if (path.equals("init")) {
						sign = UUID.randomUUID().toString();
						o.put("code", 0).put("sign", sign);
					} else if (path.equals("code")) {
						String code = String.format("%06d", random.nextInt(1000000));
						codes.put(p.get("phone"), code);
						System.out.println("[channel server] SMS to " + p.get("phone") + ": your code is " + code);
						o.put("code", 0);
					} else if (path.equals("login")) {
						String phone = p.get("phone");
						if (codes.remove(phone, p.get("code"))) {
							o.put("code", 0).put("uid", UUID.nameUUIDFromBytes(phone.getBytes("UTF-8")).toString())
									.put("gametoken", UUID.randomUUID().toString()).put("sessid", UUID.randomUUID().toString())
									.put("time", "" + System.currentTimeMillis() / 1000)
									.put("birthday", birthdays.containsKey(phone) ? birthdays.get(phone) : "");
						} else {
							o.put("code", 1).put("msg", "Wrong code");
						}
					} else if (path.equals("role") || path.equals("pay")) {
						p.put("path", path);
						received.add(p);
						System.out.println("[channel server] " + path + " " + p);
						o.put("code", 0);
						if (path.equals("pay")) {
							o.put("paid", false).put("msg", "Unpaid: no billing on this server");
						}
					} else {
						o.put("code", 1).put("msg", "Unknown call " + path);
					}
				} catch (Exception e) {
					throw new IOException(e);
				}
				byte[] body = o.toString().getBytes("UTF-8");
				exchange.getResponseHeaders().set("Connection", "close");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}
