// Stand-in for the app's backend: the handler of each path (one per Api method), over StubServer's store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.StubServer.PATHS;
import static stubserver.StubServer.Refusal;
import static stubserver.StubServer.Req;
import static stubserver.StubServer.get;
import static stubserver.StubServer.merge;
import static stubserver.StubServer.now;
import static stubserver.StubServer.num;
import static stubserver.StubServer.o;
import static stubserver.StubServer.put;
import static stubserver.StubServer.rows;
import static stubserver.StubServer.s;
import static stubserver.StubServer.table;

final class Handlers {
    static final String[] SD_ID = {null, "buy_id", "product_id", "project_id", "serve_id"};
    static final String[] RELATION = {"通讯录", "好友", "二度好友", "同事", "校友", "老乡", "同行", "同城", "陌生人", "自己", "好友"};
    static final String[] NEED_STATE = {"已报名", "已选定", "待确认", "已完成", "已取消", "已忽略"};
    static final String[] OFFER_STATE = {"已预订", "待付款", "已付款", "已完成", "已取消"};
    static final Random RANDOM = new Random();

    static void on(String path, StubServer.Handler handler) {
        PATHS.put(path, handler);
    }

    static Refusal refuse(int code, String msg) {
        return new Refusal(code, msg);
    }

    // ---- users ----

    static JsonObject userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        return rows("user", u -> phone.equals(s(u, "phone"))).stream().findFirst().orElse(null);
    }

    /** A user by a user id: the decimal phone or the hex phone in either case; null when unknown. */
    static JsonObject user(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        if (id.matches("\\d{11}")) {
            return userByPhone(id);
        }
        for (JsonObject u : table("user").values()) {
            if (id.equalsIgnoreCase(hex(u))) {
                return u;
            }
        }
        return null;
    }

    /** The system account, which sends the notices in each user's system conversation; no one signs in as it. */
    static final JsonObject SYSTEM = o("id", "system", "im_id", "system", "real_name", "晴天小秘书");

    /** A user, or the system account, by IM id; null when unknown. */
    static JsonObject userByIm(String imId) {
        return s(SYSTEM, "im_id").equals(imId) ? SYSTEM : rows("user", u -> s(u, "im_id").equals(imId)).stream().findFirst().orElse(null);
    }

    /** The user named by the parameter, or the caller when it is absent. */
    static JsonObject target(Req r, String key) {
        if (r.s(key) == null) {
            return r.me();
        }
        JsonObject u = user(r.s(key));
        if (u == null) {
            throw refuse(404, "用户不存在");
        }
        return u;
    }

    static String uid(JsonObject u) {
        return s(u, "id");
    }

    /** The user id in the app's form (Prefs.getUserId): the phone in upper-case hex. */
    static String hex(JsonObject u) {
        return Long.toHexString(Long.parseLong(s(u, "phone"))).toUpperCase();
    }

    static boolean isFriend(String a, String b) {
        return get("friend", a + ":" + b) != null;
    }

    static Set<String> friendsOf(String a) {
        return rows("friend", f -> a.equals(s(f, "owner"))).stream().map(f -> s(f, "other")).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    static Set<String> schoolsOf(String u) {
        return rows("education", e -> u.equals(s(e, "user"))).stream().map(e -> s(e, "school_id")).collect(Collectors.toSet());
    }

    static Set<String> companiesOf(String u) {
        return rows("job", j -> u.equals(s(j, "user"))).stream().map(j -> s(j, "company_id")).filter(c -> c != null && !c.equals("-1")).collect(Collectors.toSet());
    }

    static boolean same(JsonObject a, JsonObject b, String key) {
        return s(a, key) != null && !s(a, key).isEmpty() && s(a, key).equals(s(b, key));
    }

    static int relation(JsonObject viewer, JsonObject other) {
        if (viewer == null) {
            return 8;
        }
        String v = uid(viewer), w = uid(other);
        if (v.equals(w)) {
            return 9;
        }
        JsonObject f = get("friend", v + ":" + w);
        if (f != null) {
            return num(f, "secret") == 1 ? 10 : 1;
        }
        for (String mine : friendsOf(v)) {
            if (isFriend(mine, w)) {
                return 2;
            }
        }
        Set<String> companies = companiesOf(v);
        companies.retainAll(companiesOf(w));
        if (!companies.isEmpty()) {
            return 3;
        }
        Set<String> schools = schoolsOf(v);
        schools.retainAll(schoolsOf(w));
        if (!schools.isEmpty()) {
            return 4;
        }
        if (same(viewer, other, "home_city")) {
            return 5;
        }
        if (same(viewer, other, "industry")) {
            return 6;
        }
        if (same(viewer, other, "city")) {
            return 7;
        }
        JsonObject contacts = get("contacts", v);
        return contacts != null && Arrays.asList(s(contacts, "list").split(";")).contains(hex(other)) ? 0 : 8;
    }

    /** The short profile (Friend, PreviewUser, and the person fields of other rows). */
    static JsonObject person(JsonObject u, JsonObject viewer) {
        String id = hex(u);
        JsonObject p = o("id", id, "user_id", id, "im_id", s(u, "im_id"), "real_name", s(u, "real_name"),
                "avatar_id", s(u, "avatar_id"), "job", s(u, "job"), "industry", s(u, "industry"),
                "is_audit", (int) num(u, "is_audit"), "relation", relation(viewer, u), "city", s(u, "city"),
                "update_at", (long) num(u, "update_at"));
        String distance = distance(viewer, u);
        if (distance != null) {
            p.addProperty("distance", distance);
        }
        return p;
    }

    static List<JsonObject> people(List<JsonObject> users, JsonObject viewer) {
        return users.stream().map(u -> person(u, viewer)).collect(Collectors.toList());
    }

    static List<JsonObject> others(JsonObject me, Predicate<JsonObject> filter) {
        return rows("user", u -> !uid(u).equals(uid(me)) && filter.test(u));
    }

    static List<JsonObject> usersById(Iterable<String> ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = get("user", id);
            if (u != null) {
                list.add(u);
            }
        }
        return list;
    }

    // ---- geohash distance ----

    static double[] decode(String geo) {
        String base32 = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] lat = {-90, 90}, lng = {-180, 180};
        boolean even = true;
        for (char c : geo.toCharArray()) {
            int cd = base32.indexOf(c);
            for (int mask = 16; mask > 0; mask >>= 1) {
                double[] range = even ? lng : lat;
                double mid = (range[0] + range[1]) / 2;
                range[(cd & mask) != 0 ? 0 : 1] = mid;
                even = !even;
            }
        }
        return new double[]{(lat[0] + lat[1]) / 2, (lng[0] + lng[1]) / 2};
    }

    static Double km(String geoA, String geoB) {
        if (geoA == null || geoB == null || geoA.isEmpty() || geoB.isEmpty()) {
            return null;
        }
        double[] a = decode(geoA), b = decode(geoB);
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static String distance(JsonObject viewer, JsonObject other) {
        Double km = viewer == null ? null : km(s(viewer, "geo"), s(other, "geo"));
        return km == null ? null : String.format("%.1f", km);
    }

    // ---- hashing ----

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject mine(String table, Req r, String key) {
        JsonObject row = get(table, r.need(key));
        if (row == null) {
            throw refuse(404, "记录不存在");
        }
        if (!r.meId().equals(s(row, "user"))) {
            throw refuse(403, "无权操作");
        }
        return row;
    }

    static JsonObject found(JsonObject row) {
        if (row == null) {
            throw refuse(404, "记录不存在");
        }
        return row;
    }

    static <T> List<T> sorted(List<T> list, Comparator<T> order) {
        list.sort(order);
        return list;
    }

    static Comparator<JsonObject> newest(String key) {
        return Comparator.comparingDouble((JsonObject row) -> num(row, key)).reversed();
    }

    static boolean contains(String text, String keyword) {
        return keyword == null || (text != null && text.contains(keyword));
    }

    static void register() {
        account();
        profile();
        history();
        people();
        labels();
        sd();
        social();
        farm();
        trades();
        wallet();
        content();
    }

    // ---- account ----

    static void account() {
        on("sendVerifySms", r -> {
            String phone = r.need("phone");
            if (!phone.matches("1\\d{10}")) {
                throw refuse(400, "手机号格式不正确");
            }
            boolean exists = userByPhone(phone) != null;
            if (r.i("is_exists", 0) == 1 && !exists) {
                throw refuse(404, "该手机号未注册");
            }
            if (r.i("is_exists", 0) == 0 && exists) {
                throw refuse(409, "该手机号已注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            StubServer.SMS.put(phone, code);
            table("verified").remove(phone);
            System.out.println("SMS code for " + phone + ": " + code);
            return o();
        });
        on("validateSms", r -> {
            String phone = r.need("phone");
            if (!r.need("verify").equals(StubServer.SMS.get(phone))) {
                throw refuse(400, "验证码错误");
            }
            table("verified").put(phone, o("phone", phone));
            return o();
        });
        on("register", r -> {
            String phone = r.need("phone");
            if (userByPhone(phone) != null) {
                throw refuse(409, "该手机号已注册");
            }
            if (table("verified").remove(phone) == null) {
                throw refuse(400, "请先验证手机号");
            }
            JsonObject u = put("user", o("phone", phone, "pwd", r.need("pwd"), "real_name", r.need("real_name"),
                    "industry", r.s("industry"), "job", r.s("job"), "device_id", r.s("device_id"),
                    "im_id", md5("im" + phone), "is_audit", -1, "create_at", now(), "update_at", now(),
                    "s_profile", 1, "s_phone", 1, "s_email", 1, "s_friend", 1, "s_birth", 1, "gender", 0));
            if (r.s("company") != null) {
                addJob(u, r.s("company"), r.s("job"), null, null, null, null);
            }
            if (r.s("invite_code") != null) {
                JsonObject invite = get("invite", r.s("invite_code"));
                if (invite != null) {
                    invite.addProperty("invited", uid(u));
                }
            }
            return o();
        });
        on("login", r -> {
            JsonObject u = userByPhone(r.need("phone"));
            if (u == null) {
                throw refuse(404, "该手机号未注册");
            }
            if (!r.need("pwd").equals(s(u, "pwd"))) {
                throw refuse(400, "密码错误");
            }
            u.addProperty("device_id", r.s("device_id"));
            return o();
        });
        on("logout", r -> {
            r.me().remove("device_id");
            return o();
        });
        on("checkLogin", r -> {
            r.me();
            return o();
        });
        on("resetPwd", r -> {
            JsonObject u = userByPhone(r.need("phone"));
            if (u == null) {
                throw refuse(404, "该手机号未注册");
            }
            if (!r.need("pwd").equals(r.s("repeat_pwd"))) {
                throw refuse(400, "两次输入的密码不一致");
            }
            if (table("verified").remove(s(u, "phone")) == null) {
                throw refuse(400, "请先验证手机号");
            }
            u.addProperty("pwd", r.s("pwd"));
            return o();
        });
        on("updatePhone", r -> {
            JsonObject u = r.me();
            String phone = r.need("phone");
            if (!r.need("pwd").equals(s(u, "pwd"))) {
                throw refuse(400, "密码错误");
            }
            if (userByPhone(phone) != null) {
                throw refuse(409, "该手机号已注册");
            }
            if (table("verified").remove(phone) == null) {
                throw refuse(400, "请先验证手机号");
            }
            u.addProperty("phone", phone);
            return o();
        });
        on("updatePwd", r -> {
            JsonObject u = r.me();
            if (!r.need("old_pwd").equals(s(u, "pwd"))) {
                throw refuse(400, "原密码错误");
            }
            if (!r.need("new_pwd").equals(r.s("repeat_pwd"))) {
                throw refuse(400, "两次输入的密码不一致");
            }
            u.addProperty("pwd", r.s("new_pwd"));
            return o();
        });
        on("getInviteContent", r -> {
            JsonObject me = r.me();
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            put("invite", o("id", code, "invite_code", code, "user", uid(me), "phone", r.need("phone")));
            return s(me, "real_name") + " 邀请你加入，邀请码 " + code;
        });
        on("validateInvite", r -> {
            JsonObject invite = get("invite", r.need("invite_code"));
            if (invite == null || !s(invite, "phone").equals(r.s("phone"))) {
                throw refuse(400, "邀请码无效");
            }
            return s(get("user", s(invite, "user")), "real_name");
        });
        on("findInvitedUser", r -> {
            String me = r.meId();
            return rows("invite", i -> me.equals(s(i, "user")) && s(i, "invited") != null).stream()
                    .map(i -> o("user_id", hex(get("user", s(i, "invited"))), "invite_code", s(i, "invite_code"))).collect(Collectors.toList());
        });
        // The latest release of the seed's list.
        on("checkUpdate", r -> found(table("release").values().stream().max(Comparator.comparingDouble(v -> num(v, "verCode"))).orElse(null)));
        on("getImgToken", r -> {
            r.me();
            String id = "img" + StubServer.nextId();
            String policy = Base64.getEncoder().encodeToString(("{\"image_id\":\"" + id + "\",\"expire\":" + (now() + 3600000) + "}").getBytes());
            put("imgtoken", o("id", id, "policy", policy, "signature", md5(policy + "stub-secret")));
            return o("image_id", id, "policy", policy, "signature", md5(policy + "stub-secret"));
        });
        on("uploadImage", r -> {
            JsonObject token = found(get("imgtoken", r.need("image_id")));
            if (!r.need("signature").equals(s(token, "signature")) || !r.need("policy").equals(s(token, "policy"))) {
                throw refuse(403, "签名无效");
            }
            StubServer.IMAGES.put(s(token, "id"), Base64.getDecoder().decode(r.need("file")));
            table("imgtoken").remove(s(token, "id"));
            return o();
        });
    }

    // ---- profile, settings, audit, places ----

    static void profile() {
        on("findSimpleUser", r -> {
            JsonObject u = r.s("user_id") != null ? user(r.s("user_id")) : userByIm(r.s("im_id"));
            if (u == null) {
                throw refuse(404, "用户不存在");
            }
            return u == SYSTEM ? SYSTEM : person(u, Handlers.userByPhone(r.phone));
        });
        on("findUser", r -> {
            JsonObject me = r.me(), u = target(r, "user_id");
            if (!uid(u).equals(uid(me))) {
                put("visit", o("id", uid(me) + ":" + uid(u), "user", uid(me), "visited", uid(u), "update_at", now()));
            }
            boolean self = uid(u).equals(uid(me)), friend = isFriend(uid(me), uid(u));
            JsonObject p = person(u, me);
            List<JsonObject> work = currentWork(uid(u));
            // the company of the current job: "-1" when it was typed in and has no page
            p.addProperty("company_id", work.isEmpty() ? null : s(work.get(0), "company_id"));
            for (String key : new String[]{"home_city", "gender", "description", "site", "s_profile", "s_phone", "s_email", "s_friend", "s_birth"}) {
                p.add(key, u.get(key));
            }
            // as the privacy screen labels them: 0 不可见 (only the user sees it), 1 可见
            p.addProperty("phone", self || num(u, "s_phone") == 1 ? s(u, "phone") : null);
            p.addProperty("email", self || num(u, "s_email") == 1 ? s(u, "email") : null);
            p.addProperty("birth", self || num(u, "s_birth") == 1 ? s(u, "birth") : null);
            p.addProperty("s_msg", friend ? 1 : 0);
            // 0 on one's own profile, 1 when the viewer may add a comment, 2 when the viewer has written one
            p.addProperty("s_comment", self ? 0 : get("rcomment", uid(me) + ":" + uid(u)) == null ? 1 : 2);
            p.addProperty("count_job", rows("job", j -> uid(u).equals(s(j, "user"))).size());
            p.addProperty("count_school", rows("education", j -> uid(u).equals(s(j, "user"))).size());
            p.addProperty("count_user_comment", rows("rcomment", c -> uid(u).equals(s(c, "target"))).size());
            p.addProperty("count_visit", rows("visit", v -> uid(u).equals(s(v, "visited"))).size());
            p.addProperty("count_friend", friendsOf(uid(u)).size());
            p.addProperty("count_amount", String.valueOf(balance(uid(u))));
            return p;
        });
        on("updateUser", r -> {
            JsonObject u = r.me();
            for (String key : new String[]{"real_name", "gender", "industry", "description", "birth", "email", "site", "home_city"}) {
                // the app sends "" for a value it leaves unchanged (ApiWrapper.updateUser)
                if (r.s(key) != null) {
                    u.add(key, r.p.get(key));
                }
            }
            u.addProperty("update_at", now());
            return o();
        });
        on("updateAvatar", r -> {
            String image = r.need("image_id");
            if (!StubServer.IMAGES.containsKey(image)) {
                throw refuse(404, "图片不存在");
            }
            r.me().addProperty("avatar_id", image);
            return o();
        });
        on("updateLocation", r -> {
            JsonObject u = r.me();
            u.addProperty("city", r.s("city"));
            u.addProperty("geo", r.s("geo"));
            return o();
        });
        on("findSetting", r -> {
            JsonObject u = r.me();
            return o("s_profile", num(u, "s_profile"), "s_phone", num(u, "s_phone"), "s_email", num(u, "s_email"), "s_friend", num(u, "s_friend"), "s_birth", num(u, "s_birth"));
        });
        on("updateSetting", r -> {
            JsonObject u = r.me();
            for (String key : new String[]{"s_profile", "s_friend", "s_phone", "s_birth", "s_email"}) {
                u.addProperty(key, r.i(key, 0));
            }
            return o();
        });
        on("auditUpdateUser", r -> {
            JsonObject u = r.me();
            put("audit", o("user", uid(u), "kind", 0, "target", uid(u), "imgs", r.need("imgs"), "state", 0, "update_at", now()));
            u.addProperty("is_audit", 0);
            return o();
        });
        on("auditUpdateWork", r -> audit(r, "job", "work_id", 1));
        on("auditUpdateSchool", r -> audit(r, "education", "school_id", 2));
        on("findCompanyById", r -> {
            JsonObject c = found(get("company", r.need("company")));
            return merge(c.deepCopy(), o("count_mates", String.valueOf(rows("user", u -> companiesOf(uid(u)).contains(s(c, "id"))).size())));
        });
        on("findCityById", r -> {
            JsonObject c = found(get("city", r.need("city")));
            return merge(c.deepCopy(), o("city_name", s(c, "name"),
                    "count_mates", rows("user", u -> s(c, "id").equals(s(u, "city"))).size(),
                    "count_hometown", rows("user", u -> s(c, "id").equals(s(u, "home_city"))).size()));
        });
        on("findSchoolById", r -> {
            JsonObject school = found(get("school", r.need("school")));
            JsonObject u = merge(school.deepCopy(), o("count_mates", rows("user", x -> schoolsOf(uid(x)).contains(s(school, "id"))).size()));
            return new StubServer.Coded(201, u);
        });
        // Keeps the caller's address book (for the relation 通讯录) and answers its registered users.
        on("matchContact", r -> {
            JsonObject me = r.me(), known = get("contacts", uid(me));
            List<String> sent = Arrays.asList(r.need("contacts").toUpperCase().split(";"));
            Set<String> all = new LinkedHashSet<>(sent);
            if (known != null) {
                all.addAll(Arrays.asList(s(known, "list").split(";")));
            }
            put("contacts", o("id", uid(me), "list", String.join(";", all)));
            return o("users", people(others(me, u -> sent.contains(hex(u))), me));
        });
        on("getSystemAccountInfo", r -> o("conv_id", systemConversation(r.me()).getConversationId()));
    }

    /** The system account's conversation with the user, made in the IM service (the in-process IM stand-in). */
    static com.avos.avoscloud.im.v2.AVIMConversation systemConversation(JsonObject u) {
        com.avos.avoscloud.im.v2.AVIMConversation[] made = new com.avos.avoscloud.im.v2.AVIMConversation[1];
        com.avos.avoscloud.im.v2.AVIMClient.getInstance(s(SYSTEM, "im_id")).createConversation(Arrays.asList(s(u, "im_id")), "", null, false, true,
                new com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback() {
                    @Override
                    public void done(com.avos.avoscloud.im.v2.AVIMConversation c, com.avos.avoscloud.im.v2.AVIMException e) {
                        made[0] = c;
                    }
                });
        return made[0];
    }

    /** Tells the user of a change: the typed message (the app's chat.message classes) in the system conversation. */
    static void notice(JsonObject u, com.avos.avoscloud.im.v2.AVIMTypedMessage message) {
        systemConversation(u).sendMessage(message, new com.avos.avoscloud.im.v2.callback.AVIMConversationCallback() {
            @Override
            public void done(com.avos.avoscloud.im.v2.AVIMException e) {
            }
        });
    }

    static Object audit(Req r, String table, String key, int kind) {
        JsonObject row = mine(table, r, key);
        put("audit", o("user", r.meId(), "kind", kind, "target", s(row, "id"), "audit_type", r.i("audit_type", 0), "imgs", r.need("imgs"), "state", 0, "update_at", now()));
        row.addProperty("is_audit", "0");
        return o();
    }

    // ---- work and education ----

    static JsonObject addJob(JsonObject u, String company, String job, String startAt, String endAt, String description, String id) {
        JsonObject c = get("company", company);
        JsonObject row = id == null ? o("user", uid(u), "is_audit", "-1") : get("job", id);
        merge(row, o("company_id", c == null ? "-1" : s(c, "id"), "company_name", c == null ? company : s(c, "display_name"),
                "company_logo", c == null ? null : s(c, "logo"), "job", job, "start_at", startAt, "end_at", endAt, "description", description));
        return put("job", row);
    }

    static List<JsonObject> currentWork(String user) {
        return rows("job", j -> user.equals(s(j, "user")) && (s(j, "end_at") == null || s(j, "end_at").isEmpty()));
    }

    static void history() {
        on("findCurrentWork", r -> currentWork(r.meId()));
        on("findUserWork", r -> {
            String u = uid(target(r, "user_id"));
            return r.page(rows("job", j -> u.equals(s(j, "user"))));
        });
        on("updateWork", r -> {
            if (r.s("id") != null) {
                mine("job", r, "id");
            }
            return addJob(r.me(), r.need("company"), r.need("job"), r.s("start_at"), r.s("end_at"), r.s("description"), r.s("id")) != null ? o() : null;
        });
        on("removeWork", r -> table("job").remove(s(mine("job", r, "id"), "id")) != null ? o() : null);
        on("findUserSchool", r -> {
            String u = uid(target(r, "user_id"));
            return r.page(rows("education", e -> u.equals(s(e, "user"))));
        });
        on("updateSchool", r -> {
            JsonObject school = found(get("school", r.need("school")));
            JsonObject row = r.s("id") != null ? mine("education", r, "id") : o("user", r.meId(), "is_audit", "-1");
            merge(row, o("school_id", s(school, "id"), "school_name", s(school, "display_name"), "school_logo", s(school, "logo_url"),
                    "major", r.s("major"), "degree", r.s("degree"), "start_at", r.s("start_at"), "end_at", r.s("end_at"), "description", r.s("description")));
            put("education", row);
            return o();
        });
        on("removeSchool", r -> table("education").remove(s(mine("education", r, "id"), "id")) != null ? o() : null);
    }

    // ---- people and friends ----

    static List<JsonObject> twice(JsonObject me) {
        Set<String> mine = friendsOf(uid(me));
        Set<String> ids = new LinkedHashSet<>();
        for (String f : mine) {
            ids.addAll(friendsOf(f));
        }
        ids.removeAll(mine);
        ids.remove(uid(me));
        return usersById(ids);
    }

    static List<JsonObject> nearby(JsonObject me, String geo, String city) {
        return others(me, u -> {
            Double km = km(geo, s(u, "geo"));
            return km != null ? km <= 50 : city != null && city.equals(s(u, "city"));
        });
    }

    static void people() {
        on("findFriend", r -> people(usersById(friendsOf(r.meId())), r.me()));
        on("findTwice", r -> r.page(people(twice(r.me()), r.me())));
        on("findRecommend", r -> r.page(people(twice(r.me()), r.me())));
        on("findNearBy", r -> {
            JsonObject me = r.me();
            me.addProperty("geo", r.s("geo") != null ? r.s("geo") : s(me, "geo"));
            return r.page(people(nearby(me, r.s("geo"), r.s("city")), me));
        });
        on("findIndustryPeople", r -> r.page(people(others(r.me(), u -> same(u, r.me(), "industry")), r.me())));
        on("findSchoolmate", r -> r.page(people(others(r.me(), u -> schoolsOf(uid(u)).contains(r.s("school"))), r.me())));
        on("findWorkmate", r -> r.page(people(others(r.me(), u -> companiesOf(uid(u)).contains(r.s("company"))), r.me())));
        on("findCitymate", r -> r.page(people(others(r.me(), u -> r.need("city").equals(s(u, "city"))), r.me())));
        on("findHomeCitymate", r -> r.page(people(others(r.me(), u -> r.need("city").equals(s(u, "home_city"))), r.me())));
        on("findCommonUser", r -> {
            Set<String> common = friendsOf(r.meId());
            common.retainAll(friendsOf(uid(target(r, "user_id"))));
            return r.page(people(usersById(common), r.me()));
        });
        on("findVisitUser", r -> {
            String u = uid(target(r, "user_id"));
            List<JsonObject> visits = sorted(rows("visit", v -> u.equals(s(v, "visited"))), newest("update_at"));
            return r.page(people(usersById(visits.stream().map(v -> s(v, "user")).collect(Collectors.toList())), r.me()));
        });
        on("findIntroducer", r -> {
            String u = uid(target(r, "user_id"));
            return r.page(people(usersById(friendsOf(r.meId()).stream().filter(f -> isFriend(f, u)).collect(Collectors.toList())), r.me()));
        });
        on("searchUser", r -> r.page(people(others(r.me(), u -> contains(s(u, "real_name"), r.s("keyword"))
                && (r.s("home_city") == null || r.s("home_city").equals(s(u, "home_city")))
                && (r.s("city") == null || r.s("city").equals(s(u, "city")))
                && (r.s("industry") == null || r.s("industry").equals(s(u, "industry")))), r.me())));
        on("peopleSearchSuggest", r -> r.s("keyword") == null ? new ArrayList<>() : others(r.me(), u -> contains(s(u, "real_name"), r.s("keyword"))).stream()
                .map(u -> s(u, "real_name")).distinct().limit(10).collect(Collectors.toList()));
        on("countRelation", r -> {
            JsonObject me = r.me();
            return o("count_twice", twice(me).size(), "count_nearby", nearby(me, r.s("geo"), r.s("city")).size(),
                    "count_industry", others(me, u -> same(u, me, "industry")).size());
        });
        on("addFriend", r -> {
            JsonObject me = r.me(), other = target(r, "user_id");
            String a = uid(me), b = uid(other);
            JsonObject request = get("freq", a + ":" + b);
            switch (r.i("type", 0)) {
                case 2:
                    if (a.equals(b) || isFriend(a, b)) {
                        throw refuse(409, "已经是好友");
                    }
                    put("freq", o("id", b + ":" + a, "owner", b, "other", a, "type", "2", "msg", r.s("msg"), "update_at", now()));
                    com.obneno.sns.chat.message.FriendChatMessage notice = new com.obneno.sns.chat.message.FriendChatMessage();
                    notice.setText(s(me, "real_name") + " 想加你为好友");
                    notice(other, notice);
                    return o();
                case 3:
                case 4:
                    if (request == null || !"2".equals(s(request, "type"))) {
                        throw refuse(404, "没有该好友请求");
                    }
                    boolean agree = r.i("type", 0) == 3;
                    if (agree) {
                        put("friend", o("id", a + ":" + b, "owner", a, "other", b, "secret", 0));
                        put("friend", o("id", b + ":" + a, "owner", b, "other", a, "secret", 0));
                        merge(request, o("type", "1", "update_at", now()));
                    } else {
                        table("freq").remove(a + ":" + b);
                    }
                    put("freq", o("id", b + ":" + a, "owner", b, "other", a, "type", agree ? "3" : "4", "update_at", now()));
                    return o();
                case 5:
                    if (!isFriend(a, b)) {
                        throw refuse(404, "不是好友");
                    }
                    table("friend").remove(a + ":" + b);
                    table("friend").remove(b + ":" + a);
                    return o();
                default:
                    throw refuse(400, "未知操作");
            }
        });
        on("findFriendLog", r -> {
            JsonObject me = r.me();
            return r.page(sorted(rows("freq", f -> uid(me).equals(s(f, "owner"))), newest("update_at")).stream()
                    .map(f -> merge(person(get("user", s(f, "other")), me), o("msg", s(f, "msg"), "type", s(f, "type"), "update_at", (long) num(f, "update_at"))))
                    .collect(Collectors.toList()));
        });
        on("findAddFriendMsg", r -> {
            Set<String> common = friendsOf(r.meId());
            common.retainAll(friendsOf(uid(target(r, "user_id"))));
            return o("msg", "我是" + s(r.me(), "real_name"), "common_user", common.isEmpty() ? 0 : 1);
        });
        on("updateFriendSecret", r -> {
            JsonObject f = get("friend", r.meId() + ":" + uid(target(r, "user_id")));
            if (f == null) {
                throw refuse(404, "不是好友");
            }
            f.addProperty("secret", num(f, "secret") == 1 ? 0 : 1);
            return o();
        });
    }

    // ---- labels ----

    static JsonObject label(Req r) {
        return mine("label", r, "label_id");
    }

    static List<String> members(JsonObject label) {
        List<String> list = new ArrayList<>();
        label.getAsJsonArray("users").forEach(e -> list.add(e.getAsString()));
        return list;
    }

    static JsonObject tag(JsonObject label) {
        return o("id", s(label, "id"), "display_name", s(label, "display_name"), "count_user", members(label).size());
    }

    static void labels() {
        on("findLabel", r -> rows("label", l -> r.meId().equals(s(l, "user"))).stream().map(Handlers::tag).collect(Collectors.toList()));
        on("findLabelUser", r -> people(usersById(members(label(r))), r.me()));
        on("findUserLabel", r -> {
            String u = uid(target(r, "user_id"));
            return rows("label", l -> r.meId().equals(s(l, "user")) && members(l).contains(u)).stream().map(Handlers::tag).collect(Collectors.toList());
        });
        on("updateLabel", r -> {
            JsonObject l = r.s("label_id") != null ? label(r) : o("user", r.meId(), "users", new JsonArray());
            if (r.s("display_name") != null) {
                l.addProperty("display_name", r.s("display_name"));
            } else if (!l.has("display_name")) {
                throw refuse(400, "缺少参数 display_name");
            }
            if (r.s("user_ids") != null) {
                List<String> ids = new ArrayList<>();
                for (String id : r.s("user_ids").split(";")) {
                    JsonObject u = user(id);
                    if (u != null && !ids.contains(uid(u))) {
                        ids.add(uid(u));
                    }
                }
                l.add("users", StubServer.array(ids));
            }
            put("label", l);
            return o();
        });
        on("removeLabel", r -> table("label").remove(s(label(r), "id")) != null ? o() : null);
        on("insertLabelUser", r -> {
            JsonObject l = label(r);
            String u = uid(target(r, "user_id"));
            if (!members(l).contains(u)) {
                l.getAsJsonArray("users").add(u);
            }
            return o();
        });
        on("removeLabelUser", r -> {
            JsonObject l = label(r);
            List<String> ids = members(l);
            ids.remove(uid(target(r, "user_id")));
            l.add("users", StubServer.array(ids));
            return o();
        });
        on("findUserRelationComment", r -> {
            String u = uid(target(r, "user_id"));
            return r.page(sorted(rows("rcomment", c -> u.equals(s(c, "target"))), newest("update_at")).stream().map(c -> relationComment(c, r.me())).collect(Collectors.toList()));
        });
        on("findRelationCommentByUser", r -> {
            JsonObject c = get("rcomment", r.meId() + ":" + uid(target(r, "user_id")));
            return c == null ? null : relationComment(c, r.me());
        });
        on("insertRelationComment", r -> {
            JsonObject me = r.me(), u = target(r, "user_id");
            if (uid(u).equals(uid(me))) {
                throw refuse(400, "不能评价自己");
            }
            if (r.s("description") == null || r.s("description").length() < 15) {
                throw refuse(400, "评价内容不能少于15个字");
            }
            if (r.i("score", 0) < 1 || r.i("score", 0) > 5) {
                throw refuse(400, "请选择评分");
            }
            put("rcomment", o("id", uid(me) + ":" + uid(u), "user", uid(me), "target", uid(u), "score", r.i("score", 0), "description", r.s("description"), "update_at", now()));
            return o();
        });
    }

    static JsonObject relationComment(JsonObject c, JsonObject viewer) {
        JsonObject p = person(get("user", s(c, "user")), viewer);
        p.addProperty("relation", RELATION[p.get("relation").getAsInt()]);
        return merge(p, o("score", (int) num(c, "score"), "description", s(c, "description"), "update_at", (long) num(c, "update_at")));
    }

    // ---- sd items: buy 1, product 2, project 3, serve 4 ----

    static String sdTable(int kind) {
        if (kind < 1 || kind > 4) {
            throw refuse(400, "未知类型");
        }
        return "sd" + kind;
    }

    static JsonObject sdRow(int kind, String id) {
        return found(get(sdTable(kind), id));
    }

    static List<JsonObject> sdAll(Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        for (int kind = 1; kind <= 4; kind++) {
            all.addAll(rows(sdTable(kind), filter));
        }
        return sorted(all, newest("update_at"));
    }

    /** An sd item's state as the view screens read it: "1" open, "2" closed by its owner ("0" closed by the system). */
    static boolean visible(JsonObject row, JsonObject viewer) {
        return "1".equals(s(row, "state")) || (viewer != null && uid(viewer).equals(s(row, "user")));
    }

    /** The item as the app's edit/view screens read it: its fields, its owner's and the viewer's state. */
    static JsonObject sdEntity(JsonObject row, JsonObject viewer) {
        JsonObject owner = get("user", s(row, "user"));
        JsonObject e = merge(row.deepCopy(), person(owner, viewer));
        // the item's own industry, city and time, not its owner's
        for (String own : new String[]{"industry", "city", "update_at"}) {
            e.add(own, row.get(own));
        }
        e.addProperty("id", s(row, "id"));
        e.addProperty("is_own", viewer != null && uid(viewer).equals(s(row, "user")) ? 1 : 0);
        String key = socialKey(s(row, "sd_kind"), s(row, "id"));
        e.addProperty("state_like", viewer != null && get("like", key + "|" + uid(viewer)) != null ? 1 : 0);
        e.addProperty("count_like", String.valueOf(rows("like", l -> key.equals(s(l, "target"))).size()));
        e.addProperty("count_comment", String.valueOf(rows("comment", c -> key.equals(s(c, "target"))).size()));
        e.addProperty("state_spread", (int) num(row, "is_spread"));
        JsonObject company = companyOf(s(row, "company"));
        if (company != null) {
            merge(e, o("company_id", s(company, "id"), "company_name", s(company, "display_name"), "company_logo", s(company, "logo"), "company_audit", 1));
        }
        String id = s(row, "id");
        e.addProperty("count_butt_in", String.valueOf(rows("buybutt", b -> id.equals(s(b, "buy"))).size() + rows("projectbutt", b -> id.equals(s(b, "target"))).size()));
        e.addProperty("count_butt_out", String.valueOf(rows("buybutt", b -> id.equals(s(b, "product"))).size() + rows("projectbutt", b -> id.equals(s(b, "project"))).size()));
        e.addProperty("count_inquiry", String.valueOf(rows("inquiry", q -> id.equals(s(q, "target"))).size()));
        return e;
    }

    /** The company that a "company" value names: the app sends the id of one of the user's jobs. */
    static JsonObject companyOf(String id) {
        JsonObject job = get("job", id);
        return get("company", job != null ? s(job, "company_id") : id);
    }

    /** The list form (SdCommon) with the kind's preview fields in ex_0..ex_5. */
    static JsonObject sdCommon(JsonObject row, JsonObject viewer) {
        JsonObject e = sdEntity(row, viewer);
        int kind = (int) num(row, "sd_kind");
        String[][] ex = {null, {"catagory", "unit", "price", "num"}, {"catagory", "imgs", "unit", "price", "brand", "is_new"},
                {"industry", "logo", "brief", "stage"}, {"industry", "logo", "imgs"}};
        JsonObject c = o("id", s(row, "id"), "title", s(row, "title"), "type", (int) num(row, "kind"), "kind", kind, "city", s(row, "city"),
                "update_at", (long) num(row, "update_at"), "is_push", (int) num(row, "is_spread"), "hits", s(row, "hits"),
                "is_pub", viewer != null && uid(viewer).equals(s(row, "user")) ? 1 : 0);
        for (String key : new String[]{"real_name", "user_id", "job", "avatar_id", "relation", "is_audit", "state_like", "count_comment", "count_like", "distance"}) {
            c.add(key, e.get(key));
        }
        for (int i = 0; i < ex[kind].length; i++) {
            String v = s(row, ex[kind][i]);
            c.addProperty("ex_" + i, v == null && ex[kind][i].equals("is_new") ? "0" : v);
        }
        if (kind == 1 && s(row, "price") != null && s(row, "num") != null) {
            // a buy's budget: its unit price times its number
            c.addProperty("ex_2", new java.math.BigDecimal(s(row, "price")).multiply(new java.math.BigDecimal(s(row, "num"))).stripTrailingZeros().toPlainString());
        }
        return c;
    }

    static List<JsonObject> sdList(Req r, List<JsonObject> rows) {
        JsonObject me = r.me();
        return r.page(rows).stream().map(row -> sdCommon(row, me)).collect(Collectors.toList());
    }

    static Object sdUpdate(Req r, int kind) {
        JsonObject me = r.me();
        String id = r.s(SD_ID[kind]) != null ? r.s(SD_ID[kind]) : r.s("id");
        if (r.s("title") == null && kind != 2) {
            throw refuse(400, "请填写标题");
        }
        JsonObject row;
        if (id != null) {
            row = sdRow(kind, id);
            if (!uid(me).equals(s(row, "user"))) {
                throw refuse(403, "无权操作");
            }
        } else {
            row = o("user", uid(me), "sd_kind", kind, "state", "1", "hits", "0", "create_at", now());
            put(sdTable(kind), row);
        }
        for (Map.Entry<String, JsonElement> field : r.p.entrySet()) {
            if (!Arrays.asList("id", "user", "sd_kind", "state", "hits", "create_at", SD_ID[kind]).contains(field.getKey())) {
                row.add(field.getKey(), field.getValue());
            }
        }
        row.addProperty(SD_ID[kind], s(row, "id"));
        row.addProperty("update_at", now());
        return o();
    }

    static Object inquiry(Req r, int kind, String key) {
        JsonObject item = sdRow(kind, r.need(key));
        if (r.meId().equals(s(item, "user"))) {
            throw refuse(400, "不能询价自己的发布");
        }
        JsonObject row = merge(r.p.deepCopy(), o("id", kind + ":" + s(item, "id") + ":" + r.meId(), "target", s(item, "id"), "sd_kind", kind, "user", r.meId(), "update_at", now()));
        put("inquiry", row);
        return o();
    }

    static JsonObject inquiryRow(int kind, String item, String user) {
        return found(get("inquiry", kind + ":" + item + ":" + user));
    }

    static JsonObject inquiryView(JsonObject q, JsonObject viewer) {
        JsonObject v = person(get("user", s(q, "user")), viewer);
        JsonObject company = companyOf(s(q, "company"));
        if (company != null) {
            merge(v, o("company_id", s(company, "id"), "company_name", s(company, "display_name"), "company_logo", s(company, "logo"), "company_audit", 1));
        }
        return merge(v, o("inquiry_kind", company != null ? 1 : 0, "num", s(q, "num"), "budget", s(q, "budget"), "description", s(q, "description"),
                "update_at", (long) num(q, "update_at"), "inquiry_update_at", (long) num(q, "update_at")));
    }

    static void sdInquiries(int kind, String key, String name) {
        on("find" + name + "InquiryIn", r -> {
            JsonObject item = mine(sdTable(kind), r, key);
            return r.page(rows("inquiry", q -> s(item, "id").equals(s(q, "target")) && num(q, "sd_kind") == kind)).stream()
                    .map(q -> person(get("user", s(q, "user")), r.me())).collect(Collectors.toList());
        });
        on("find" + name + "InquiryInByUser", r -> {
            JsonObject item = mine(sdTable(kind), r, key);
            return inquiryView(inquiryRow(kind, s(item, "id"), uid(target(r, "user_id"))), r.me());
        });
        on("find" + name + "InquiryOut", r -> sdList(r, rows("inquiry", q -> r.meId().equals(s(q, "user")) && num(q, "sd_kind") == kind).stream()
                .map(q -> get(sdTable(kind), s(q, "target"))).filter(x -> x != null).collect(Collectors.toList())));
        on("find" + name + "InquiryOutById", r -> {
            JsonObject item = sdRow(kind, r.need(key));
            JsonObject q = inquiryRow(kind, s(item, "id"), r.meId());
            JsonObject out = sdCommon(item, r.me());
            JsonObject v = inquiryView(q, r.me());
            for (String k : new String[]{"company_id", "company_name", "company_logo", "company_audit", "inquiry_kind", "inquiry_update_at", "num", "budget"}) {
                out.add(k, v.get(k));
            }
            out.addProperty("description", s(q, "description"));
            return out;
        });
    }

    static void sd() {
        String[] names = {null, "Buy", "Product", "Project", "Serve"};
        for (int k = 1; k <= 4; k++) {
            final int kind = k;
            on("update" + names[k], r -> sdUpdate(r, kind));
            on((k == 1 ? "findBy" : "find" + names[k]) + "ById", r -> {
                JsonObject row = sdRow(kind, r.need(SD_ID[kind]));
                if (!visible(row, r.me())) {
                    throw refuse(404, "该发布已下架");
                }
                row.addProperty("hits", String.valueOf((int) num(row, "hits") + 1));
                return sdEntity(row, r.me());
            });
            on("find" + names[k] + "ByUser", r -> {
                String u = uid(target(r, "user_id"));
                return sdList(r, sorted(rows(sdTable(kind), x -> u.equals(s(x, "user")) && visible(x, r.me())), newest("update_at")));
            });
        }
        on("findSdByUser", r -> {
            String u = uid(target(r, "user_id"));
            return sdList(r, sdAll(x -> u.equals(s(x, "user")) && visible(x, r.me())));
        });
        on("findSdByKind", r -> sdList(r, sorted(rows(sdTable(r.i("kind", 0)), x -> visible(x, null)), newest("update_at"))));
        on("searchSd", r -> {
            List<JsonObject> list = sdAll(x -> visible(x, null)
                    && (contains(s(x, "title"), r.s("keyword")) || contains(s(x, "description"), r.s("keyword")))
                    && (r.s("kind") == null || r.i("kind", 0) == num(x, "sd_kind"))
                    && (r.s("catagory") == null || r.s("catagory").equals(s(x, "catagory")))
                    && (r.s("industry") == null || r.s("industry").equals(s(x, "industry")))
                    && (r.s("type") == null || r.i("type", 0) == num(x, "kind"))
                    && (r.s("spread") == null || r.i("spread", 0) == num(x, "is_spread")));
            if (r.i("sort", 0) == 1) {
                list.sort(Comparator.comparingDouble((JsonObject x) -> num(x, "hits")).reversed());
            }
            return sdList(r, list);
        });
        on("countSdAmount", r -> {
            List<JsonObject> amounts = new ArrayList<>(table("sd_amount").values());
            amounts.add(o("scope", -1, "amount", credit(r.me())));
            return amounts;
        });
        on("removeSd", r -> table(sdTable(r.i("kind", 0))).remove(s(mine(sdTable(r.i("kind", 0)), r, "id"), "id")) != null ? o() : null);
        on("offSd", r -> {
            mine(sdTable(r.i("kind", 0)), r, "id").addProperty("state", "2");
            return o();
        });
        on("spreadSd", r -> {
            JsonObject row = sdRow(r.i("kind", 0), r.need("id"));
            row.addProperty("is_spread", 1);
            row.addProperty("update_at", now());
            return o();
        });
        on("updateBuyButtIn", r -> {
            JsonObject buy = sdRow(1, r.need("buy_id"));
            JsonObject product = mine(sdTable(2), r, "product_id");
            if (r.meId().equals(s(buy, "user"))) {
                throw refuse(400, "不能对接自己的采购");
            }
            put("buybutt", o("id", s(buy, "id") + ":" + s(product, "id"), "buy", s(buy, "id"), "product", s(product, "id"), "user", r.meId(), "update_at", now()));
            return o();
        });
        on("findBuyButtIn", r -> {
            JsonObject buy = mine(sdTable(1), r, "buy_id");
            return sdList(r, rows("buybutt", b -> s(buy, "id").equals(s(b, "buy"))).stream().map(b -> get("sd2", s(b, "product"))).filter(x -> x != null).collect(Collectors.toList()));
        });
        on("findProductButtOut", r -> {
            JsonObject product = mine(sdTable(2), r, "product_id");
            return sdList(r, rows("buybutt", b -> s(product, "id").equals(s(b, "product"))).stream().map(b -> get("sd1", s(b, "buy"))).filter(x -> x != null).collect(Collectors.toList()));
        });
        on("updateProductInquiry", r -> inquiry(r, 2, "product_id"));
        on("updateServeInquiry", r -> inquiry(r, 4, "serve_id"));
        sdInquiries(2, "product_id", "Product");
        sdInquiries(4, "serve_id", "Serve");
        on("updateProjectButt", r -> {
            JsonObject mine = mine("sd3", r, "project_id");
            JsonObject target = sdRow(3, r.need("id"));
            if (r.meId().equals(s(target, "user"))) {
                throw refuse(400, "不能对接自己的项目");
            }
            put("projectbutt", o("id", s(mine, "id") + ":" + s(target, "id"), "project", s(mine, "id"), "target", s(target, "id"),
                    "user", r.meId(), "description", r.s("description"), "update_at", now()));
            return o();
        });
        on("findProjectButtIn", r -> {
            JsonObject project = mine("sd3", r, "project_id");
            return sdList(r, rows("projectbutt", b -> s(project, "id").equals(s(b, "target"))).stream().map(b -> get("sd3", s(b, "project"))).filter(x -> x != null).collect(Collectors.toList()));
        });
        on("findProjectButtOut", r -> {
            JsonObject project = mine("sd3", r, "project_id");
            return sdList(r, rows("projectbutt", b -> s(project, "id").equals(s(b, "project"))).stream().map(b -> get("sd3", s(b, "target"))).filter(x -> x != null).collect(Collectors.toList()));
        });
        on("findProjectButtInById", r -> projectButt(r, r.need("id") + ":" + r.need("project_id"), r.need("id")));
        on("findProjectButtOutById", r -> projectButt(r, r.need("project_id") + ":" + r.need("id"), r.need("id")));
    }

    static JsonObject projectButt(Req r, String buttId, String otherProject) {
        JsonObject butt = found(get("projectbutt", buttId));
        if (!r.meId().equals(s(get("sd3", s(butt, "project")), "user")) && !r.meId().equals(s(get("sd3", s(butt, "target")), "user"))) {
            throw refuse(403, "无权查看");
        }
        return merge(sdCommon(sdRow(3, otherProject), r.me()), o("description", s(butt, "description"), "butt_update_at", (long) num(butt, "update_at")));
    }

    // ---- comments and likes ----

    /** Sd kinds 1-6 (5 news, 6 exhibition) share one family; farm kinds 0 need, 1 offer the other. */
    static String socialKey(String kind, String id) {
        return "s" + kind + ":" + id;
    }

    static String farmKey(int kind, String id) {
        return kind <= 1 ? "f" + kind + ":" + id : socialKey(String.valueOf(kind), id);
    }

    static void checkTarget(String key) {
        String kind = key.substring(0, 2), id = key.substring(3);
        String table = kind.equals("f0") ? "need" : kind.equals("f1") ? "offer" : kind.equals("s5") ? "news" : kind.equals("s6") ? "exhibition" : "sd" + kind.charAt(1);
        if (get(table, id) == null) {
            throw refuse(404, "内容不存在");
        }
    }

    static List<JsonObject> comments(Req r, String key) {
        JsonObject me = r.me();
        return r.page(sorted(rows("comment", c -> key.equals(s(c, "target"))), newest("create_at"))).stream().map(c -> {
            JsonObject p = person(get("user", s(c, "user")), me);
            String industry = s(p, "industry");
            p.addProperty("industry", industry != null && industry.matches("\\d+") ? Integer.parseInt(industry) : 0);
            return merge(p, o("id", s(c, "id"), "comment", s(c, "comment"), "refer_user", s(c, "refer_user"), "create_at", (long) num(c, "create_at")));
        }).collect(Collectors.toList());
    }

    static List<JsonObject> likes(Req r, String key) {
        return r.page(sorted(rows("like", l -> key.equals(s(l, "target"))), newest("create_at"))).stream()
                .map(l -> merge(person(get("user", s(l, "user")), r.me()), o("create_at", (long) num(l, "create_at")))).collect(Collectors.toList());
    }

    static int toggleLike(Req r, String key) {
        checkTarget(key);
        String id = key + "|" + r.meId();
        if (table("like").remove(id) != null) {
            return 0;
        }
        put("like", o("id", id, "target", key, "user", r.meId(), "create_at", now()));
        return 1;
    }

    static Object comment(Req r, String key, String referId) {
        checkTarget(key);
        if (r.s("comment") == null || r.s("comment").trim().isEmpty()) {
            throw refuse(400, "评论内容不能为空");
        }
        JsonObject refer = get("comment", referId);
        put("comment", o("target", key, "user", r.meId(), "comment", r.s("comment"), "create_at", now(),
                "refer_user", refer == null ? null : s(get("user", s(refer, "user")), "real_name")));
        return o();
    }

    static Object removeComment(Req r) {
        JsonObject c = found(get("comment", r.need("id")));
        if (!r.meId().equals(s(c, "user"))) {
            throw refuse(403, "只能删除自己的评论");
        }
        table("comment").remove(s(c, "id"));
        return o();
    }

    static void social() {
        on("findComment", r -> comments(r, socialKey(r.need("kind"), r.need("id"))));
        on("findLike", r -> likes(r, socialKey(r.need("kind"), r.need("id"))));
        on("like", r -> toggleLike(r, socialKey(r.need("kind"), r.need("id"))));
        on("insertComment", r -> comment(r, socialKey(r.need("kind"), r.need("id")), null));
        on("removeComment", Handlers::removeComment);
        on("findFarmComments", r -> comments(r, farmKey(r.i("kind", 0), r.need("id"))));
        on("findFarmLikes", r -> likes(r, farmKey(r.i("kind", 0), r.need("id"))));
        on("farmLike", r -> toggleLike(r, farmKey(r.i("kind", 0), r.need("id"))));
        on("insertFarmComment", r -> comment(r, farmKey(r.i("kind", 0), r.need("id")), r.s("refer_id")));
        on("removeFarmComment", Handlers::removeComment);
    }

    // ---- farm: needs (kind 0) and offers (kind 1) ----

    static String farmTable(int kind) {
        return kind == 0 ? "need" : "offer";
    }

    /** The credit a user may spend on publishing scopes: 10 until the user row says otherwise. */
    static double credit(JsonObject u) {
        return u.has("credit") ? num(u, "credit") : 10;
    }

    /** Offered to others: a need in state 1 (悬赏中, nothing left to pay), an offer in state 0 (供应中). */
    static boolean offered(JsonObject row) {
        return num(row, "state") == (num(row, "kind") == 0 ? 1 : 0);
    }

    static Object farmUpdate(Req r, int kind) {
        JsonObject me = r.me();
        if (r.s("title") == null) {
            throw refuse(400, "请填写标题");
        }
        JsonObject row;
        boolean created = r.s("id") == null;
        if (created) {
            row = put(farmTable(kind), o("user", uid(me), "kind", kind, "state", 0, "hits", 0, "create_at", now()));
        } else {
            row = mine(farmTable(kind), r, "id");
        }
        for (Map.Entry<String, JsonElement> field : r.p.entrySet()) {
            if (!Arrays.asList("id", "user", "kind", "state", "hits", "create_at").contains(field.getKey())) {
                row.add(field.getKey(), field.getValue());
            }
        }
        merge(row, o("update_at", now(), "city", s(me, "city"), "geo", s(me, "geo")));
        if (kind == 0 && created) {
            double price = num(row, "reward") * Math.max(1, num(row, "num")) + num(row, "fee");
            if (price > 0) {
                // the need waits (state 0, 待付款) until this reward order is paid from the balance
                return put("order", o("order_id", StubServer.nextId(), "user", uid(me), "price", String.format("%.2f", price), "is_add", 0,
                        "state", 0, "description", "发布需求 " + s(row, "title"), "update_at", now(), "b_type", 3, "b_id", s(row, "id")));
            }
            row.addProperty("state", 1);
            return null;
        }
        // an edited need leaves nothing to pay (null order); an offer answers Success
        return kind == 0 ? null : o();
    }

    static JsonObject farmDetail(JsonObject row, JsonObject me) {
        int kind = (int) num(row, "kind");
        String key = farmKey(kind, s(row, "id"));
        JsonObject d = merge(row.deepCopy(), person(get("user", s(row, "user")), me));
        d.addProperty("id", s(row, "id"));
        d.addProperty("kind", kind);
        d.addProperty("is_own", me != null && uid(me).equals(s(row, "user")) ? 1 : 0);
        d.addProperty("is_pub", d.get("is_own").getAsInt());
        d.addProperty("count_comment", rows("comment", c -> key.equals(s(c, "target"))).size());
        d.addProperty("count_like", rows("like", l -> key.equals(s(l, "target"))).size());
        d.addProperty("state_like", me != null && get("like", key + "|" + uid(me)) != null ? 1 : 0);
        List<JsonObject> trades = rows("trade", t -> s(row, "id").equals(s(t, "item")) && num(t, "kind") == kind);
        d.addProperty("count_butt", trades.size());
        JsonObject mine = me == null ? null : trades.stream().filter(t -> uid(me).equals(s(t, "b"))).findFirst().orElse(null);
        d.addProperty("is_butt", mine != null ? 1 : 0);
        d.addProperty("trade_id", mine == null ? null : s(mine, "id"));
        d.addProperty("update_at", (long) num(row, "update_at"));
        return d;
    }

    static JsonObject farmItem(Req r, int kind, String id, boolean own) {
        JsonObject row = found(get(farmTable(kind), id));
        if (own && !r.meId().equals(s(row, "user"))) {
            throw refuse(403, "无权操作");
        }
        return row;
    }

    static List<JsonObject> farmRows(Integer kind, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        for (int k = 0; k <= 1; k++) {
            if (kind == null || kind == k) {
                all.addAll(rows(farmTable(k), filter));
            }
        }
        return sorted(all, newest("update_at"));
    }

    static void farm() {
        on("updateNeed", r -> farmUpdate(r, 0));
        on("updateOffer", r -> farmUpdate(r, 1));
        for (int k = 0; k <= 1; k++) {
            final int kind = k;
            String name = k == 0 ? "Need" : "Offer";
            on("findOwn" + name + "ById", r -> farmItem(r, kind, r.need("id"), true));
            on("find" + name + "ById", r -> farmItem(r, kind, r.need("id"), false));
            on("find" + name + "DetailById", r -> {
                JsonObject row = farmItem(r, kind, r.need("id"), false);
                row.addProperty("hits", (int) num(row, "hits") + 1);
                return farmDetail(row, r.me());
            });
            on("delete" + name, r -> table(farmTable(kind)).remove(s(farmItem(r, kind, r.need("id"), true), "id")) != null ? o() : null);
            on("close" + name, r -> {
                farmItem(r, kind, r.need("id"), true).addProperty("state", kind == 0 ? 4 : 1);
                return o();
            });
            on("find" + name + "ByUser", r -> r.page(sorted(rows(farmTable(kind), x -> r.meId().equals(s(x, "user"))), newest("create_at")))
                    .stream().map(x -> farmDetail(x, r.me())).collect(Collectors.toList()));
            on("find" + name + "Like", r -> r.page(farmRows(kind, x -> get("like", farmKey(kind, s(x, "id")) + "|" + r.meId()) != null))
                    .stream().map(x -> farmDetail(x, r.me())).collect(Collectors.toList()));
            on("find" + name + "ButtUser", r -> {
                JsonObject item = farmItem(r, kind, r.need(kind == 0 ? "need_id" : "offer_id"), true);
                String[] states = kind == 0 ? NEED_STATE : OFFER_STATE;
                List<JsonObject> groups = new ArrayList<>();
                for (int state = 0; state < states.length; state++) {
                    final int st = state;
                    List<JsonObject> users = rows("trade", t -> s(item, "id").equals(s(t, "item")) && num(t, "kind") == kind && num(t, "state") == st).stream()
                            .map(t -> merge(person(get("user", s(t, "b")), r.me()), o("trade_id", s(t, "id"), "booked_at", (long) num(t, "create_at"), "participated_at", (long) num(t, "create_at"))))
                            .collect(Collectors.toList());
                    if (!users.isEmpty()) {
                        groups.add(o("name", states[state], "count", users.size(), "users", users));
                    }
                }
                return groups;
            });
            on("intro" + name, r -> {
                farmItem(r, kind, r.need(kind == 0 ? "need_id" : "offer_id"), false);
                if (r.s("user_id") == null && r.s("phone") == null) {
                    throw refuse(400, "请选择推荐对象");
                }
                put("intro", o("user", r.meId(), "kind", kind, "item", r.s(kind == 0 ? "need_id" : "offer_id"), "to_user", r.s("user_id"), "to_phone", r.s("phone"), "create_at", now()));
                return o();
            });
        }
        on("searchFarm", r -> {
            JsonObject viewed = r.s("user_id") == null ? null : target(r, "user_id");
            List<JsonObject> list = farmRows(r.s("kind") == null ? null : r.i("kind", 0), x -> (viewed == null ? offered(x) : uid(viewed).equals(s(x, "user")) && (offered(x) || r.meId().equals(s(x, "user"))))
                    && (contains(s(x, "title"), r.s("keyword")) || contains(s(x, "description"), r.s("keyword"))));
            if (r.i("sort", 0) == 1) {
                list.sort(Comparator.comparingDouble((JsonObject x) -> num(x, "reward") + num(x, "price")).reversed());
            }
            return r.page(list).stream().map(x -> farmDetail(x, r.me())).collect(Collectors.toList());
        });
        on("farmSearchSuggest", r -> farmRows(null, x -> contains(s(x, "title"), r.s("keyword"))).stream().map(x -> s(x, "title")).distinct().limit(10).collect(Collectors.toList()));
        on("farmComplaint", r -> {
            int complaint = r.i("complaint", 0);
            if (complaint < 1 || complaint > 4) {
                throw refuse(400, "请选择投诉原因");
            }
            put("complaint", o("user", r.meId(), "item", r.need("id"), "type", r.s("type"), "complaint", complaint, "create_at", now()));
            return o();
        });
        on("findFarmAmount", r -> {
            // the costs per scope, and under scope -1 the caller's credit to spend (10 until the user row says otherwise)
            List<JsonObject> amounts = new ArrayList<>(table("farm_amount").values());
            amounts.add(o("scope", -1, "amount", credit(r.me())));
            return amounts;
        });
        on("findAmount", r -> rows("order", x -> r.meId().equals(s(x, "user")) && num(x, "state") == 1).stream()
                .map(x -> o("kind", (int) num(x, "b_type"), "amount", s(x, "price"), "is_add", (int) num(x, "is_add"))).collect(Collectors.toList()));
    }

    // ---- trades on needs and offers ----

    static JsonObject trade(Req r) {
        JsonObject t = found(get("trade", r.need("trade_id")));
        if (!r.meId().equals(s(t, "a")) && !r.meId().equals(s(t, "b"))) {
            throw refuse(403, "无权查看");
        }
        return t;
    }

    static JsonObject action(String value, String name, String tips) {
        return o("value", value, "name", name, "click_tips", tips, "is_grey", 0, "is_time_auto_click", 0, "is_time_no_click", 0);
    }

    /** The actions a side may take in a trade's state; their values are the states they lead to (negative = client-side). */
    static List<JsonObject> actions(JsonObject t, boolean isA) {
        int state = (int) num(t, "state");
        List<JsonObject> list = new ArrayList<>();
        if (num(t, "kind") == 0) {
            if (state == 0 && isA) {
                list.add(action("1", "选定", null));
                list.add(action("5", "忽略", null));
            } else if (state == 0) {
                list.add(action("4", "取消报名", "确定取消报名吗？"));
            } else if (state == 1 && !isA) {
                list.add(action("2", "已完成", null));
            } else if (state == 2 && isA) {
                list.add(action("3", "确认完成", "确认后赏金将支付给对方"));
            }
        } else {
            if (state == 0 && isA) {
                list.add(action("-2", "修改价格", null));
                list.add(action("1", "接受预订", null));
            } else if (state == 0) {
                list.add(action("4", "取消预订", "确定取消预订吗？"));
            } else if (state == 1 && !isA) {
                list.add(action("-3", "付款", null));
            } else if (state == 2 && !isA) {
                list.add(action("3", "确认完成", "确认后货款将支付给对方"));
            }
            if (!isA) {
                list.add(action("-4", "查看供给", null));
            }
        }
        if (state == 3) {
            list.add(action("-1", "评价", null));
        }
        return list;
    }

    static JsonObject order(JsonObject t, JsonObject me) {
        boolean isA = uid(me).equals(s(t, "a"));
        int kind = (int) num(t, "kind");
        JsonObject item = get(farmTable(kind), s(t, "item"));
        JsonObject snap = get("snap", s(t, "snap"));
        JsonObject v = merge(snap == null ? o() : snap.deepCopy(), person(get("user", s(t, isA ? "b" : "a")), me));
        return merge(v, o("trade_id", s(t, "id"), "is_A", isA ? 1 : 0, "butt_state", (int) num(t, "state"), "is_close", (int) num(t, "is_close"),
                kind == 0 ? "need_id" : "offer_id", s(t, "item"), kind == 0 ? "snap_need_id" : "snap_offer_id", s(t, "snap"),
                kind == 0 ? "need_state" : "offer_state", item == null ? 1 : (int) num(item, "state"),
                "butt_num", (int) num(t, "num"), "butt_price", num(t, "price"), "count_butt_user", rows("trade", x -> s(t, "item").equals(s(x, "item")) && num(x, "kind") == kind).size(),
                "create_at", (long) num(t, "create_at"), "participated_at", (long) num(t, "create_at"), "booked_at", (long) num(t, "create_at"),
                "choosed_at", (long) num(t, "at1"), "started_at", (long) num(t, "at1"), "payed_at", (long) num(t, "at2"), "completed_at", (long) num(t, "at2"), "confirmed_at", (long) num(t, "at3"),
                "info", (kind == 0 ? NEED_STATE : OFFER_STATE)[(int) num(t, "state")], "action", actions(t, isA)));
    }

    static JsonObject join(Req r, int kind, String itemId, int count) {
        JsonObject me = r.me();
        JsonObject item = farmItem(r, kind, itemId, false);
        if (uid(me).equals(s(item, "user"))) {
            throw refuse(400, "不能参与自己的发布");
        }
        if (!offered(item)) {
            throw refuse(400, "该发布已关闭");
        }
        if (!rows("trade", t -> itemId.equals(s(t, "item")) && num(t, "kind") == kind && uid(me).equals(s(t, "b")) && num(t, "is_close") == 0).isEmpty()) {
            throw refuse(409, "已参与");
        }
        JsonObject owner = get("user", s(item, "user"));
        JsonObject snap = put("snap", merge(merge(item.deepCopy(), person(owner, null)), o("id", null, "snap_id", null, kind == 0 ? "need_id" : "offer_id", itemId, "update_at", now())));
        snap.addProperty("snap_id", s(snap, "id"));
        JsonObject t = put("trade", o("kind", kind, "item", itemId, "a", s(item, "user"), "b", uid(me), "state", 0, "is_close", 0,
                "num", count, "price", kind == 0 ? num(item, "reward") : num(item, "price") * count, "snap", s(snap, "id"), "create_at", now()));
        tradeNotice(r, t);
        return order(t, me);
    }

    static Object apply(Req r, int kind) {
        JsonObject me = r.me();
        JsonObject t = trade(r);
        if (num(t, "kind") != kind) {
            throw refuse(404, "交易不存在");
        }
        String value = r.need("state");
        boolean allowed = actions(t, uid(me).equals(s(t, "a"))).stream().anyMatch(a -> value.equals(s(a, "value")));
        if (!allowed) {
            throw refuse(400, "当前状态不能进行该操作");
        }
        int state = Integer.parseInt(value);
        t.addProperty("state", state);
        t.addProperty("at" + Math.min(state, 3), now());
        if (state >= 3) {
            t.addProperty("is_close", 1);
        }
        if (state == 3) {
            // the seller (offer) is paid the trade's payment, the participant (need) only what is left of the need's paid reward orders
            String payee = s(t, kind == 0 ? "b" : "a");
            double price = kind == 1 ? num(t, "price") : Math.min(num(t, "price"), paid(s(t, "item"), 3) - paid(s(t, "item"), 4));
            if (price > 0) {
                put("order", o("order_id", StubServer.nextId(), "user", payee, "price", String.format("%.2f", price), "is_add", 1, "state", 1,
                        "description", kind == 0 ? "需求赏金" : "供给货款", "update_at", now(), "b_type", kind == 0 ? 4 : 11, "b_id", s(t, kind == 0 ? "item" : "id")));
            }
        }
        tradeNotice(r, t);
        return o();
    }

    /** Tells the other party that the caller changed the trade, in the message its order screen re-fetches on. */
    static void tradeNotice(Req r, JsonObject t) {
        boolean toA = !r.meId().equals(s(t, "a"));
        String text = s(r.me(), "real_name") + " 更新了订单：" + (num(t, "kind") == 0 ? NEED_STATE : OFFER_STATE)[(int) num(t, "state")];
        if (num(t, "kind") == 0) {
            com.obneno.sns.chat.message.TradeStatusMessage m = new com.obneno.sns.chat.message.TradeStatusMessage();
            m.setText(text);
            m.setTradeId(s(t, "id"));
            m.setPublisher(toA);
            notice(get("user", s(t, toA ? "a" : "b")), m);
        } else {
            com.obneno.sns.chat.message.TradeUpdateMessage m = new com.obneno.sns.chat.message.TradeUpdateMessage();
            m.setText(text);
            m.setTradeId(s(t, "id"));
            m.setPublisher(toA);
            notice(get("user", s(t, toA ? "a" : "b")), m);
        }
    }

    /** The sum of the paid orders of a type for one item: a need's reward orders (3), its helpers' rewards (4). */
    static double paid(String bId, int bType) {
        return rows("order", x -> bId.equals(s(x, "b_id")) && num(x, "b_type") == bType && num(x, "state") == 1).stream().mapToDouble(x -> num(x, "price")).sum();
    }

    static void trades() {
        on("insertNeedOrder", r -> join(r, 0, r.need("need_id"), 1));
        on("insertOfferButt", r -> {
            if (r.i("num", 0) < 1) {
                throw refuse(400, "数量不正确");
            }
            return join(r, 1, r.need("offer_id"), r.i("num", 1));
        });
        on("findNeedOrder", r -> order(trade(r), r.me()));
        on("findOfferButtDetail", r -> order(trade(r), r.me()));
        on("needButt", r -> apply(r, 0));
        on("offerButt", r -> apply(r, 1));
        on("offerButtPay", r -> {
            JsonObject t = trade(r);
            if (!r.meId().equals(s(t, "b")) || num(t, "state") != 1) {
                throw refuse(400, "当前状态不能付款");
            }
            tradeNotice(r, t);
            return put("order", o("order_id", StubServer.nextId(), "user", r.meId(), "price", String.format("%.2f", num(t, "price")), "is_add", 0, "state", 0,
                    "description", "供给付款", "update_at", now(), "b_type", 5, "b_id", s(t, "id")));
        });
        on("updateOfferButtPrice", r -> {
            JsonObject t = trade(r);
            if (!r.meId().equals(s(t, "a")) || num(t, "state") != 0) {
                throw refuse(400, "当前状态不能修改价格");
            }
            if (r.d("price") <= 0) {
                throw refuse(400, "价格不正确");
            }
            t.addProperty("price", r.d("price"));
            tradeNotice(r, t);
            return o();
        });
        for (int k = 0; k <= 1; k++) {
            final int kind = k;
            String name = k == 0 ? "Need" : "Offer";
            on("find" + name + "Butt", r -> r.page(sorted(rows("trade", t -> r.meId().equals(s(t, "b")) && num(t, "kind") == kind), newest("create_at"))).stream()
                    .map(t -> {
                        JsonObject o = order(t, r.me());
                        o.addProperty("id", s(t, "item"));
                        o.addProperty("status", s(o, "info"));
                        o.addProperty("reward", num(t, "price"));
                        return o;
                    }).collect(Collectors.toList()));
            on(k == 0 ? "needSnap" : "offerSnap", r -> {
                JsonObject snap = found(get("snap", r.need("snap_id")));
                JsonObject v = merge(snap.deepCopy(), person(get("user", s(snap, "user")), r.me()));
                v.addProperty("is_own", r.meId().equals(s(snap, "user")) ? 1 : 0);
                return v;
            });
        }
    }

    // ---- wallet ----

    static double balance(String user) {
        double total = 0;
        for (JsonObject x : rows("order", x -> user.equals(s(x, "user")) && num(x, "state") == 1)) {
            total += num(x, "is_add") == 1 ? num(x, "price") : -num(x, "price");
        }
        return Math.round(total * 100) / 100.0;
    }

    /** Orders are named by their order_id, which is not their row id. */
    static JsonObject orderRow(String orderId) {
        return rows("order", x -> orderId.equals(s(x, "order_id"))).stream().findFirst().orElse(null);
    }

    static JsonObject myOrder(Req r, JsonObject order) {
        if (order == null || !r.meId().equals(s(order, "user"))) {
            throw refuse(404, "订单不存在");
        }
        return order;
    }

    static void wallet() {
        on("balanceTotal", r -> balance(r.meId()));
        on("balanceFindByUser", r -> r.page(sorted(rows("order", x -> r.meId().equals(s(x, "user"))), newest("update_at"))));
        on("balanceFindByOrderId", r -> myOrder(r, orderRow(r.need("order_id"))));
        on("findLastByBId", r -> sorted(rows("order", x -> r.meId().equals(s(x, "user")) && r.need("b_id").equals(s(x, "b_id"))
                && r.i("b_type", 0) == num(x, "b_type")), newest("update_at")).stream().findFirst().orElseThrow(() -> refuse(404, "订单不存在")));
        on("balanceRecharge", r -> {
            if (r.d("price") <= 0) {
                throw refuse(400, "金额不正确");
            }
            // paid once the payment service confirms it; the stand-in payment never does
            return put("order", o("order_id", StubServer.nextId(), "user", r.meId(), "price", String.format("%.2f", r.d("price")), "pay_type", r.i("pay_type", 2),
                    "is_add", 1, "state", 0, "description", "充值", "update_at", now(), "b_type", 1, "b_id", null));
        });
        on("balancePay", r -> {
            JsonObject order = myOrder(r, orderRow(r.need("order_id")));
            if (num(order, "state") != 0 || num(order, "is_add") == 1) {
                throw refuse(400, "该订单不能支付");
            }
            if (balance(r.meId()) < num(order, "price")) {
                throw refuse(400, "余额不足");
            }
            order.addProperty("state", 1);
            order.addProperty("pay_type", 0);
            order.addProperty("update_at", now());
            JsonObject t = num(order, "b_type") == 5 ? get("trade", s(order, "b_id")) : null;
            if (t != null) {
                t.addProperty("state", 2);
                t.addProperty("at2", now());
            }
            JsonObject need = num(order, "b_type") == 3 ? get("need", s(order, "b_id")) : null;
            if (need != null && num(need, "state") == 0) {
                need.addProperty("state", 1);
            }
            return o();
        });
        on("withDraw", r -> {
            double price = r.d("price");
            if (price <= 0 || price > balance(r.meId())) {
                throw refuse(400, "提现金额不正确");
            }
            r.need("account");
            r.need("real_name");
            put("order", o("order_id", StubServer.nextId(), "user", r.meId(), "price", String.format("%.2f", price), "is_add", 0, "state", 1,
                    "description", "提现到 " + r.s("account"), "update_at", now(), "b_type", 2, "b_id", null));
            return o();
        });
    }

    // ---- news, exhibitions, industries, companies (seeded) ----

    static JsonObject socialCounts(JsonObject row, String kind, String id, JsonObject me) {
        String key = socialKey(kind, id);
        return merge(row.deepCopy(), o("count_comment", rows("comment", c -> key.equals(s(c, "target"))).size(),
                "count_like", rows("like", l -> key.equals(s(l, "target"))).size(),
                "state_like", me != null && get("like", key + "|" + uid(me)) != null ? 1 : 0));
    }

    static void content() {
        on("findTop3", r -> sorted(rows("news", n -> true), newest("at")).stream().limit(3).collect(Collectors.toList()));
        on("findNews", r -> r.page(sorted(rows("news", n -> r.s("media_id") == null || r.s("media_id").equals(s(n, "media_id"))), newest("at"))));
        on("findNewsContent", r -> {
            JsonObject news = found(get("news", r.need("id")));
            if (r.s("inid") != null && !r.s("inid").equals(s(news, "inid"))) {
                throw refuse(404, "内容不存在");
            }
            news.addProperty("hits", String.valueOf((int) num(news, "hits") + 1));
            JsonObject content = socialCounts(news, "5", s(news, "id"), userByPhone(r.phone));
            content.addProperty("hits", (int) num(news, "hits"));
            return content;
        });
        on("findMedia", r -> rows("media", m -> r.s("industry") == null || r.s("industry").equals(s(m, "industry"))));
        on("findExhibitions", r -> r.page(rows("exhibition", x -> (r.s("industry") == null || r.s("industry").equals(s(x, "industry")))
                && (r.s("city") == null || r.s("city").equals(s(x, "city"))))));
        on("findExhibitionInfo", r -> {
            JsonObject x = found(get("exhibition", r.need("id")));
            x.addProperty("hits", (int) num(x, "hits") + 1);
            return socialCounts(x, "6", s(x, "id"), userByPhone(r.phone));
        });
        on("findExhibitionDetailById", r -> found(get("exhibition", r.need("id"))));
        on("findIndustries", r -> rows("industry", i -> num(i, "update_at") > r.d("update_at")));
        on("findCompany", r -> r.page(new ArrayList<>(table("company").values())));
        on("searchCompany", r -> r.page(rows("company", c -> contains(s(c, "display_name"), r.s("keyword"))
                && (r.i("is_logo", 0) == 0 || s(c, "logo") != null))));
        on("findInformation", r -> r.page(new ArrayList<>(table("information").values())));
    }
}
