// Stand-in for the dating service's REST API: the in-memory state and the work of each endpoint.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Service {

    static final int PAGE = 10;
    /**
     * Keys the service keeps itself; a client never writes them.
     */
    private static final Set<String> OWN_KEYS = new HashSet<>(Arrays.asList(
            "id", "vip", "images", "favorite_status", "notifications", "conversation_id", "password", "device"));
    private static final List<String> NOTIFICATIONS = Arrays.asList(
            "new_message", "new_mutual_match", "new_image_like", "new_favorite");

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> facebookEmails = new HashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Long, Photo> photos = new HashMap<>();
    private final List<Chat> chats = new ArrayList<>();
    private final List<Activity> activities = new ArrayList<>();
    /**
     * "viewer:other" pairs whose conversation the other side deleted, told once to the viewer.
     */
    private final Set<String> removedChats = new HashSet<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final String baseUrl;
    private int nextId = 1;

    Service(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Part {
        final String type;
        final byte[] bytes;

        Part(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class User {
        final int id;
        final JsonObject profile = new JsonObject();
        final JsonObject notifications = new JsonObject();
        final List<Photo> photos = new ArrayList<>();
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> blocked = new LinkedHashSet<>();
        String password;
        String facebookToken;
        boolean vip;

        User(int id) {
            this.id = id;
            for (String key : NOTIFICATIONS) {
                notifications.addProperty(key, true);
            }
        }

        String get(String key) {
            JsonElement value = profile.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static final class Photo {
        final long id;
        final User owner;
        final Part full;
        final Part preview;
        final Set<Integer> likes = new HashSet<>();

        Photo(long id, User owner, Part full, Part preview) {
            this.id = id;
            this.owner = owner;
            this.full = full;
            this.preview = preview;
        }
    }

    private static final class Message {
        final int id;
        final int senderId;
        final String text;
        final long created = now();
        boolean read;

        Message(int id, int senderId, String text) {
            this.id = id;
            this.senderId = senderId;
            this.text = text;
        }
    }

    private static final class Chat {
        final int id;
        final User first;
        final User second;
        final List<Message> messages = new ArrayList<>();

        Chat(int id, User first, User second) {
            this.id = id;
            this.first = first;
            this.second = second;
        }

        User other(User me) {
            return first == me ? second : first;
        }

        int unreadFor(User me) {
            return (int) messages.stream().filter(m -> !m.read && m.senderId != me.id).count();
        }
    }

    private static final class Activity {
        final int id;
        final User owner;
        final User actor;
        final String action;
        final Photo photo;
        final long created = now();
        boolean read;

        Activity(int id, User owner, User actor, String action, Photo photo) {
            this.id = id;
            this.owner = owner;
            this.actor = actor;
            this.action = action;
            this.photo = photo;
        }
    }

    // Sessions and accounts

    User session(String token) {
        Integer id = token == null ? null : sessions.get(token);
        if (id == null) {
            throw new ApiError(401, "Please sign in");
        }
        return users.get(id);
    }

    JsonObject signUp(JsonObject body) {
        if (taken("username", text(body, "username"), null) || taken("email", text(body, "email"), null)) {
            throw new ApiError(409, "This user name or e-mail is already in use");
        }
        User user = new User(nextId++);
        copy(body, user, Collections.<String>emptySet());
        user.password = text(body, "password");
        user.facebookToken = facebookToken(body);
        users.put(user.id, user);
        return signIn(user);
    }

    JsonObject signIn(JsonObject body) {
        String login = text(body, "email");
        String password = text(body, "password");
        for (User user : users.values()) {
            if (login != null && (login.equalsIgnoreCase(user.get("email")) || login.equalsIgnoreCase(user.get("username")))
                    && password != null && password.equals(user.password)) {
                return signIn(user);
            }
        }
        throw new ApiError(400, "Wrong e-mail, user name or password");
    }

    JsonObject checkFacebook(String token) {
        User linked = byFacebook(token);
        String email = linked != null ? linked.get("email") : facebookEmails.get(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("email", email);
        answer.addProperty("email_exist", byEmail(email) != null);
        answer.addProperty("id_exist", linked != null);
        return answer;
    }

    JsonObject connectFacebook(JsonObject body) {
        String token = facebookToken(body);
        User user = byFacebook(token);
        if (user == null) {
            user = byEmail(facebookEmails.get(token));
        }
        if (user == null) {
            throw new ApiError(404, "No account uses the e-mail of this Facebook account");
        }
        user.facebookToken = token;
        return signIn(user);
    }

    JsonObject facebookSignIn(JsonObject body) {
        User user = byFacebook(facebookToken(body));
        if (user == null) {
            throw new ApiError(404, "No account is connected with this Facebook account");
        }
        return signIn(user);
    }

    JsonObject forgotPassword(JsonObject body) {
        String email = text(body, "email");
        if (byEmail(email) == null) {
            throw new ApiError(404, "No account uses this e-mail");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "We have sent the instructions to reset your password to " + email);
        return answer;
    }

    JsonObject checkUser(String key, String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("enabled", !taken(key, value, null));
        return answer;
    }

    Object logout(String token) {
        sessions.remove(token);
        return null;
    }

    // Profiles

    JsonObject viewProfile(User me, int id) {
        User user = other(me, id);
        if (user != me) {
            notify(user, me, "profile_view", null);
        }
        return user(user, me);
    }

    JsonObject editProfile(User me, JsonObject body) {
        copy(body, me, new HashSet<>(Arrays.asList("username", "email")));
        for (User match : matches(me)) {
            notify(match, me, "mutual_match_update_profile", null);
        }
        return user(me, me);
    }

    JsonObject modifyAccount(User me, JsonObject body) {
        if (!String.valueOf(me.password).equals(text(body, "old_password"))) {
            throw new ApiError(400, "The current password is wrong");
        }
        String username = text(body, "username");
        String email = text(body, "email");
        if (taken("username", username, me) || taken("email", email, me)) {
            throw new ApiError(409, "This user name or e-mail is already in use");
        }
        if (username != null) {
            me.profile.addProperty("username", username);
        }
        if (email != null) {
            me.profile.addProperty("email", email);
        }
        String newPassword = text(body, "new_password");
        if (newPassword != null && !newPassword.isEmpty()) {
            me.password = newPassword;
        }
        return user(me, me);
    }

    JsonObject modifyNotifications(User me, JsonObject body) {
        for (String key : NOTIFICATIONS) {
            if (body.has(key)) {
                me.notifications.add(key, body.get(key));
            }
        }
        return user(me, me);
    }

    JsonObject action(User me, int id, JsonObject body) {
        User user = find(id);
        String action = text(body, "action");
        if ("follow".equals(action)) {
            other(me, id);
            if (!me.following.remove(user.id)) {
                me.following.add(user.id);
                notify(user, me, "new_favorite", null);
                if (user.following.contains(me.id)) {
                    notify(user, me, "new_mutual_match", null);
                    notify(me, user, "new_mutual_match", null);
                }
            }
        } else if ("block".equals(action)) {
            me.blocked.add(user.id);
        } else if ("unblock".equals(action)) {
            me.blocked.remove(user.id);
        } else {
            throw new ApiError(400, "Unknown action " + action);
        }
        return user(user, me);
    }

    // Photos

    JsonObject upload(User me, Map<String, Part> parts) {
        if (!parts.containsKey("full_file") || !parts.containsKey("preview_file")) {
            throw new ApiError(400, "Both full_file and preview_file are needed");
        }
        Photo photo = new Photo(nextId++, me, parts.get("full_file"), parts.get("preview_file"));
        photos.put(photo.id, photo);
        me.photos.add(photo);
        for (User match : matches(me)) {
            notify(match, me, "mutual_match_upload_image", photo);
        }
        return image(photo, me);
    }

    Object removeImage(User me, long id) {
        Photo photo = photos.get(id);
        if (photo == null || photo.owner != me) {
            throw new ApiError(404, "No such photo");
        }
        photos.remove(id);
        me.photos.remove(photo);
        activities.removeIf(a -> a.photo == photo);
        return null;
    }

    JsonObject like(User me, long id) {
        Photo photo = photos.get(id);
        if (photo == null) {
            throw new ApiError(404, "No such photo");
        }
        if (!photo.likes.remove(me.id)) {
            photo.likes.add(me.id);
            if (photo.owner != me) {
                notify(photo.owner, me, "new_image_like", photo);
            }
        }
        return image(photo, me);
    }

    Part imageFile(long id, String size) {
        Photo photo = photos.get(id);
        if (photo == null) {
            throw new ApiError(404, "No such photo");
        }
        return "full".equals(size) ? photo.full : photo.preview;
    }

    // Lists of people

    JsonArray looking(User me, int offset) {
        return users(me, people(me, u -> true), offset, PAGE);
    }

    JsonArray search(User me, Map<String, String> q, int offset) {
        Integer from = q.containsKey("age_from") ? Integer.valueOf(q.get("age_from")) : null;
        Integer to = q.containsKey("age_to") ? Integer.valueOf(q.get("age_to")) : null;
        Set<String> genders = set(q.get("gender"));
        Set<String> styles = set(q.get("style"));
        Set<String> orientations = set(q.get("orientation"));
        return users(me, people(me, u -> {
            Integer age = age(u);
            return (from == null || age != null && age >= from) && (to == null || age != null && age <= to)
                    && (genders == null || genders.contains(u.get("gender")))
                    && (styles == null || anyOf(u.profile.get("style"), styles))
                    && (orientations == null || anyOf(u.profile.get("orientation"), orientations));
        }), offset, PAGE);
    }

    JsonArray followers(User me, String type, int offset) {
        Predicate<User> filter;
        if ("onme".equals(type)) {
            filter = u -> u.following.contains(me.id);
        } else if ("mine".equals(type)) {
            filter = u -> me.following.contains(u.id);
        } else if ("iris".equals(type)) {
            filter = u -> u.following.contains(me.id) && me.following.contains(u.id);
        } else {
            throw new ApiError(400, "Unknown type " + type);
        }
        return users(me, people(me, filter), offset, PAGE);
    }

    JsonArray blocks(User me, int offset, int limit) {
        return users(me, me.blocked.stream().map(users::get).collect(Collectors.toList()), offset, limit);
    }

    // Chats

    JsonArray chats(User me, int offset) {
        List<Chat> mine = chats.stream().filter(c -> c.first == me || c.second == me)
                .sorted((a, b) -> last(b) - last(a)).collect(Collectors.toList());
        JsonArray answer = new JsonArray();
        for (Chat chat : page(mine, offset, PAGE)) {
            answer.add(chatInfo(chat, chat.other(me), me));
        }
        return answer;
    }

    JsonObject messages(User me, int id, int offset) {
        User user = other(me, id);
        if (removedChats.remove(me.id + ":" + user.id)) {
            throw new ApiError(404, "This conversation was deleted");
        }
        Chat chat = chat(me, user);
        JsonArray list = new JsonArray();
        if (chat != null) {
            List<Message> newestFirst = new ArrayList<>(chat.messages);
            Collections.reverse(newestFirst);
            for (Message message : page(newestFirst, offset, PAGE)) {
                if (message.senderId != me.id) {
                    message.read = true;
                }
                list.add(message(message));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("conversation", chatInfo(chat, user, me));
        answer.add("messages", list);
        return answer;
    }

    JsonObject send(User me, int id, JsonObject body) {
        User user = other(me, id);
        Chat chat = chat(me, user);
        if (chat == null) {
            chat = new Chat(nextId++, me, user);
            chats.add(chat);
        }
        removedChats.remove(me.id + ":" + user.id);
        removedChats.remove(user.id + ":" + me.id);
        Message message = new Message(nextId++, me.id, text(body, "message"));
        chat.messages.add(message);
        return message(message);
    }

    Object deleteChat(User me, int id) {
        User user = find(id);
        Chat chat = chat(me, user);
        if (chat == null) {
            throw new ApiError(404, "No conversation with this user");
        }
        chats.remove(chat);
        removedChats.add(user.id + ":" + me.id);
        notify(user, me, "delete_conversation", null);
        return null;
    }

    JsonObject unread(User me) {
        JsonObject answer = new JsonObject();
        answer.addProperty("unread_conversations",
                chats.stream().filter(c -> (c.first == me || c.second == me) && c.unreadFor(me) > 0).count());
        answer.addProperty("unread_activity",
                activities.stream().filter(a -> a.owner == me && !a.read).count());
        return answer;
    }

    // Activity, reports, questions

    JsonArray activity(User me, int offset) {
        List<Activity> mine = activities.stream().filter(a -> a.owner == me).collect(Collectors.toList());
        Collections.reverse(mine);
        JsonArray answer = new JsonArray();
        for (Activity activity : page(mine, offset, PAGE)) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", activity.id);
            entry.add("user", user(activity.actor, me));
            entry.addProperty("created_at", activity.created);
            entry.addProperty("action", activity.action);
            entry.addProperty("is_read", activity.read);
            if (activity.photo != null) {
                entry.add("image", image(activity.photo, me));
            }
            answer.add(entry);
            activity.read = true;
        }
        return answer;
    }

    Object report(User me, JsonObject body) {
        find(body.get("wrongdoer").getAsInt());
        body.addProperty("reporter", me.id);
        reports.add(body);
        return null;
    }

    Object question(User me, JsonObject body) {
        body.addProperty("sender", me.id);
        questions.add(body);
        return null;
    }

    // JSON shapes

    JsonObject user(User user, User viewer) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : user.profile.entrySet()) {
            if (user == viewer || !"email".equals(entry.getKey())) {
                json.add(entry.getKey(), entry.getValue());
            }
        }
        json.addProperty("id", user.id);
        json.addProperty("vip", user.vip);
        JsonArray images = new JsonArray();
        for (Photo photo : user.photos) {
            images.add(image(photo, viewer));
        }
        json.add("images", images);
        boolean mine = viewer.following.contains(user.id);
        json.addProperty("favorite_status", !mine ? "0" : user.following.contains(viewer.id) ? "2" : "1");
        Chat chat = chat(user, viewer);
        if (user == viewer) {
            json.add("notifications", user.notifications);
        } else if (chat != null) {
            json.addProperty("conversation_id", chat.id);
        }
        return json;
    }

    private JsonObject image(Photo photo, User viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("id", photo.id);
        json.addProperty("like_me", photo.likes.contains(viewer.id));
        json.addProperty("like_count", photo.likes.size());
        json.addProperty("full", baseUrl + "/images/" + photo.id + "/full");
        json.addProperty("preview", baseUrl + "/images/" + photo.id + "/preview");
        return json;
    }

    private JsonObject chatInfo(Chat chat, User person, User me) {
        JsonObject json = new JsonObject();
        if (chat != null) {
            json.addProperty("id", chat.id);
        }
        json.add("person", user(person, me));
        json.addProperty("unread_messages", chat == null ? 0 : chat.unreadFor(me));
        return json;
    }

    private static JsonObject message(Message message) {
        JsonObject json = new JsonObject();
        json.addProperty("id", message.id);
        json.addProperty("sender_id", message.senderId);
        json.addProperty("receiver_read", message.read);
        json.addProperty("message", message.text);
        json.addProperty("created_at", String.valueOf(message.created));
        return json;
    }

    // Helpers

    private JsonObject signIn(User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.id);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("user", user(user, user));
        return answer;
    }

    private void copy(JsonObject body, User user, Set<String> skip) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!OWN_KEYS.contains(entry.getKey()) && !skip.contains(entry.getKey())) {
                user.profile.add(entry.getKey(), entry.getValue());
            }
        }
    }

    private void notify(User owner, User actor, String action, Photo photo) {
        activities.add(new Activity(nextId++, owner, actor, action, photo));
    }

    private User find(int id) {
        User user = users.get(id);
        if (user == null) {
            throw new ApiError(404, "No such user");
        }
        return user;
    }

    /**
     * The user with this id, unless a block stands between the two.
     */
    private User other(User me, int id) {
        User user = find(id);
        if (blocked(me, user)) {
            throw new ApiError(403, "This user is blocked");
        }
        return user;
    }

    private static boolean blocked(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    private List<User> people(User me, Predicate<User> filter) {
        return users.values().stream().filter(u -> u != me && !blocked(me, u) && filter.test(u))
                .collect(Collectors.toList());
    }

    private List<User> matches(User me) {
        return people(me, u -> u.following.contains(me.id) && me.following.contains(u.id));
    }

    private JsonArray users(User me, List<User> all, int offset, int limit) {
        JsonArray answer = new JsonArray();
        for (User user : page(all, offset, limit)) {
            answer.add(user(user, me));
        }
        return answer;
    }

    private static <T> List<T> page(List<T> all, int offset, int limit) {
        return all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
    }

    private Chat chat(User a, User b) {
        for (Chat chat : chats) {
            if (chat.first == a && chat.second == b || chat.first == b && chat.second == a) {
                return chat;
            }
        }
        return null;
    }

    private static int last(Chat chat) {
        return chat.messages.get(chat.messages.size() - 1).id;
    }

    private boolean taken(String key, String value, User except) {
        return users.values().stream().anyMatch(u -> u != except && value != null && value.equalsIgnoreCase(u.get(key)));
    }

    private User byEmail(String email) {
        return users.values().stream().filter(u -> email != null && email.equalsIgnoreCase(u.get("email")))
                .findFirst().orElse(null);
    }

    private User byFacebook(String token) {
        return users.values().stream().filter(u -> token != null && token.equals(u.facebookToken))
                .findFirst().orElse(null);
    }

    private static String facebookToken(JsonObject body) {
        return body.has("device") ? text(body.getAsJsonObject("device"), "facebook_token") : null;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Set<String> set(String commaJoined) {
        return commaJoined == null ? null : new HashSet<>(Arrays.asList(commaJoined.split(",")));
    }

    private static boolean anyOf(JsonElement list, Set<String> wanted) {
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement item : list.getAsJsonArray()) {
            if (wanted.contains(item.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static Integer age(User user) {
        JsonElement birth = user.profile.get("birth");
        if (birth == null || birth.isJsonNull()) {
            return null;
        }
        LocalDate born = Instant.ofEpochSecond(birth.getAsLong()).atOffset(ZoneOffset.UTC).toLocalDate();
        return Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
