// Stand-in for the Tencent IM SDK (TIM, com.tencent): in-memory messaging shared by every user in this process.
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The IM "server" of the stand-in: accounts, sessions, conversations, friendships, friend requests,
 * groups and uploaded files, kept in memory for the whole process. An account exists once it has
 * logged in. One session per identifier: a login on another TIMManager forces the older one off.
 * A message for a user who is not online is pushed (TIMOfflinePushListener) to the TIMManager they
 * last logged in on with offline push enabled, until another user logs in there.
 */
public final class TIMLocalServer {
    static final int ERR_NOT_FOUND = 6011;
    static final int ERR_IO = 6006;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAM = 6017;
    static final int ERR_NOT_MEMBER = 10007;
    static final int ERR_PERMISSION = 10004;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NO_REQUEST = 30001;

    /** Future-friend flags as the callers pass them. */
    static final long FLAG_PENDENCY_IN = 1L, FLAG_PENDENCY_OUT = 2L, FLAG_RECOMMEND = 4L, FLAG_DECIDE = 8L;

    private static final TIMLocalServer INSTANCE = new TIMLocalServer();

    static TIMLocalServer get() {
        return INSTANCE;
    }

    // ---- answers of requests: like the SDK's, they come later, on the main thread

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> void success(TIMValueCallBack<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static <T> void error(TIMValueCallBack<T> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static void success(TIMCallBack cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void error(TIMCallBack cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    /** Whether the user has a session on some TIMManager of this process. */
    public static boolean isOnline(String identifier) {
        synchronized (INSTANCE) {
            return identifier != null && INSTANCE.online.containsKey(identifier);
        }
    }

    /** Whether the user has an account here (has logged in once in this process). */
    public static boolean hasAccount(String identifier) {
        synchronized (INSTANCE) {
            return identifier != null && INSTANCE.accounts.containsKey(identifier);
        }
    }

    static final class Account {
        final String id;
        String nick = "";
        String face = "";
        TIMFriendAllowType allow = TIMFriendAllowType.TIM_FRIEND_ALLOW_ANY;
        boolean push;
        TIMManager lastDevice;
        final Map<String, String> friends = new LinkedHashMap<>();
        final List<TIMFriendFutureItem> future = new ArrayList<>();
        long pendencyRead;
        long recommendRead;

        Account(String id) {
            this.id = id;
        }
    }

    static final class Group {
        final String id;
        final String type;
        String owner;
        String name;
        String intro = "";
        String face = "";
        final Map<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();

        Group(String id, String type, String owner, String name) {
            this.id = id;
            this.type = type;
            this.owner = owner;
            this.name = name;
        }

        TIMGroupDetailInfo info() {
            return new TIMGroupDetailInfo(id, name, type, owner, intro, face, members.size());
        }
    }

    private final AtomicLong ids = new AtomicLong(1);
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, TIMManager> online = new HashMap<>();
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private TIMLocalServer() {
    }

    long nextId() {
        return ids.getAndIncrement();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    synchronized byte[] file(String uuid) {
        return files.get(uuid);
    }

    synchronized Account account(String id) {
        return accounts.get(id);
    }

    // ---- sessions

    void login(TIMManager device, String id) {
        TIMManager previous;
        synchronized (this) {
            Account a = accounts.get(id);
            if (a == null) {
                a = new Account(id);
                accounts.put(id, a);
            }
            previous = online.put(id, device);
            for (Account other : accounts.values()) {
                if (other != a && other.lastDevice == device) other.lastDevice = null;
            }
            a.lastDevice = device;
        }
        if (previous != null && previous != device) {
            previous.forceOffline();
        }
    }

    synchronized void logout(TIMManager device, String id) {
        if (online.get(id) == device) {
            online.remove(id);
        }
    }

    synchronized void setPush(String id, boolean enabled) {
        Account a = accounts.get(id);
        if (a != null) a.push = enabled;
    }

    // ---- profiles

    synchronized TIMUserProfile profile(String id, String viewer) {
        Account a = id == null ? null : accounts.get(id);
        if (a == null) return null;
        Account v = viewer == null ? null : accounts.get(viewer);
        return new TIMUserProfile(a.id, a.nick, a.face, v == null ? "" : v.friends.get(id));
    }

    synchronized List<TIMUserProfile> profiles(List<String> ids, String viewer) {
        List<TIMUserProfile> result = new ArrayList<>();
        if (ids == null) return result;
        for (String id : ids) {
            TIMUserProfile p = profile(id, viewer);
            if (p != null) result.add(p);
        }
        return result;
    }

    synchronized void setProfile(String id, String nick, String face) {
        Account a = accounts.get(id);
        if (a == null) return;
        if (nick != null) a.nick = nick;
        if (face != null) a.face = face;
    }

    synchronized void setAllow(String id, TIMFriendAllowType allow) {
        Account a = accounts.get(id);
        if (a != null && allow != null) a.allow = allow;
    }

    // ---- conversations and messages

    private static String key(TIMConversationType type, String peer) {
        return type + ":" + peer;
    }

    /** Nobody's conversations are kept while logged out: such a conversation is not stored. */
    synchronized TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        if (owner == null || owner.isEmpty()) {
            return new TIMConversation("", type, peer);
        }
        Map<String, TIMConversation> mine = conversations.get(owner);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            conversations.put(owner, mine);
        }
        TIMConversation c = mine.get(key(type, peer));
        if (c == null) {
            c = new TIMConversation(owner, type, peer);
            mine.put(key(type, peer), c);
        }
        return c;
    }

    /** The owner's conversations, the one with the newest message first. */
    synchronized List<TIMConversation> conversations(String owner) {
        Map<String, TIMConversation> mine = conversations.get(owner);
        List<TIMConversation> list = mine == null ? new ArrayList<TIMConversation>() : new ArrayList<>(mine.values());
        Collections.sort(list, (a, b) -> Long.compare(lastSeq(b), lastSeq(a)));
        return list;
    }

    private static long lastSeq(TIMConversation c) {
        TIMMessage m = c.lastMessage();
        return m == null ? 0 : m.seq();
    }

    synchronized boolean deleteConversation(String owner, TIMConversationType type, String peer) {
        Map<String, TIMConversation> mine = conversations.get(owner);
        return mine != null && mine.remove(key(type, peer)) != null;
    }

    private static byte[] read(String path) throws IOException {
        if (path == null) throw new IOException("no file");
        File f = new File(path);
        byte[] data = new byte[(int) f.length()];
        try (InputStream in = new FileInputStream(f)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
        }
        return data;
    }

    /** Stores the files the elements name, so receivers can fetch them by uuid. */
    private void upload(TIMMessage msg) throws IOException {
        for (TIMElem e : msg.elems()) {
            if (e instanceof TIMImageElem) {
                TIMImageElem img = (TIMImageElem) e;
                byte[] data = read(img.getPath());
                String uuid = "img" + nextId();
                synchronized (this) {
                    files.put(uuid, data);
                }
                // The URL handed out is the sender's local file URI, where the real SDK gives a
                // download URL on its own servers; the thumb entry that upload adds carries the
                // same uuid, URL and bytes as the original, so no smaller image is made.
                img.upload(uuid, new File(img.getPath()).toURI().toString());
            } else if (e instanceof TIMSoundElem) {
                TIMSoundElem s = (TIMSoundElem) e;
                byte[] data = read(s.getPath());
                String uuid = "snd" + nextId();
                synchronized (this) {
                    files.put(uuid, data);
                }
                s.setUuid(uuid);
            } else if (e instanceof TIMVideoElem) {
                TIMVideo v = ((TIMVideoElem) e).getVideoInfo();
                byte[] data = read(v.getPath());
                String uuid = "vid" + nextId();
                synchronized (this) {
                    files.put(uuid, data);
                }
                v.setUuid(uuid);
            }
        }
    }

    static String summary(TIMMessage msg) {
        StringBuilder b = new StringBuilder();
        for (TIMElem e : msg.elems()) {
            if (e instanceof TIMTextElem) {
                b.append(((TIMTextElem) e).getText());
            } else {
                b.append('[').append(e.getType()).append(']');
            }
        }
        return b.toString();
    }

    /** A message that cannot go out stays in the sender's conversation marked SendFail. */
    private void fail(TIMConversation conv, TIMMessage msg, TIMValueCallBack<TIMMessage> cb, int code, String desc) {
        synchronized (this) {
            msg.setStatus(TIMMessageStatus.SendFail);
            if (conv.getOwner().isEmpty()) {
                msg.setConversation(conv, msg.seq());
            } else if (msg.getConversation() != conv || msg.seq() <= 0) {
                conv.add(msg, nextId());
            }
        }
        error(cb, code, desc);
    }

    void send(TIMConversation conv, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        String owner = conv.getOwner();
        if (owner.isEmpty() || !isOnline(owner)) {
            fail(conv, msg, cb, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (msg.getElementCount() == 0 || conv.getPeer() == null || conv.getPeer().isEmpty()) {
            fail(conv, msg, cb, ERR_INVALID_PARAM, "empty message or receiver");
            return;
        }
        try {
            upload(msg);
        } catch (IOException e) {
            fail(conv, msg, cb, ERR_IO, "upload failed: " + e.getMessage());
            return;
        }
        Map<TIMManager, List<TIMMessage>> deliveries = new LinkedHashMap<>();
        Map<TIMManager, TIMOfflinePushNotification> pushes = new LinkedHashMap<>();
        synchronized (this) {
            List<String> receivers = new ArrayList<>();
            String title;
            if (conv.getType() == TIMConversationType.Group) {
                Group g = groups.get(conv.getPeer());
                if (g == null || !g.members.containsKey(owner)) {
                    fail(conv, msg, cb, g == null ? ERR_GROUP_NOT_FOUND : ERR_NOT_MEMBER, "not a member of " + conv.getPeer());
                    return;
                }
                receivers.addAll(g.members.keySet());
                title = g.name;
            } else {
                receivers.add(conv.getPeer());
                Account me = accounts.get(owner);
                title = me == null || me.nick.isEmpty() ? owner : me.nick;
            }
            msg.sent(owner + "-" + msg.getMsgUniqueId(), owner, now());
            msg.setStatus(TIMMessageStatus.SendSucc);
            if (msg.getConversation() == conv) {
                conv.removeMessage(msg);
            }
            conv.add(msg, nextId());
            for (String r : receivers) {
                if (r.equals(owner)) continue;
                TIMMessage copy = msg.copyForReceiver();
                String peer = conv.getType() == TIMConversationType.Group ? conv.getPeer() : owner;
                conversation(r, conv.getType(), peer).add(copy, nextId());
                TIMManager device = online.get(r);
                Account ra = accounts.get(r);
                if (device != null) {
                    List<TIMMessage> l = deliveries.get(device);
                    if (l == null) {
                        l = new ArrayList<>();
                        deliveries.put(device, l);
                    }
                    l.add(copy);
                } else if (ra != null && ra.push && ra.lastDevice != null) {
                    pushes.put(ra.lastDevice, new TIMOfflinePushNotification(peer, conv.getType(), title, summary(msg)));
                }
            }
        }
        success(cb, msg);
        for (Map.Entry<TIMManager, List<TIMMessage>> d : deliveries.entrySet()) {
            d.getKey().deliver(d.getValue());
        }
        for (Map.Entry<TIMManager, TIMOfflinePushNotification> p : pushes.entrySet()) {
            p.getKey().offlinePush(p.getValue());
        }
    }

    // ---- friends

    synchronized List<TIMFriendResult> addFriends(String me, List<TIMAddFriendRequest> reqs) {
        List<TIMFriendResult> results = new ArrayList<>();
        Account a = accounts.get(me);
        for (TIMAddFriendRequest r : reqs) {
            String id = r.getIdentifier();
            Account t = id == null ? null : accounts.get(id);
            TIMFriendStatus status;
            if (t == null || a == null) {
                status = TIMFriendStatus.TIM_FRIEND_STATUS_UNKNOWN;
            } else if (id.equals(me)) {
                status = TIMFriendStatus.TIM_ADD_FRIEND_STATUS_SELF_FORBID_ADD;
            } else if (a.friends.containsKey(id)) {
                status = TIMFriendStatus.TIM_ADD_FRIEND_STATUS_ALREADY_FRIEND;
            } else if (t.allow == TIMFriendAllowType.TIM_FRIEND_DENY_ANY) {
                status = TIMFriendStatus.TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD;
            } else if (t.allow == TIMFriendAllowType.TIM_FRIEND_NEED_CONFIRM) {
                removeFuture(a, id);
                removeFuture(t, me);
                long time = now();
                a.future.add(new TIMFriendFutureItem(id, TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE, r.getAddWording(), time, nextId()));
                t.future.add(new TIMFriendFutureItem(me, TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE, r.getAddWording(), time, nextId()));
                a.friends.remove(id);
                status = TIMFriendStatus.TIM_ADD_FRIEND_STATUS_PENDING;
            } else {
                a.friends.put(id, r.getRemark());
                t.friends.put(me, "");
                status = TIMFriendStatus.TIM_FRIEND_STATUS_SUCC;
            }
            results.add(new TIMFriendResult(id, status));
        }
        return results;
    }

    private static TIMFriendFutureItem findFuture(Account a, String id, TIMFutureFriendType type) {
        for (TIMFriendFutureItem f : a.future) {
            if (f.getIdentifier().equals(id) && f.getType() == type) return f;
        }
        return null;
    }

    private static void removeFuture(Account a, String id) {
        for (Iterator<TIMFriendFutureItem> it = a.future.iterator(); it.hasNext(); ) {
            TIMFriendFutureItem f = it.next();
            if (f.getIdentifier().equals(id) && f.getType() != TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE) {
                it.remove();
            }
        }
    }

    /** Answers an incoming request; null when there is none from that user. */
    synchronized TIMFriendResult respond(String me, TIMFriendAddResponse response) {
        Account a = accounts.get(me);
        String id = response.getIdentifier();
        Account t = id == null ? null : accounts.get(id);
        if (a == null || t == null) return null;
        TIMFriendFutureItem in = findFuture(a, id, TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE);
        if (in == null) return null;
        removeFuture(a, id);
        removeFuture(t, me);
        if (response.getType() != TIMFriendResponseType.Reject) {
            t.friends.put(me, "");
            if (response.getType() == TIMFriendResponseType.AgreeAndAdd) {
                a.friends.put(id, "");
            }
            a.future.add(new TIMFriendFutureItem(id, TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, in.getAddWording(), now(), nextId()));
        }
        return new TIMFriendResult(id, TIMFriendStatus.TIM_FRIEND_STATUS_SUCC);
    }

    synchronized List<TIMFriendCheckResult> check(String me, TIMFriendCheckParam param) {
        List<TIMFriendCheckResult> list = new ArrayList<>();
        Account a = accounts.get(me);
        for (String id : param.getIdentifiers()) {
            Account t = accounts.get(id);
            int relation = 0;
            if (a != null && a.friends.containsKey(id)) relation |= 1;
            if (param.isBidirection() && t != null && t.friends.containsKey(me)) relation |= 2;
            list.add(new TIMFriendCheckResult(id, relation));
        }
        return list;
    }

    private static long flag(TIMFutureFriendType type) {
        switch (type) {
            case TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE:
                return FLAG_PENDENCY_IN;
            case TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE:
                return FLAG_PENDENCY_OUT;
            case TIM_FUTURE_FRIEND_RECOMMEND_TYPE:
                return FLAG_RECOMMEND;
            default:
                return FLAG_DECIDE;
        }
    }

    /** A page of requests of the flagged kinds, newest first, after the cursors in meta. */
    synchronized TIMGetFriendFutureListSucc future(String me, long flags, TIMFriendFutureMeta req) {
        Account a = accounts.get(me);
        List<TIMFriendFutureItem> all = a == null ? new ArrayList<TIMFriendFutureItem>() : new ArrayList<>(a.future);
        Collections.reverse(all);
        TIMFriendFutureMeta meta = new TIMFriendFutureMeta();
        meta.setReqNum(req.getReqNum());
        meta.setDirectionType(req.getDirectionType());
        meta.setPendencySeq(req.getPendencySeq());
        meta.setDecideSeq(req.getDecideSeq());
        meta.setRecommendSeq(req.getRecommendSeq());
        List<TIMFriendFutureItem> items = new ArrayList<>();
        long pendUnread = 0, decideUnread = 0, recUnread = 0;
        for (TIMFriendFutureItem f : all) {
            TIMFutureFriendType t = f.getType();
            boolean pend = t == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE || t == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE;
            boolean rec = t == TIMFutureFriendType.TIM_FUTURE_FRIEND_RECOMMEND_TYPE;
            if (t == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE && f.getAddTime() > a.pendencyRead) pendUnread++;
            if (t == TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE && f.getAddTime() > a.pendencyRead) decideUnread++;
            if (rec && f.getAddTime() > a.recommendRead) recUnread++;
            if ((flags & flag(t)) == 0 || items.size() >= req.getReqNum()) continue;
            long cursor = pend ? req.getPendencySeq() : rec ? req.getRecommendSeq() : req.getDecideSeq();
            if (cursor > 0 && f.getSeq() >= cursor) continue;
            TIMFriendFutureItem copy = new TIMFriendFutureItem(f.getIdentifier(), t, f.getAddWording(), f.getAddTime(), f.getSeq());
            copy.setProfile(profile(f.getIdentifier(), me));
            items.add(copy);
            if (pend) meta.setPendencySeq(f.getSeq());
            else if (rec) meta.setRecommendSeq(f.getSeq());
            else meta.setDecideSeq(f.getSeq());
        }
        meta.setUnread(pendUnread, decideUnread, recUnread);
        return new TIMGetFriendFutureListSucc(meta, items);
    }

    /** Marks incoming and decided requests up to time (seconds) read. */
    synchronized boolean pendencyRead(String me, long time) {
        Account a = accounts.get(me);
        if (a == null) return false;
        a.pendencyRead = Math.max(a.pendencyRead, time);
        return true;
    }

    synchronized boolean recommendRead(String me, long time) {
        Account a = accounts.get(me);
        if (a == null) return false;
        a.recommendRead = Math.max(a.recommendRead, time);
        return true;
    }

    // ---- groups

    synchronized String createGroup(String owner, String type, List<String> members, String name) {
        String id = "@TGS#" + nextId();
        Group g = new Group(id, type, owner, name);
        long time = now();
        g.members.put(owner, new TIMGroupMemberInfo(owner, "", time));
        if (members != null) {
            for (String m : members) {
                if (!g.members.containsKey(m)) g.members.put(m, new TIMGroupMemberInfo(m, "", time));
            }
        }
        groups.put(id, g);
        return id;
    }

    synchronized TIMGroupMemberInfo member(String groupId, String user) {
        Group g = groups.get(groupId);
        return g == null ? null : g.members.get(user);
    }

    synchronized List<TIMGroupDetailInfo> groupInfos(List<String> ids) {
        List<TIMGroupDetailInfo> list = new ArrayList<>();
        if (ids == null) return list;
        for (String id : ids) {
            Group g = groups.get(id);
            if (g != null) list.add(g.info());
        }
        return list;
    }

    synchronized List<TIMGroupMemberInfo> members(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? null : new ArrayList<>(g.members.values());
    }

    synchronized List<TIMGroupCacheInfo> groupsOf(String user, List<String> ids) {
        List<TIMGroupCacheInfo> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.containsKey(user) && (ids == null || ids.contains(g.id))) {
                list.add(new TIMGroupCacheInfo(g.info()));
            }
        }
        return list;
    }

    /** 0 on success, else the error code. */
    synchronized int quitGroup(String user, String groupId) {
        Group g = groups.get(groupId);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        if (!g.members.containsKey(user)) return ERR_NOT_MEMBER;
        if (user.equals(g.owner) && !"Private".equals(g.type)) return ERR_PERMISSION;
        g.members.remove(user);
        if (user.equals(g.owner)) {
            if (g.members.isEmpty()) {
                groups.remove(groupId);
            } else {
                g.owner = g.members.keySet().iterator().next();
            }
        }
        return 0;
    }

    synchronized int deleteGroup(String user, String groupId) {
        Group g = groups.get(groupId);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        if (!user.equals(g.owner)) return ERR_PERMISSION;
        groups.remove(groupId);
        return 0;
    }

    /** Owners change any group; in a Private group every member may. */
    synchronized int modifyGroup(String user, String groupId, String name, String intro) {
        Group g = groups.get(groupId);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        if (!g.members.containsKey(user)) return ERR_NOT_MEMBER;
        if (!user.equals(g.owner) && !"Private".equals(g.type)) return ERR_PERMISSION;
        if (name != null) g.name = name;
        if (intro != null) g.intro = intro;
        return 0;
    }
}
