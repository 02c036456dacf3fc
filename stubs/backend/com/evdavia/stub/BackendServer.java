// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers every path of network/Api.kt under /api/app/v1/ with the JSON that model/*.kt reads.
// State (accounts, tokens, codes, profiles, addresses, carts, orders, merch redemptions, scans,
// reviews) lives in memory per instance, over the seed data in stubs/backend/seed.json.
package com.evdavia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
  private static final String BASE = "/api/app/v1/";
  private static final String[] LEVELS = {"bronze", "silver", "gold", "platinum"};
  private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("MMM d yyyy hh:mm a", Locale.ENGLISH);
  private static final DateTimeFormatter DOB_OUT = DateTimeFormatter.ofPattern("MMM/dd/yyyy", Locale.US);
  private static final DateTimeFormatter REVIEW_DATE = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);
  private static final String[] SERVE = {"", "60-65 °F", "45-50 °F", "45-50 °F", "40-45 °F", "43-47 °F"};

  private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  private final SecureRandom rnd = new SecureRandom();
  private final HttpServer http;
  private ExecutorService pool;

  // seed (read-only)
  private final JsonObject init;
  private final Map<String, JsonObject> wineries = new LinkedHashMap<>(), wines = new LinkedHashMap<>(), merch = new LinkedHashMap<>();
  private final Map<Integer, String> wineTypes = new HashMap<>(), capTypes = new HashMap<>(), grapeTypes = new HashMap<>();
  private final int reviewGold, reviewSilver, pageSize;

  // state
  private final List<Rev> reviews = new ArrayList<>();
  private final Map<String, Account> accounts = new LinkedHashMap<>();
  private final Map<String, Account> tokens = new HashMap<>();
  private final Map<String, Verification> verifications = new HashMap<>();
  private final Map<String, String> lastCodes = new HashMap<>();
  private final Set<String> deviceUids = new HashSet<>();
  private final List<Map<String, Object>> supportMessages = new ArrayList<>();
  private int nextAddressId = 1, nextOrderId = 1001;

  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;
    Fail(int code, String message) { super(message); this.code = code; }
  }

  static final class Rev {
    String wine, name, date, review; int overall, taste, value, label;
    double avg() { return (overall + taste + value + label) / 4.0; }
  }

  static final class Verification { String token, accountId, contact, purpose, code; }

  static final class Addr {
    int id; String fullName, phone, address, address2, city, state, zip;
    String label() { return address + (address2.isEmpty() ? "" : ", " + address2) + ", " + city + ", " + state + " " + zip; }
  }

  static final class Scan {
    String uid, wine, date; int silver, gold; double lat, lon; Map<String, Object> rating;
  }

  static final class Order { int id, bottles; Map<String, Object> detail; }

  static final class Account {
    String id, email, phone, password, passwordToken, deleteToken, first, last, gender, cartUid;
    LocalDate dob; int silver, gold; Integer defaultAddress, cartOrderId;
    final List<Addr> addresses = new ArrayList<>();
    final LinkedHashMap<String, Integer> cart = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Scan> scans = new ArrayList<>();
    final List<Map<String, Object>> scanned = new ArrayList<>(), merchHistory = new ArrayList<>();
    Addr def() { for (Addr a : addresses) if (Objects.equals(a.id, defaultAddress)) return a; return null; }
  }

  /** One parsed request; JSON body, form fields and query parameters all land in json. */
  static final class Req {
    final String method, path, auth;
    final JsonObject json = new JsonObject();

    Req(HttpExchange ex, String path) throws IOException {
      this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
      this.path = path;
      this.auth = ex.getRequestHeaders().getFirst("Authorization");
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).contains("x-www-form-urlencoded")) parseForm(body, json);
      else if (!body.isBlank()) {
        try {
          JsonElement e = JsonParser.parseString(body);
          if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> json.add(x.getKey(), x.getValue()));
        } catch (Exception e) { throw new Fail(400, "The request body is not valid JSON."); }
      }
      parseForm(ex.getRequestURI().getRawQuery(), json);
    }

    static void parseForm(String raw, JsonObject into) {
      if (raw == null || raw.isEmpty()) return;
      for (String pair : raw.split("&")) {
        int i = pair.indexOf('=');
        String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
        if (!into.has(k)) into.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
      }
    }

    String str(String k) { String v = st(json, k); return v == null ? null : v.trim(); }

    String need(String k) { return BackendServer.need(json, k); }

    Double num(String k) {
      String s = str(k);
      if (s == null || s.isEmpty()) return null;
      try { return Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail(422, "The " + k.replace('_', ' ') + " must be a number."); }
    }

    int intOf(String k, int def) { Double d = num(k); return d == null ? def : (int) Math.round(d); }

    List<Integer> ints(String k) {
      List<Integer> out = new ArrayList<>();
      JsonElement e = json.get(k);
      if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add((int) Math.round(x.getAsDouble()));
      return out;
    }
  }

  // ---- lifecycle

  public BackendServer(int port) {
    Path seedPath = Path.of(System.getProperty("evdavia.stub.seed", "stubs/backend/seed.json"));
    JsonObject seed;
    try {
      seed = JsonParser.parseString(Files.readString(seedPath)).getAsJsonObject();
    } catch (IOException e) {
      throw new IllegalStateException("[stub] cannot read seed " + seedPath.toAbsolutePath() + " (set -Devdavia.stub.seed)", e);
    }
    init = seed.getAsJsonObject("init");
    JsonObject filters = init.getAsJsonObject("shop_filters");
    titles(filters, "wine_types", wineTypes);
    titles(filters, "cap_types", capTypes);
    titles(filters, "grape_types", grapeTypes);
    for (JsonElement e : seed.getAsJsonArray("wineries")) wineries.put(st(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
    for (JsonElement e : seed.getAsJsonArray("wines")) wines.put(st(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
    for (JsonElement e : seed.getAsJsonArray("merch")) merch.put(st(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
    int[] vintages = vintageBounds();
    filters.addProperty("vintage_start", vintages[0]);
    filters.addProperty("vintage_end", vintages[1]);
    JsonObject rules = seed.getAsJsonObject("rules");
    reviewGold = in(rules, "review_reward_gold");
    reviewSilver = in(rules, "review_reward_silver");
    pageSize = Math.max(1, in(rules, "page_size"));
    for (JsonElement e : seed.getAsJsonArray("reviews")) reviews.add(gson.fromJson(e, Rev.class));
    if (seed.has("accounts")) for (JsonElement e : seed.getAsJsonArray("accounts")) seedAccount(e.getAsJsonObject());
    try {
      http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    } catch (IOException e) {
      throw new IllegalStateException("[stub] cannot bind 127.0.0.1:" + port, e);
    }
    http.createContext("/", this::handle);
  }

  public void start() {
    pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "evdavia-stub"); t.setDaemon(true); return t; });
    http.setExecutor(pool);
    http.start();
    System.out.println("[stub] backend listening on " + baseUrl());
  }

  public void stop() {
    http.stop(0);
    if (pool != null) pool.shutdownNow();
  }

  public int port() { return http.getAddress().getPort(); }

  public String baseUrl() { return "http://127.0.0.1:" + port() + BASE; }

  /** The last verification code "sent" to this email or phone number, or null. */
  public synchronized String lastCode(String emailOrPhone) { return lastCodes.get(norm(emailOrPhone)); }

  public static void main(String[] args) throws InterruptedException {
    int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("evdavia.stub.port", "8080"));
    new BackendServer(port).start();
    Thread.currentThread().join();
  }

  private void handle(HttpExchange ex) throws IOException {
    int status = 200;
    Object body;
    String path = ex.getRequestURI().getPath();
    try {
      if (!path.startsWith(BASE)) throw new Fail(404, "Not found.");
      String p = path.substring(BASE.length()).replaceAll("/+$", "");
      Req r = new Req(ex, p);
      synchronized (this) { body = route(r); }
    } catch (Fail f) {
      status = f.code;
      body = m("message", f.getMessage());
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      body = m("message", "Server error: " + e);
    }
    byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    System.out.println("[stub] " + ex.getRequestMethod() + " " + path + " -> " + status);
  }

  // ---- routing

  private static final Pattern ORDER = Pattern.compile("orders/(\\d+)"), MERCH = Pattern.compile("merches/([^/]+)/(details|redeem)"),
      CHECKOUT = Pattern.compile("shop/(checkout|confirm)/([^/]+)");

  private Object route(Req r) {
    String key = r.method + " " + r.path;
    switch (key) {
      case "GET auth/create-device-uid": { String d = "dev-" + hex(12); deviceUids.add(d); return m("device_uid", d); }
      case "POST auth/register": return register(r);
      case "POST auth/login": return login(r);
      case "POST auth/verify": return verify(r);
      case "POST auth/reset-password": return resetPassword(r);
      case "POST auth/verify-code-resend": return resend(r, false);
      case "POST auth/reset-verify-code-resend": return resend(r, true);
      case "POST auth/set-password": return setPassword(r);
      case "GET app/initialize": return init;
      case "POST account/set-initial-details": return setDetails(r);
      case "GET account/index": return profile(user(r));
      case "GET account/logout": { user(r); tokens.remove(bearer(r)); return m("message", "Logged out."); }
      case "GET account/delete-account": return deleteAccount(r);
      case "POST account/delete-account-confirm": return deleteConfirm(r);
      case "GET account/address/list": { Account a = user(r); List<Object> l = new ArrayList<>(); for (Addr x : a.addresses) l.add(addr(a, x)); return l; }
      case "POST account/address/add": return addAddress(r);
      case "POST account/address/delete": return deleteAddress(r);
      case "POST account/address/set-default": { Account a = user(r); a.defaultAddress = address(a, r).id; return m("message", "Default address updated.", "default_address", addr(a, a.def())); }
      case "GET account/payment-methods/get-secret": { Account a = user(r); return secret(a, 0, false); }
      case "POST shop/list": return shopList(r);
      case "GET shop/details": return shopDetail(r);
      case "GET shop/reviews": return wineReviews(r);
      case "GET shop/winery-items": return wineryItems(r);
      case "GET shop/cart": return cart(user(r));
      case "POST shop/add-to-cart": { Account a = user(r); String w = wine(r.need("wine_bottle_uid")); int q = a.cart.getOrDefault(w, 0); if (q >= 99) throw new Fail(422, "You can add at most 99 bottles of a wine."); a.cart.put(w, q + 1); return cart(a); }
      case "POST shop/remove-from-cart": { Account a = user(r); if (a.cart.remove(r.need("wine_bottle_uid")) == null) throw new Fail(404, "This wine is not in your cart."); return cart(a); }
      case "POST shop/update-quantity": return updateQuantity(r);
      case "GET shop/get-secret": { Account a = user(r); return secret(a, a.cartOrderId == null ? 0 : a.cartOrderId, true); }
      case "GET orders": { Account a = user(r); List<Object> l = new ArrayList<>(); for (Order o : a.orders) l.add(orderItem(o)); return paged(l, r.intOf("page", 1), pageSize); }
      case "GET merches": { List<Object> l = new ArrayList<>(); for (JsonObject o : merch.values()) l.add(merchJson(o)); return paged(l, r.intOf("page", 1), pageSize); }
      case "GET merches/history": { Account a = user(r); return paged(new ArrayList<>(a.merchHistory), r.intOf("page", 1), pageSize); }
      case "POST support/submit": return support(r);
      case "POST scan/get": return scanGet(r);
      case "POST scan/redeem": return scanRedeem(r);
      case "POST scan/leave-review": return leaveReview(r);
      case "GET scan/list": { Account a = user(r); List<Object> l = new ArrayList<>(); for (Scan s : a.scans) l.add(scanItem(s)); return l; }
      case "GET scan/scanned": { Account a = user(r); return paged(new ArrayList<>(a.scanned), r.intOf("page", 1), pageSize); }
      default: break;
    }
    Matcher mo = ORDER.matcher(r.path), mm = MERCH.matcher(r.path), mc = CHECKOUT.matcher(r.path);
    if (mo.matches() && r.method.equals("GET")) {
      Account a = user(r);
      for (Order o : a.orders) if (o.id == Integer.parseInt(mo.group(1))) return o.detail;
      throw new Fail(404, "Order not found.");
    }
    if (mm.matches() && mm.group(2).equals("details") && r.method.equals("GET")) return merchDetail(r, mm.group(1));
    if (mm.matches() && mm.group(2).equals("redeem") && r.method.equals("POST")) return redeemMerch(r, mm.group(1));
    if (mc.matches() && mc.group(1).equals("checkout") && r.method.equals("GET")) return checkout(user(r), mc.group(2));
    if (mc.matches() && mc.group(1).equals("confirm") && r.method.equals("POST")) return confirm(user(r), mc.group(2));
    throw new Fail(404, "No route for " + r.method + " " + r.path + ".");
  }

  // ---- auth and account

  private String bearer(Req r) {
    return r.auth != null && r.auth.startsWith("Bearer ") ? r.auth.substring(7).trim() : null;
  }

  private Account user(Req r) {
    Account a = optUser(r);
    if (a == null) throw new Fail(401, "Unauthenticated.");
    return a;
  }

  private Account optUser(Req r) {
    String t = bearer(r);
    return t == null ? null : tokens.get(t);
  }

  private String issueToken(Account a) { String t = hex(20); tokens.put(t, a); return t; }

  private Account byContact(String contact) {
    String n = norm(contact);
    if (n.isEmpty()) return null;
    for (Account a : accounts.values()) if ((a.email != null && n.equals(norm(a.email))) || (a.phone != null && n.equals(norm(a.phone)))) return a;
    return null;
  }

  /** email or phone from a RegisterBody-like request, validated. */
  private String contact(Req r) {
    String email = r.str("email"), phone = r.str("phone");
    if (phone != null && !phone.isEmpty()) {
      if (norm(phone).length() < 10) throw new Fail(422, "The phone number is not valid.");
      return phone;
    }
    if (email == null || email.isEmpty()) throw new Fail(422, "Enter an email or a phone number.");
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The email must be a valid email address.");
    return email.toLowerCase(Locale.ROOT);
  }

  private String sendCode(Account a, String contact, String purpose) {
    Verification v = new Verification();
    v.token = hex(16); v.accountId = a.id; v.contact = contact; v.purpose = purpose;
    v.code = String.format("%06d", rnd.nextInt(1_000_000));
    verifications.values().removeIf(x -> x.accountId.equals(a.id));
    verifications.put(v.token, v);
    lastCodes.put(norm(contact), v.code);
    // The code is never delivered by email or SMS, though the response says it was sent; this stub
    // only prints it here and stores it in lastCodes, where callers read it back through
    // lastCode().
    System.out.println("[stub] code for " + contact + ": " + v.code);
    return v.token;
  }

  private Object register(Req r) {
    String c = contact(r);
    Account a = byContact(c);
    if (a != null && a.password != null) throw new Fail(422, "An account with this " + (c.contains("@") ? "email" : "phone number") + " already exists. Please sign in.");
    if (a == null) {
      a = new Account();
      a.id = "mem_" + hex(6);
      if (c.contains("@")) a.email = c; else a.phone = c;
      accounts.put(a.id, a);
    }
    return m("verify_token", sendCode(a, c, "register"), "member_uid", a.id, "message", "We sent a verification code to " + c + ".");
  }

  private Object resetPassword(Req r) {
    String c = contact(r);
    Account a = byContact(c);
    if (a == null) throw new Fail(404, "No account found for " + c + ".");
    return m("verify_token", sendCode(a, c, "reset"), "member_uid", a.id, "message", "We sent a verification code to " + c + ".");
  }

  private Object resend(Req r, boolean reset) {
    Verification v = verifications.get(r.str("verify_token"));
    Account a;
    String c, purpose;
    if (v != null) {
      a = accounts.get(v.accountId); c = v.contact; purpose = v.purpose;
    } else {
      c = contact(r); a = byContact(c); purpose = reset ? "reset" : "register";
      if (a == null) throw new Fail(404, "No account found for " + c + ".");
    }
    if (a == null) throw new Fail(404, "This account no longer exists.");
    return m("verify_token", sendCode(a, c, purpose), "member_uid", a.id, "message", "A new code was sent to " + c + ".");
  }

  private Object verify(Req r) {
    Verification v = verifications.get(r.need("verify_token"));
    if (v == null) throw new Fail(422, "This verification has expired. Request a new code.");
    String contact = r.str("contact");
    if (contact != null && !contact.isEmpty() && !norm(contact).equals(norm(v.contact))) throw new Fail(422, "The code was not sent to " + contact + ".");
    if (!v.code.equals(r.need("verify_code"))) throw new Fail(422, "The verification code is incorrect.");
    Account a = accounts.get(v.accountId);
    if (a == null) throw new Fail(404, "This account no longer exists.");
    a.passwordToken = hex(16);
    return m("verify_token", v.token, "member_uid", a.id, "password_token", a.passwordToken, "isForgot", v.purpose.equals("reset"), "message", "Verified.");
  }

  private Object setPassword(Req r) {
    Account a = accounts.get(r.need("member_uid"));
    String pt = r.need("password_token"), pw = r.need("password");
    if (a == null || a.passwordToken == null || !a.passwordToken.equals(pt)) throw new Fail(422, "The password link has expired. Verify your code again.");
    if (pw.length() < 8) throw new Fail(422, "The password must be at least 8 characters.");
    a.password = pw;
    a.passwordToken = null;
    verifications.values().removeIf(x -> x.accountId.equals(a.id));
    return m("token", issueToken(a), "member_uid", a.id, "message", "Password saved.");
  }

  private Object login(Req r) {
    String email = r.str("email"), phone = r.str("phone"), pw = r.need("password");
    String c = phone != null && !phone.isEmpty() ? phone : email;
    if (c == null || c.isEmpty()) throw new Fail(422, "Enter an email or a phone number.");
    Account a = byContact(c);
    if (a == null || a.password == null || !a.password.equals(pw)) throw new Fail(422, "These credentials do not match our records.");
    return m("token", issueToken(a), "account", a.dob == null ? null : profile(a), "message", "Signed in.");
  }

  private Object setDetails(Req r) {
    Account a = user(r);
    String first = r.need("first_name"), last = r.need("last_name"), gender = r.need("gender"), dob = r.need("date_of_birth");
    if (!List.of("m", "f", "o", "rns").contains(gender)) throw new Fail(422, "The gender must be one of m, f, o, rns.");
    LocalDate d;
    try {
      d = dob.contains("/") ? LocalDate.parse(dob, DOB_OUT) : LocalDate.parse(dob);
    } catch (Exception e) { throw new Fail(422, "The date of birth must be a date like 1990-03-05."); }
    if (Period.between(d, LocalDate.now(ZoneOffset.UTC)).getYears() < 21) throw new Fail(422, "You must be 21 or older to use Evdavia.");
    a.first = first; a.last = last; a.gender = gender; a.dob = d;
    return m("message", "Profile saved.", "account", profile(a));
  }

  private Object deleteAccount(Req r) {
    Account a = user(r);
    a.deleteToken = hex(16);
    return m("delete_account_token", a.deleteToken, "message", "Confirm to delete your account. This can't be undone.");
  }

  private Object deleteConfirm(Req r) {
    Account a = user(r);
    if (a.deleteToken == null || !a.deleteToken.equals(r.need("delete_account_token"))) throw new Fail(422, "The delete account token is invalid.");
    accounts.remove(a.id);
    tokens.values().removeIf(x -> x == a);
    verifications.values().removeIf(x -> x.accountId.equals(a.id));
    return m("message", "Your account was deleted.");
  }

  private int levelIndex(int points) {
    JsonObject lv = init.getAsJsonObject("levels");
    for (int i = LEVELS.length - 1; i > 0; i--) if (points >= in(lv, LEVELS[i])) return i;
    return 0;
  }

  private String level(Account a) { return a == null ? LEVELS[0] : LEVELS[levelIndex(a.silver)]; }

  private int discount(Account a) { return in(init.getAsJsonObject("discounts"), level(a)); }

  private Map<String, Object> profile(Account a) {
    Addr d = a.def();
    String full = a.first == null ? null : (a.first + " " + a.last).trim();
    return m("id", a.id, "first_name", a.first, "last_name", a.last, "full_name", full,
        "email", a.email == null ? "" : a.email, "phone_number", a.phone, "gender", a.gender,
        "current_level", level(a), "current_discount", discount(a), "default_address", d == null ? null : addr(a, d),
        "date_of_birth", a.dob == null ? null : DOB_OUT.format(a.dob), "working_out_intensity", null,
        "points_gold", a.gold, "points_silver", a.silver, "has_active_order", !a.cart.isEmpty());
  }

  // ---- addresses

  private Map<String, Object> addr(Account a, Addr x) {
    return m("address_id", x.id, "display_label", x.label(), "full_name", x.fullName, "phone_number", x.phone, "address", x.address,
        "address2", x.address2, "city", x.city, "state_code", x.state, "zipcode", x.zip, "country", "US", "is_default", Objects.equals(a.defaultAddress, x.id));
  }

  private Addr address(Account a, Req r) {
    Double id = r.num("address_id");
    if (id == null) throw new Fail(422, "Select an address.");
    for (Addr x : a.addresses) if (x.id == id.intValue()) return x;
    throw new Fail(404, "Address not found.");
  }

  private Object addAddress(Req r) {
    Account a = user(r);
    Addr x = newAddr(a, r.json);
    return m("message", "Address added.", "address", addr(a, x));
  }

  private Addr newAddr(Account a, JsonObject j) {
    Addr x = new Addr();
    x.fullName = need(j, "full_name"); x.phone = need(j, "phone_number"); x.address = need(j, "address");
    x.address2 = Objects.requireNonNullElse(st(j, "address2"), ""); x.city = need(j, "city");
    x.state = need(j, "state_code").toUpperCase(Locale.ROOT); x.zip = need(j, "zipcode");
    boolean known = false;
    for (JsonElement s : init.getAsJsonArray("us_states")) known |= st(s.getAsJsonObject(), "code").equals(x.state);
    if (!known) throw new Fail(422, "We don't deliver to the state " + x.state + ".");
    if (!x.zip.matches("\\d{5}(-\\d{4})?")) throw new Fail(422, "The zipcode must be a 5-digit US ZIP code.");
    x.id = nextAddressId++;
    a.addresses.add(x);
    JsonElement d = j.get("set_default") != null ? j.get("set_default") : j.get("is_default");
    if ((d != null && !d.isJsonNull() && d.getAsBoolean()) || a.def() == null) a.defaultAddress = x.id;
    return x;
  }

  private static String need(JsonObject j, String k) {
    String v = st(j, k);
    if (v == null || v.isBlank()) throw new Fail(422, "The " + k.replace('_', ' ') + " field is required.");
    return v.trim();
  }

  private Object deleteAddress(Req r) {
    Account a = user(r);
    Addr x = address(a, r);
    a.addresses.remove(x);
    if (Objects.equals(a.defaultAddress, x.id)) a.defaultAddress = a.addresses.isEmpty() ? null : a.addresses.get(0).id;
    return m("message", "Address deleted.");
  }

  // ---- shop

  private String wine(String uid) {
    if (!wines.containsKey(uid)) throw new Fail(404, "Wine not found.");
    return uid;
  }

  private double price(JsonObject w, Account a) { return round2(dbl(w, "price") * (100 - discount(a)) / 100.0); }

  /** [average, overall, taste, value, label, count] over the wine's reviews. */
  private double[] ratings(String wine) {
    double[] s = new double[6];
    for (Rev r : reviews) if (r.wine.equals(wine)) { s[0] += r.avg(); s[1] += r.overall; s[2] += r.taste; s[3] += r.value; s[4] += r.label; s[5]++; }
    for (int i = 0; i < 5; i++) s[i] = s[5] == 0 ? 0 : Math.round(s[i] / s[5] * 10) / 10.0;
    return s;
  }

  private Map<String, Object> shopItem(JsonObject w, Account a) {
    return m("bottle_uid", st(w, "uid"), "wine_name", st(w, "name"), "wine_image", st(w, "image"), "winery_name", wyName(w),
        "price", price(w, a), "retail_price", dbl(w, "retail_price"), "original_price", dbl(w, "price"), "rating_average", ratings(st(w, "uid"))[0],
        "wine_type", wineTypes.get(in(w, "type")), "grape_type", grapeTypes.get(in(w, "grape")));
  }

  private String wyName(JsonObject w) { return st(wineries.get(st(w, "winery")), "name"); }

  private boolean matches(JsonObject w, String search) {
    if (search == null || search.isEmpty()) return true;
    String hay = (st(w, "name") + " " + wyName(w) + " " + wineTypes.get(in(w, "type")) + " "
        + grapeTypes.get(in(w, "grape")) + " " + in(w, "vintage")).toLowerCase(Locale.ROOT);
    for (String t : search.toLowerCase(Locale.ROOT).split("\\s+")) if (!hay.contains(t)) return false;
    return true;
  }

  private Object shopList(Req r) {
    Account a = optUser(r);
    List<Integer> types = r.ints("wine_types"), caps = r.ints("cap_types"), grapes = r.ints("grape_types");
    Double rs = r.num("rating_start"), re = r.num("rating_end"), ps = r.num("price_start"), pe = r.num("price_end"), vs = r.num("vintage_start"), ve = r.num("vintage_end");
    int limit = Math.max(1, r.intOf("limit", 20));
    List<Object> out = new ArrayList<>();
    for (JsonObject w : wines.values()) {
      double rating = ratings(st(w, "uid"))[0], price = price(w, a); int vintage = in(w, "vintage");
      if (!types.isEmpty() && !types.contains(in(w, "type"))) continue;
      if (!caps.isEmpty() && !caps.contains(in(w, "cap"))) continue;
      if (!grapes.isEmpty() && !grapes.contains(in(w, "grape"))) continue;
      if ((rs != null && rating < rs) || (re != null && rating > re)) continue;
      if ((ps != null && price < ps) || (pe != null && price > pe)) continue;
      if ((vs != null && vintage < vs) || (ve != null && vintage > ve)) continue;
      if (!matches(w, r.str("search"))) continue;
      out.add(shopItem(w, a));
    }
    Map<String, Object> page = paged(out, r.intOf("page", 1), limit);
    int[] v = vintageBounds();
    page.put("filters", m("vintage", m("start", v[0], "end", v[1])));
    return page;
  }

  private Map<String, Object> item(int id, String title, String info) { return m("id", id, "img_icon_app", "", "title", title, "info_value", info); }

  private boolean delivers(JsonObject winery, Addr d) {
    if (d == null) return true;
    for (JsonElement s : winery.getAsJsonArray("ship_states")) if (s.getAsString().equals(d.state)) return true;
    return false;
  }

  private Object shopDetail(Req r) {
    Account a = optUser(r);
    JsonObject w = wines.get(wine(r.need("bottle_uid"))), wy = wineries.get(st(w, "winery"));
    String uid = st(w, "uid"), lvl = level(a);
    double[] rt = ratings(uid);
    List<Object> notes = new ArrayList<>(), food = new ArrayList<>(), awards = new ArrayList<>(), revs = new ArrayList<>();
    for (Map.Entry<String, JsonElement> e : w.getAsJsonObject("notes").entrySet()) notes.add(item(notes.size() + 1, e.getKey(), e.getValue().getAsString()));
    for (JsonElement f : w.getAsJsonArray("food")) food.add(item(food.size() + 1, f.getAsString(), ""));
    for (JsonElement f : w.getAsJsonArray("awards")) awards.add(m("image", "", "title", f.getAsString(), "description", st(wy, "name")));
    for (Rev x : reviews) if (x.wine.equals(uid)) revs.add(review(x));
    boolean ships = delivers(wy, a == null ? null : a.def());
    double price = price(w, a), retail = dbl(w, "retail_price");
    return m("bottle_uid", uid, "wine_name", st(w, "name"), "bottle_image", st(w, "image"), "vintage_year", in(w, "vintage"),
        "alcohol_percent", dbl(w, "alcohol"), "wine_type", wineTypes.get(in(w, "type")), "grape_type", grapeTypes.get(in(w, "grape")),
        "cap_type", capTypes.get(in(w, "cap")), "winery_details", m("uid", st(wy, "uid"), "name", st(wy, "name"), "logo", st(wy, "logo")),
        "retail_price", retail, "price", dbl(w, "price"), "origin_location", m("name", st(wy, "location") + ", " + st(wy, "country"), "flag", st(wy, "flag")),
        "tastingnotes_title", "Tasting notes", "tastingnotes_body", st(w, "name") + " from " + st(wy, "location") + ".", "tastingnotes", notes,
        "tastingnotes_enabled", !notes.isEmpty(), "wine_spectators_points", in(w, "spectator"),
        "rating_average", rt[0], "rating_overall", rt[1], "rating_taste", rt[2], "rating_value", rt[3], "rating_label", rt[4], "total_reviews", (int) rt[5], "reviews", revs,
        "min_order_amount", in(wy, "min_order_amount"), "can_buy", ships, "delivery_message", ships ? "" : st(wy, "name") + " does not deliver to " + a.def().state + ".",
        "discount_price", price, "discount_percent", discount(a), "discount_status", lvl, "discount_status_title", Character.toUpperCase(lvl.charAt(0)) + lvl.substring(1),
        "saving_amount", round2(retail - price), "foodpairings_enabled", !food.isEmpty(), "foodpairings", food,
        "howtostore_enabled", true, "howtostore", List.of(item(1, "Storage", in(w, "cap") == 1 ? "On its side in a cool, dark place" : "Upright in a cool, dark place")),
        "howtoserve_enabled", true, "howtoserve", List.of(item(1, "Temperature", SERVE[Math.min(in(w, "type"), SERVE.length - 1)])),
        "whytobuy_enabled", false, "whytobuy_title", "", "whytobuy_body", "", "whytobuy_video_url", "",
        "winemaker_enabled", true, "winemaker_title", "The winemaker", "winemaker_body", st(wy, "winemaker_body"), "winemaker_image", "", "winemaker_name", st(wy, "winemaker"),
        "location_title", st(wy, "location"), "location_body", st(wy, "body"),
        "locations", List.of(m("image", "", "title", st(wy, "location"), "description", st(wy, "body"))), "awards", awards);
  }

  private Map<String, Object> review(Rev x) { return m("rating_average", x.avg(), "review", x.review, "date", x.date, "name", x.name); }

  private Object wineReviews(Req r) {
    String uid = wine(r.need("bottle_uid"));
    JsonObject w = wines.get(uid);
    List<Object> l = new ArrayList<>();
    for (Rev x : reviews) if (x.wine.equals(uid)) l.add(review(x));
    double[] rt = ratings(uid);
    Map<String, Object> page = paged(l, r.intOf("page", 1), pageSize);
    page.put("total", l.size());
    page.put("wine_bottle", m("bottle_uid", uid, "wine_name", st(w, "name"), "rating_average", rt[0], "rating_overall", rt[1], "rating_taste", rt[2], "rating_value", rt[3], "rating_label", rt[4]));
    return page;
  }

  private Object wineryItems(Req r) {
    Account a = optUser(r);
    JsonObject wy = wineries.get(r.need("winery_uid"));
    if (wy == null) throw new Fail(404, "Winery not found.");
    List<Object> l = new ArrayList<>();
    for (JsonObject w : wines.values()) if (st(w, "winery").equals(st(wy, "uid")) && matches(w, r.str("search"))) l.add(shopItem(w, a));
    Map<String, Object> page = paged(l, r.intOf("page", 1), pageSize);
    page.put("winery", m("name", st(wy, "name"), "body", st(wy, "body"), "image", st(wy, "image")));
    return page;
  }

  // ---- cart, checkout, orders

  private Map<String, Object> cart(Account a) {
    if (a.cartUid == null) a.cartUid = "ord_" + hex(8);
    Addr def = a.def();
    LinkedHashMap<String, List<String>> byWinery = new LinkedHashMap<>();
    for (String w : a.cart.keySet()) byWinery.computeIfAbsent(st(wines.get(w), "winery"), k -> new ArrayList<>()).add(w);
    double retail = 0, oneTier = 0, total = 0; int gold = 0;
    boolean deliverable = true, minPassed = true;
    List<Object> groups = new ArrayList<>();
    for (Map.Entry<String, List<String>> g : byWinery.entrySet()) {
      JsonObject wy = wineries.get(g.getKey());
      List<Object> items = new ArrayList<>();
      double amount = 0;
      for (String uid : g.getValue()) {
        JsonObject w = wines.get(uid);
        int q = a.cart.get(uid);
        double p = price(w, a);
        items.add(cartLine(w, a, q));
        amount += p * q; retail += dbl(w, "retail_price") * q; oneTier += dbl(w, "price") * q; gold += in(w, "reward_gold") * q;
      }
      total += amount;
      boolean ships = delivers(wy, def);
      int min = in(wy, "min_order_amount");
      boolean passed = amount >= min;
      deliverable &= ships; minPassed &= passed;
      String msg = !ships ? st(wy, "name") + " does not deliver to " + def.state + "."
          : !passed ? "Add $" + String.format(Locale.US, "%.2f", min - amount) + " more from " + st(wy, "name") + " to reach the minimum order." : "";
      List<JsonObject> others = new ArrayList<>();
      for (JsonObject w : wines.values()) if (st(w, "winery").equals(g.getKey()) && !a.cart.containsKey(st(w, "uid"))) others.add(w);
      others.sort((x, y) -> Double.compare(ratings(st(y, "uid"))[0], ratings(st(x, "uid"))[0]));
      List<Object> rec = new ArrayList<>();
      for (JsonObject w : others.subList(0, Math.min(2, others.size())))
        rec.add(cartLine(w, a, 1));
      groups.add(m("current_order_amount", round2(amount), "is_deliverable", ships, "items", items, "message", msg, "min_order_amount", (double) min,
          "min_order_amount_passed", passed, "recommended_items", rec, "winery_image", st(wy, "image"), "winery_name", st(wy, "name"), "winery_uid", g.getKey()));
    }
    return m("can_checkout", !a.cart.isEmpty() && deliverable && minPassed,
        "coins", m("silver", (int) Math.floor(total), "gold", gold, "diamond", 0),
        "summary", m("retail_price", round2(retail), "one_tier_pricing", round2(oneTier), "total", round2(total), "saving_amount", round2(retail - total),
            "discount_percent", discount(a), "current_level", level(a)),
        "wineries", groups, "delivery", def == null ? null : m("address", def.label(), "name", def.fullName),
        "order_uid", a.cartUid, "is_deliverable", deliverable);
  }

  /** A CartWine (qty, line reward) that also serves as a CartRecommendation (rating). */
  private Map<String, Object> cartLine(JsonObject w, Account a, int q) {
    return m("original_price", dbl(w, "price"), "price", price(w, a), "qty", q, "retail_price", dbl(w, "retail_price"), "reward_gold", in(w, "reward_gold") * q,
        "rating_average", ratings(st(w, "uid"))[0], "wine_bottle_image", st(w, "image"), "wine_bottle_name", st(w, "name"), "wine_bottle_uid", st(w, "uid"));
  }

  private Object updateQuantity(Req r) {
    Account a = user(r);
    String w = r.need("wine_bottle_uid");
    if (!a.cart.containsKey(w)) throw new Fail(404, "This wine is not in your cart.");
    Double q = r.num("qty");
    if (q == null) throw new Fail(422, "The qty field is required.");
    if (q > 99) throw new Fail(422, "You can add at most 99 bottles of a wine.");
    if (q < 1) a.cart.remove(w); else a.cart.put(w, q.intValue());
    return cart(a);
  }

  /** Checks shared by checkout and confirm; answers the cart when it can be paid. */
  private Map<String, Object> payableCart(Account a, String uid) {
    if (!uid.equals(a.cartUid)) throw new Fail(404, "Order not found.");
    if (a.def() == null) throw new Fail(422, "Choose a delivery address first.");
    Map<String, Object> c = cart(a);
    if (!(Boolean) c.get("can_checkout")) {
      for (Object g : (List<?>) c.get("wineries")) { String msg = (String) ((Map<?, ?>) g).get("message"); if (!msg.isEmpty()) throw new Fail(422, msg); }
      throw new Fail(422, "This cart can't be checked out.");
    }
    if (a.cartOrderId == null) a.cartOrderId = nextOrderId++;
    return c;
  }

  private Map<String, Object> statuses() {
    return m("confirmed", "confirmed", "empty", "empty", "partial_rejected", "partial_rejected", "payment_required", "payment_required", "rejected", "rejected");
  }

  private Object checkout(Account a, String uid) {
    if (uid.equals(a.cartUid) && a.cart.isEmpty()) return m("status", "empty", "possible_statuses", statuses(), "order_id", null, "message", "Your cart is empty.");
    payableCart(a, uid);
    Map<String, Object> c = secret(a, a.cartOrderId, true);
    c.putAll(m("status", "payment_required", "possible_statuses", statuses(), "hosted_payment_page", null));
    return c;
  }

  private Map<String, Object> secret(Account a, int orderId, boolean payment) {
    String pi = "pi_" + hex(12);
    return m("already_succeeded", false, "order_id", orderId, "customer", "cus_" + a.id, "payment_intent_id", payment ? pi : "",
        "setup_intent_secret", payment ? null : "seti_" + hex(12) + "_secret_" + hex(8), "payment_intent_secret", payment ? pi + "_secret_" + hex(8) : null,
        "ephemeral_key", "ek_test_" + hex(12), "publishable_key", "pk_test_evdavia_stub");
  }

  @SuppressWarnings("unchecked")
  private Object confirm(Account a, String uid) {
    if (uid.equals(a.cartUid) && a.cart.isEmpty()) throw new Fail(422, "Your cart is empty.");
    Map<String, Object> c = payableCart(a, uid), sum = (Map<String, Object>) c.get("summary"), coins = (Map<String, Object>) c.get("coins");
    Order o = new Order();
    o.id = a.cartOrderId;
    List<?> data = (List<?>) c.get("wineries"); // CartWinery maps, extended into WineryData
    for (Object g : data) {
      Map<String, Object> wy = (Map<String, Object>) g;
      wy.putAll(m("status", "processing", "tracking_url", null));
      for (Object i : (List<?>) wy.get("items")) { // CartWine maps, extended into Item
        Map<String, Object> it = (Map<String, Object>) i;
        o.bottles += (Integer) it.get("qty");
        it.put("summary_price", round2((Double) it.get("price") * (Integer) it.get("qty")));
      }
    }
    o.detail = m("id", o.id, "ordered_at", now(), "delivery_address", a.def().fullName + ", " + a.def().label(), "status", "processing",
        "total_price", sum.get("total"), "total_retail_price", sum.get("retail_price"), "saving_amount", sum.get("saving_amount"), "data", data);
    a.orders.add(0, o);
    a.gold += (Integer) coins.get("gold");
    a.silver += (Integer) coins.get("silver");
    a.cart.clear();
    a.cartUid = null;
    a.cartOrderId = null;
    return m("message", "Order confirmed.", "order_id", o.id);
  }

  private Map<String, Object> orderItem(Order o) {
    return m("id", o.id, "status", o.detail.get("status"), "ordered_at", o.detail.get("ordered_at"), "total_price", o.detail.get("total_price"), "bottles_count", o.bottles);
  }

  // ---- merch

  private Map<String, Object> merchJson(JsonObject o) {
    return m("active", o.get("active").getAsBoolean(), "charge", in(o, "charge"), "description", st(o, "description"), "image", st(o, "image"), "title", st(o, "title"), "uid", st(o, "uid"));
  }

  private JsonObject merchOf(String uid) {
    JsonObject o = merch.get(uid);
    if (o == null) throw new Fail(404, "Reward not found.");
    return o;
  }

  private Object merchDetail(Req r, String uid) {
    Account a = optUser(r);
    JsonObject o = merchOf(uid);
    Map<String, Object> d = merchJson(o);
    List<String> sizes = new ArrayList<>();
    for (JsonElement s : o.getAsJsonArray("sizes")) sizes.add(s.getAsString());
    d.put("sizes", sizes);
    d.put("can_buy", a != null && o.get("active").getAsBoolean() && a.gold >= in(o, "charge"));
    return d;
  }

  private Object redeemMerch(Req r, String uid) {
    Account a = user(r);
    JsonObject o = merchOf(uid);
    if (!o.get("active").getAsBoolean()) throw new Fail(422, "This reward is no longer available.");
    if (r.num("address_id") == null) throw new Fail(422, "Select address");
    Addr x;
    try { x = address(a, r); } catch (Fail f) { throw new Fail(422, "Select address"); }
    String size = r.str("size");
    JsonArray sizes = o.getAsJsonArray("sizes");
    if (sizes.size() > 0 && (size == null || !sizes.contains(new JsonPrimitive(size)))) throw new Fail(422, "Choose a size.");
    int charge = in(o, "charge");
    if (a.gold < charge) throw new Fail(422, "Not enough points: this reward needs " + charge + ", you have " + a.gold + ".");
    a.gold -= charge;
    a.merchHistory.add(0, m("merch_image", st(o, "image"), "merch_title", st(o, "title"), "status", "processing", "uid", "mr_" + hex(6),
        "ordered_at", now(), "size", sizes.size() > 0 ? size : null, "address", x.label(), "charge", charge));
    return m("message", "Reward redeemed.", "points_gold", a.gold);
  }

  // ---- scans, reviews, support

  private JsonObject scannedWine(Req r) {
    String url = r.need("url").replaceAll("/+$", "");
    Double lat = r.num("user_lat"), lon = r.num("user_lon");
    if (lat == null || lon == null || Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new Fail(422, "Your location is needed to scan a bottle.");
    for (JsonObject w : wines.values()) if (st(w, "qr").replaceAll("/+$", "").equals(url)) return w;
    throw new Fail(404, "This QR code does not belong to a known bottle.");
  }

  private void recordScanned(Account a, JsonObject w) {
    a.scanned.removeIf(x -> x.get("wine_bottle_uid").equals(st(w, "uid")));
    a.scanned.add(0, m("wine_bottle_uid", st(w, "uid"), "wine_bottle_name", st(w, "name"), "wine_bottle_image", st(w, "image"),
        "scanned_at", now(), "winery_name", wyName(w)));
  }

  private Object scanGet(Req r) {
    Account a = optUser(r);
    JsonObject w = scannedWine(r);
    if (a != null) recordScanned(a, w);
    return m("wine_bottle_uid", st(w, "uid"));
  }

  private Object scanRedeem(Req r) {
    Account a = user(r);
    JsonObject w = scannedWine(r);
    for (Scan s : a.scans)
      if (s.wine.equals(st(w, "uid"))) return m("points_silver", 0, "points_gold", 0, "has_double_gold", false, "already_redeemed", true, "message", "You already redeemed this bottle.");
    Scan s = new Scan();
    s.uid = "scan_" + hex(6); s.wine = st(w, "uid"); s.date = now(); s.lat = r.num("user_lat"); s.lon = r.num("user_lon");
    boolean doubleGold = w.has("double") && w.get("double").getAsBoolean();
    s.silver = in(w, "scan_points");
    s.gold = doubleGold ? in(w, "double_gold") : 0;
    a.scans.add(0, s);
    a.silver += s.silver;
    a.gold += s.gold;
    recordScanned(a, w);
    return m("points_silver", s.silver, "points_gold", s.gold, "has_double_gold", doubleGold, "already_redeemed", false);
  }

  private Map<String, Object> scanItem(Scan s) {
    JsonObject w = wines.get(s.wine);
    return m("bottle_uid", s.wine, "can_leave_rating", s.rating == null, "points_gold", s.gold, "points_silver", s.silver, "rating_left", s.rating,
        "rating_reward_gold", reviewGold, "rating_reward_silver", reviewSilver, "redeem_date", s.date, "scan_uid", s.uid,
        "wine_image", st(w, "image"), "wine_name", st(w, "name"), "wine_winery", wyName(w));
  }

  private Object leaveReview(Req r) {
    Account a = user(r);
    String uid = r.need("scan_uid");
    Scan s = null;
    for (Scan x : a.scans) if (x.uid.equals(uid)) s = x;
    if (s == null) throw new Fail(404, "Scan not found.");
    if (s.rating != null) throw new Fail(422, "You already rated this wine.");
    Rev v = new Rev();
    int[] vals = new int[4];
    String[] keys = {"rating_overall", "rating_taste", "rating_value", "rating_label"};
    for (int i = 0; i < 4; i++) {
      vals[i] = r.intOf(keys[i], 0);
      if (vals[i] < 1 || vals[i] > 5) throw new Fail(422, "Answer every question with 1 to 5 stars.");
    }
    v.wine = s.wine; v.overall = vals[0]; v.taste = vals[1]; v.value = vals[2]; v.label = vals[3];
    v.review = Objects.requireNonNullElse(r.str("review"), "");
    v.name = a.first == null ? "Evdavia member" : a.first + (a.last == null || a.last.isEmpty() ? "" : " " + a.last.charAt(0) + ".");
    v.date = REVIEW_DATE.format(LocalDate.now(ZoneOffset.UTC));
    reviews.add(0, v);
    s.rating = m("rating_overall", vals[0], "rating_taste", vals[1], "rating_value", vals[2], "rating_label", vals[3]);
    a.gold += reviewGold;
    a.silver += reviewSilver;
    return m("reward_gold", reviewGold, "message", "Thanks for your review!");
  }

  private Object support(Req r) {
    Account a = optUser(r);
    String email = r.need("email"), message = r.need("message");
    supportMessages.add(m("email", email, "message", message, "member_uid", a == null ? null : a.id, "sent_at", now()));
    return m("message", "Thanks, we got your message.");
  }

  // ---- seed and helpers

  private void seedAccount(JsonObject o) {
    Account a = new Account();
    a.id = "mem_" + hex(6);
    a.email = st(o, "email") == null ? null : st(o, "email").toLowerCase(Locale.ROOT);
    a.phone = st(o, "phone"); a.password = st(o, "password");
    a.first = st(o, "first_name"); a.last = st(o, "last_name"); a.gender = st(o, "gender");
    a.dob = st(o, "date_of_birth") == null ? null : LocalDate.parse(st(o, "date_of_birth"));
    a.silver = in(o, "points_silver"); a.gold = in(o, "points_gold");
    if (o.has("addresses")) for (JsonElement e : o.getAsJsonArray("addresses")) newAddr(a, e.getAsJsonObject());
    accounts.put(a.id, a);
  }

  private int[] vintageBounds() {
    int lo = Integer.MAX_VALUE, hi = Integer.MIN_VALUE;
    for (JsonObject w : wines.values()) { lo = Math.min(lo, in(w, "vintage")); hi = Math.max(hi, in(w, "vintage")); }
    return wines.isEmpty() ? new int[]{0, 0} : new int[]{lo, hi};
  }

  private static void titles(JsonObject filters, String key, Map<Integer, String> into) {
    for (JsonElement e : filters.getAsJsonArray(key)) into.put(in(e.getAsJsonObject(), "id"), st(e.getAsJsonObject(), "title"));
  }

  private static Map<String, Object> paged(List<Object> all, int page, int size) {
    int pages = Math.max(1, (all.size() + size - 1) / size), from = Math.min(all.size(), (Math.max(1, page) - 1) * size);
    return m("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "pages", pages);
  }

  static Map<String, Object> m(Object... kv) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
    return map;
  }

  private static String st(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || !e.isJsonPrimitive() ? null : e.getAsString(); }

  private static int in(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : (int) Math.round(e.getAsDouble()); }

  private static double dbl(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

  private static double round2(double v) { return Math.round(v * 100) / 100.0; }

  private static String now() { return STAMP.format(LocalDateTime.now(ZoneOffset.UTC)); }

  /** Emails compare lower-cased; phone numbers by digits, a 10-digit US number getting its leading 1. */
  private static String norm(String contact) {
    if (contact == null) return "";
    String c = contact.trim().toLowerCase(Locale.ROOT);
    if (c.contains("@")) return c;
    String digits = c.replaceAll("\\D", "");
    return digits.length() == 10 ? "1" + digits : digits;
  }

  private String hex(int bytes) {
    byte[] b = new byte[bytes];
    rnd.nextBytes(b);
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }
}
