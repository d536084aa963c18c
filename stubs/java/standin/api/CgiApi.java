package standin.api;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.api.ApiServer.ApiError;
import standin.api.ApiServer.Envelope;
import standin.api.Store.User;

/**
 * Stand-in for the app's HTTP API (see ApiServer): the /cgi/ services of live.streamapp.example
 * (HomeRequest: login, hall lists, search, user info, black list, bad words, push status;
 * LoginPresenter: the phone login) and of api.example (sdk RoomRequest and MessageRequest: coins,
 * follows, black lists, contribution, gifts, going live, reports, the room proxy's address, admin
 * operations, messages, push token; the guards, the room administrators, the rich list).
 * /cgi/user/getUserInfo is the same service on both hosts.
 */
final class CgiApi {

	static final int UNKNOWN_USER = 100;
	static final int NO_COINS = 102;
	static final int NOT_MANAGER = 106;
	static final int ROOM_REFUSED = 107;
	static final int BAD_REQUEST = 400;
	/** a guard whose price the caller's coins don't reach (GuardListActivity) */
	static final int GUARD_NO_COINS = 401;
	/** a phone login code that is not the one texted (PhoneLoginActivity) */
	static final int WRONG_CODE = 101;
	/** a message or follow refused, whose reason the app shows */
	static final int SEND_REFUSED = 200400;

	/** Hall lists and search results come 10 to a page (HomeTabBaseLayout). */
	static final int PAGE_SIZE = 10;

	/** The rich list of the week counts what was spent in the last seven days. */
	static final long WEEK_MS = 7 * 24 * 3600 * 1000L;

	/** How long a micKey is good for, in seconds. */
	static final int MIC_KEY_SECONDS = 600;

	private final ApiServer server;
	private final Store store;
	private final SecureRandom random = new SecureRandom();

	CgiApi(ApiServer server) {
		this.server = server;
		this.store = server.store;
	}

	void register() {
		Envelope f = Envelope.FIELDS;
		server.on("/cgi/login", f, this::login);
		server.on("/cgi/hall/get", f, this::hall);
		server.on("/cgi/search/autoprompt", f, this::autoPrompt);
		server.on("/cgi/search/resultlist", f, this::searchResults);
		server.on("/cgi/user/getUserInfo", f, this::userInfo);
		server.on("/cgi/user/saveUserInfo", f, this::saveUserInfo);
		server.on("/cgi/user/getMyBlackList", f, this::myBlackList);
		server.on("/cgi/setting/badWords", f, this::badWords);
		server.on("/cgi/message/updatePushStatus", f, call -> pushStatus(call, true));
		server.on("/cgi/message/getUserPushStatus", f, call -> pushStatus(call, false));
		server.on("/cgi/user/money", f, call -> Json.obj("bean", call.caller().coins));
		server.on("/cgi/user/follow", f, this::follow);
		server.on("/cgi/user/isFollow", f, this::isFollow);
		server.on("/cgi/user/followList", f, call -> users(call, store.followed(call.caller()), call.caller()));
		server.on("/cgi/user/followerList", f, call -> users(call, store.fans(call.caller()), call.caller()));
		server.on("/cgi/user/otherFollowList", f, call -> users(call, store.followed(call.user("targetUid")), call.callerOrNull()));
		server.on("/cgi/user/otherFollowerList", f, call -> users(call, store.fans(call.user("targetUid")), call.callerOrNull()));
		server.on("/cgi/user/lastLive", f, this::lastLive);
		server.on("/cgi/user/toBlack", f, this::toBlack);
		server.on("/cgi/user/isBlack", f, this::isBlack);
		server.on("/cgi/user/isStranger", f, this::isStranger);
		server.on("/cgi/rank/gongxian", f, this::contribution);
		server.on("/cgi/gift/list", f, this::giftList);
		server.on("/cgi/user/canLive", f, this::canLive);
		server.on("/cgi/report/micClient", f, this::micReport);
		server.on("/cgi/report/exitClient", f, call -> { call.caller(); return Json.obj(); });
		server.on("/cgi/user/report", f, this::reportUser);
		server.on("/cgi/report/getLogicServer", f, call -> Json.obj("host", server.proxyHost, "port", server.proxyPort));
		server.on("/cgi/admin/Operation", f, this::adminOperation);
		server.on("/cgi/message/reportToken", f, this::reportToken);
		server.on("/cgi/message/sendMsg", f, this::sendMessage);
		server.on("/cgi/message/getOfflineMsg", Envelope.BARE, this::offlineMessages);
		server.on("/cgi/login/sendCode", f, this::sendCode);
		server.on("/cgi/login/phone", f, this::phoneLogin);
		server.on("/cgi/guard/info", f, this::guardInfo);
		server.on("/cgi/guard/list", f, this::guardList);
		server.on("/cgi/guard/buy", f, this::buyGuard);
		server.on("/cgi/admin/list", f, this::adminList);
		server.on("/cgi/admin/setControl", f, this::setControl);
		server.on("/cgi/rank/rich", f, this::richList);
		server.on("/cgi/message/msgFeedback", f, call -> {
			call.caller().inbox.remove(call.param("uuid"));
			return Json.obj();
		});
	}

	private String token() {
		return new UUID(random.nextLong(), random.nextLong()).toString().replace("-", "");
	}

	/** The user of the QQ open id, made at its first login, with a new meck and webToken. */
	private Object login(Call call) throws ApiError {
		String openId = call.param("openid");
		if (openId.isEmpty()) {
			throw new ApiError(BAD_REQUEST, "missing openid");
		}
		boolean isNew = !store.byOpenId.containsKey(openId);
		User user = store.login(openId);
		user.accessToken = call.param("accesstoken");
		user.meck = token();
		store.setToken(user, token());
		return Json.obj("uid", user.uid, "meck", user.meck, "nickname", user.nickname, "isnp", isNew ? 1 : 0,
				"webToken", user.webToken, "isAdmin", 0);
	}

	/** Live anchors (hot: most viewers first, with the top three as banners; new: latest first) or the caller's follows, live first. */
	private Object hall(Call call) throws ApiError {
		String type = call.param("type");
		List<User> anchors = new ArrayList<>();
		if ("follow".equals(type)) {
			anchors.addAll(store.followed(call.caller()));
			anchors.sort(Comparator.comparing(u -> u.live == null));
		} else if ("hot".equals(type) || "new".equals(type)) {
			for (User user : store.users.values()) {
				if (user.live != null) {
					anchors.add(user);
				}
			}
			anchors.sort("hot".equals(type) ? Comparator.comparing(u -> -u.live.viewers.size())
					: Comparator.comparing(u -> -u.live.started));
		} else {
			throw new ApiError(BAD_REQUEST, "no such hall: " + type);
		}
		int page = (int) call.number("page", 0);
		List<Object> list = new ArrayList<>();
		for (User user : page(anchors, page, PAGE_SIZE)) {
			Store.Live live = user.live;
			list.add(Json.obj("uid", user.uid, "name", user.nickname, "smallheadimg", user.headSmall,
					"midheadimg", user.headMid, "bigheadimg", user.headBig, "livename", live == null ? "" : live.name,
					"level", user.level(), "online", live == null ? 0 : live.viewers.size(),
					"place", live == null ? user.place : live.place, "rid", live == null ? user.uid : live.roomId,
					"description", user.description));
		}
		List<Object> banners = new ArrayList<>();
		if ("hot".equals(type)) {
			for (User user : anchors.subList(0, Math.min(3, anchors.size()))) {
				banners.add(Json.obj("id", user.uid, "name", user.nickname, "comment", user.live.name, "img", user.headBig,
						"url", "http://page.share.example/app/share.html?type=1&userid=" + user.uid, "type", 0, "isShow", 1));
			}
		}
		return Json.obj("banner", banners, "list", list,
				"page", Json.obj("curpage", page, "totalpage", (anchors.size() + PAGE_SIZE - 1) / PAGE_SIZE));
	}

	static <T> List<T> page(List<T> all, int page, int size) {
		int from = Math.max(0, page) * size;
		return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
	}

	/** Users whose nickname holds the key (any case), or whose id it is. */
	private List<User> search(String key) {
		List<User> found = new ArrayList<>();
		String lower = key.toLowerCase(Locale.ROOT);
		for (User user : store.users.values()) {
			if (!key.isEmpty() && (user.nickname.toLowerCase(Locale.ROOT).contains(lower) || key.equals(String.valueOf(user.uid)))) {
				found.add(user);
			}
		}
		return found;
	}

	private Object autoPrompt(Call call) {
		List<Object> list = new ArrayList<>();
		for (User user : page(search(call.param("key")), 0, PAGE_SIZE)) {
			list.add(Json.obj("nickname", user.nickname, "uid", user.uid));
		}
		return Json.obj("list", list, "color", "#ff5a5f");
	}

	private Object searchResults(Call call) {
		User viewer = call.callerOrNull();
		List<User> found = search(call.param("key"));
		int page = (int) call.number("page", 0);
		List<Object> list = new ArrayList<>();
		for (User user : page(found, page, PAGE_SIZE)) {
			list.add(Json.obj("uid", user.uid, "nickname", user.nickname, "description", user.description,
					"gender", String.valueOf(user.gender), "headImgSmall", user.headSmall, "level", user.level(),
					"follower", store.fans(user).size(), "isMic", user.live != null,
					"isFollow", viewer != null && viewer.follows.contains(user.uid),
					"rid", user.live == null ? user.uid : user.live.roomId));
		}
		return Json.obj("page", Json.obj("curpage", page, "totalpage", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE), "list", list);
	}

	/** A user who looks at a live anchor counts as one of the live's viewers. */
	private static void visit(User viewer, User anchor) {
		if (viewer != null && anchor.live != null && viewer != anchor) {
			anchor.live.viewers.add(viewer.uid);
		}
	}

	/** The user under the key of its id (UserInfo2 and RoomUserInfo read it there). */
	private Object userInfo(Call call) throws ApiError {
		User user = call.user("targetUid");
		visit(call.callerOrNull(), user);
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put(String.valueOf(user.uid), Json.obj("id", user.uid, "nickname", user.nickname,
				"description", user.description, "gender", user.gender, "place", user.place, "level", user.level(),
				"experience", user.experience, "age", user.age, "birthday", user.birthday,
				"headImgSmall", user.headSmall, "headImgMid", user.headMid, "headImgBig", user.headBig,
				"follow", user.follows.size(), "follower", store.fans(user).size()));
		return answer;
	}

	/** Sets the fields sent: nickname, description, place, gender (0 male, 1 female). */
	private Object saveUserInfo(Call call) throws ApiError {
		User user = call.caller();
		if (!call.param("nickname").isEmpty()) {
			user.nickname = call.param("nickname");
		}
		if (!call.param("description").isEmpty()) {
			user.description = call.param("description");
		}
		if (!call.param("place").isEmpty()) {
			user.place = call.param("place");
		}
		if (!call.param("gender").isEmpty()) {
			user.gender = (int) call.number("gender");
		}
		return Json.obj();
	}

	private Object myBlackList(Call call) throws ApiError {
		User user = call.caller();
		List<User> blacks = new ArrayList<>();
		for (long uid : user.blacks) {
			blacks.add(0, store.users.get(uid));
		}
		List<Object> list = new ArrayList<>();
		for (User black : page(blacks, (int) call.number("page", 0), (int) call.number("size", 20))) {
			list.add(Json.obj("id", black.uid, "nickname", black.nickname, "description", black.description, "img", black.headSmall));
		}
		return Json.obj("list", list);
	}

	/** The words added since the timestamp (ms), and the time of the latest. */
	private Object badWords(Call call) {
		long since = call.number("timestamp", 0);
		long latest = since;
		List<Object> list = new ArrayList<>();
		for (Store.Word word : store.badWords) {
			if (word.time > since) {
				list.add(word.text);
				latest = Math.max(latest, word.time);
			}
		}
		return Json.obj("timestamp", latest, "list", list);
	}

	/** The caller's push setting; an update turns it over. */
	private Object pushStatus(Call call, boolean update) throws ApiError {
		User user = call.caller();
		if (update) {
			user.pushEnabled = !user.pushEnabled;
		}
		return Json.obj("result", user.pushEnabled);
	}

	private Object reportToken(Call call) throws ApiError {
		User user = call.caller();
		user.pushToken = call.param("token");
		return Json.obj("result", !user.pushToken.isEmpty());
	}

	/** Follows the target, or unfollows it when it was followed: result is whether it is followed now. Refused to a user on the target's black list. */
	private Object follow(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("targetUid");
		if (target == user) {
			throw new ApiError(BAD_REQUEST, "you can't follow yourself");
		}
		if (target.blacks.contains(user.uid)) {
			throw new ApiError(SEND_REFUSED, "you are on their black list");
		}
		boolean followed = !user.follows.remove(target.uid);
		if (followed) {
			user.follows.add(target.uid);
		}
		return Json.obj("result", followed);
	}

	private Object isFollow(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("targetUid");
		visit(user, target);
		return Json.obj("result", user.follows.contains(target.uid));
	}

	/** A page (page, size) of users as UserBean reads them; isfollow: whether the viewer follows each. */
	private Object users(Call call, List<User> users, User viewer) {
		List<Object> list = new ArrayList<>();
		for (User user : page(users, (int) call.number("page", 0), (int) call.number("size", 20))) {
			list.add(Json.obj("id", user.uid, "name", user.nickname, "level", user.level(), "gender", user.gender,
					"head", user.headSmall, "desc", user.description,
					"isfollow", viewer != null && viewer.follows.contains(user.uid)));
		}
		return Json.obj("list", list);
	}

	/** The viewers of the anchor's live now, else of its last live. */
	private Object lastLive(Call call) throws ApiError {
		User user = call.user("uid");
		int hit = user.live == null ? user.lastHit : user.live.viewers.size();
		return Json.obj("hit", String.valueOf(hit),
				"user", Json.obj("id", user.uid, "nickname", user.nickname, "headImgSmall", user.headSmall));
	}

	/** Puts the target on the caller's black list (isBye true), ending the follows both ways, or takes it off. */
	private Object toBlack(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("tid");
		if (target == user) {
			throw new ApiError(BAD_REQUEST, "you can't black-list yourself");
		}
		boolean isBye = Boolean.parseBoolean(call.param("isBye"));
		if (isBye) {
			user.blacks.add(target.uid);
			user.follows.remove(target.uid);
			target.follows.remove(user.uid);
		} else {
			user.blacks.remove(target.uid);
		}
		return Json.obj("uid", user.uid, "tid", target.uid, "isBye", isBye,
				"msg", isBye ? "added to your black list" : "taken off your black list");
	}

	private Object isBlack(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("tid");
		return Json.obj("uid", user.uid, "tid", target.uid, "isBye", user.blacks.contains(target.uid));
	}

	/** rs: 0 neither black-listed the other, 1 the caller black-listed the target, 2 the target the caller. */
	private Object isStranger(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("tid");
		int rs = user.blacks.contains(target.uid) ? 1 : target.blacks.contains(user.uid) ? 2 : 0;
		return Json.obj("rs", rs);
	}

	/** Who gave the anchor most, first. */
	private Object contribution(Call call) throws ApiError {
		User anchor = call.user("aid");
		List<Map.Entry<Long, Long>> given = new ArrayList<>(anchor.contributors.entrySet());
		given.sort(Comparator.comparing(e -> -e.getValue()));
		List<Object> list = new ArrayList<>();
		for (Map.Entry<Long, Long> entry : given) {
			User user = store.users.get(entry.getKey());
			list.add(Json.obj("no", list.size() + 1, "userId", user.uid, "nick", user.nickname,
					"headImgSmall", user.headSmall, "level", user.level(), "amount", entry.getValue(),
					"upOrDown", 0, "gender", user.gender));
		}
		return Json.obj("list", list);
	}

	/** The gift catalog by category; a gift's experience is its price. */
	private Object giftList(Call call) {
		Map<String, List<Object>> categories = new LinkedHashMap<>();
		for (Store.Gift gift : store.gifts) {
			categories.computeIfAbsent(gift.category, name -> new ArrayList<>()).add(Json.obj("cid", gift.categoryId,
					"goodId", String.valueOf(gift.id), "baseGoodId", String.valueOf(gift.id), "name", gift.name,
					"price", gift.price, "desc", gift.price + " coins", "url", "", "unit", "", "type", gift.type,
					"exp", gift.price));
		}
		List<Object> list = new ArrayList<>();
		for (Map.Entry<String, List<Object>> category : categories.entrySet()) {
			list.add(Json.obj("name", category.getKey(), "list", category.getValue()));
		}
		return Json.obj("list", list);
	}

	/** Hands the caller a new micKey to go live with. */
	private Object canLive(Call call) throws ApiError {
		User user = call.caller();
		user.micKey = token();
		return Json.obj("micKey", user.micKey, "expire", System.currentTimeMillis() / 1000 + MIC_KEY_SECONDS,
				"canLive", true, "msg", "");
	}

	/** The anchor's live goes up (into the hall lists) or down. */
	private Object micReport(Call call) throws ApiError {
		User user = call.caller();
		String action = call.param("action");
		if ("up".equals(action)) {
			long roomId = call.number("rid", 0);
			user.live = new Store.Live(roomId > 0 ? roomId : user.uid, call.param("livename"), call.param("place"),
					System.currentTimeMillis());
		} else if ("down".equals(action)) {
			if (user.live != null) {
				user.lastHit = user.live.viewers.size();
				user.live = null;
			}
		} else {
			throw new ApiError(BAD_REQUEST, "no such action: " + action);
		}
		return Json.obj();
	}

	private Object reportUser(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("aid");
		store.reports.add(new long[] { user.uid, target.uid, call.number("rid", 0), System.currentTimeMillis() });
		return Json.obj();
	}

	/** Kick (type 0) or silence (type 1) in a room, by its anchor; the room servers carry it out. */
	private Object adminOperation(Call call) throws ApiError {
		User user = call.caller();
		long type = call.number("type");
		User target = call.user("targetUid");
		long roomId = call.number("roomId");
		if (type != 0 && type != 1) {
			throw new ApiError(BAD_REQUEST, "no such operation: " + type);
		}
		checkAnchor(user, roomId);
		if (server.roomAdmin != null && server.roomAdmin.operate((int) type, roomId, user.uid, target.uid) != 0) {
			throw new ApiError(ROOM_REFUSED, "the room refused it");
		}
		store.adminOperations.add(new long[] { type, roomId, user.uid, target.uid, System.currentTimeMillis() });
		return Json.obj();
	}

	private static void checkAnchor(User user, long roomId) throws ApiError {
		if (!anchors(user, roomId)) {
			throw new ApiError(NOT_MANAGER, "only the room's anchor manages it");
		}
	}

	private static boolean anchors(User user, long roomId) {
		return roomId == user.uid || user.live != null && user.live.roomId == roomId;
	}

	/** The room's administrators, the earliest first. */
	private Object adminList(Call call) throws ApiError {
		List<Object> list = new ArrayList<>();
		for (long uid : store.admins.getOrDefault(call.number("roomId"), new LinkedHashSet<>())) {
			User admin = store.users.get(uid);
			list.add(Json.obj("uid", admin.uid, "nickname", admin.nickname, "head", admin.headSmall));
		}
		return Json.obj("list", list);
	}

	/**
	 * The room's anchor makes the target an administrator (type 0) or takes it off (type 1); result
	 * 1 when it changed, 0 when it didn't or the room is not the caller's.
	 */
	private Object setControl(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("targetUid");
		long roomId = call.number("roomId");
		long type = call.number("type");
		if (!anchors(user, roomId)) {
			return Json.obj("result", 0);
		}
		Set<Long> admins = store.admins.computeIfAbsent(roomId, id -> new LinkedHashSet<>());
		boolean changed;
		if (type == 0) {
			changed = admins.add(target.uid);
		} else if (type == 1) {
			changed = admins.remove(target.uid);
		} else {
			throw new ApiError(BAD_REQUEST, "no such change: " + type);
		}
		return Json.obj("result", changed ? 1 : 0);
	}

	/** The guard packages on offer, the same in the full app (list) and in the sdk (sdkList). */
	private Object guardInfo(Call call) throws ApiError {
		call.user("aid");
		List<Object> list = new ArrayList<>();
		for (Store.GuardPackage pack : store.guardPackages) {
			list.add(Json.obj("level", pack.level, "title", pack.title, "duration", pack.days + "天", "price", pack.price));
		}
		return Json.obj("list", list, "sdkList", list);
	}

	/** The anchor's guards from start to before end, the highest level first; expireTime (s) is 0 once a guard has ended. */
	private Object guardList(Call call) throws ApiError {
		User anchor = call.user("aid");
		List<Store.Guard> guards = new ArrayList<>(anchor.guards.values());
		guards.sort(Comparator.comparing(g -> -g.level));
		long now = System.currentTimeMillis() / 1000;
		int start = (int) Math.max(0, call.number("start", 0));
		int end = (int) Math.min(guards.size(), call.number("end", guards.size()));
		List<Object> list = new ArrayList<>();
		for (Store.Guard guard : guards.subList(Math.min(start, end), end)) {
			User user = store.users.get(guard.uid);
			list.add(Json.obj("uid", user.uid, "nickname", user.nickname, "headUrl", user.headSmall, "level", guard.level,
					"expireTime", guard.expireTime > now ? guard.expireTime : 0));
		}
		return Json.obj("list", list);
	}

	/** The caller guards the anchor at the package's level for its days more, for its price in coins. */
	private Object buyGuard(Call call) throws ApiError {
		User user = call.caller();
		User anchor = call.user("aid");
		Store.GuardPackage pack = store.guardPackage((int) call.number("level"));
		if (pack == null || anchor == user) {
			throw new ApiError(BAD_REQUEST, pack == null ? "no such guard: " + call.param("level") : "you can't guard yourself");
		}
		if (!store.spend(user, anchor, pack.price)) {
			throw new ApiError(GUARD_NO_COINS, "not enough coins");
		}
		Store.Guard guard = anchor.guards.computeIfAbsent(user.uid, Store.Guard::new);
		guard.level = pack.level;
		guard.expireTime = Math.max(guard.expireTime, System.currentTimeMillis() / 1000) + pack.days * 24 * 3600L;
		return Json.obj();
	}

	/** Those who spent most coins, all time (type all) or in the last week (week). */
	private Object richList(Call call) throws ApiError {
		String type = call.param("type");
		if (!"all".equals(type) && !"week".equals(type)) {
			throw new ApiError(BAD_REQUEST, "no such rich list: " + type);
		}
		long since = "all".equals(type) ? 0 : System.currentTimeMillis() - WEEK_MS;
		Map<Long, Long> spent = new HashMap<>();
		for (long[] spending : store.spending) {
			if (spending[2] >= since) {
				spent.merge(spending[0], spending[1], Long::sum);
			}
		}
		List<Map.Entry<Long, Long>> ranked = new ArrayList<>(spent.entrySet());
		ranked.sort(Comparator.comparing(e -> -e.getValue()));
		List<Object> list = new ArrayList<>();
		for (Map.Entry<Long, Long> entry : ranked) {
			User user = store.users.get(entry.getKey());
			list.add(Json.obj("userId", user.uid, "nickname", user.nickname, "avatarUrl", user.headSmall, "level", user.level()));
		}
		return Json.obj("list", list);
	}

	/** Texts a login code to the phone: here it is only kept (ApiServer.textedCode). */
	private Object sendCode(Call call) throws ApiError {
		String phone = call.param("phone");
		if (!phone.matches("1\\d{10}")) {
			throw new ApiError(BAD_REQUEST, "not a phone number: " + phone);
		}
		store.codes.put(phone, String.format("%04d", random.nextInt(10000)));
		return Json.obj();
	}

	/** The user of the phone, made at its first login, with a new token and session key, for the code texted to it. */
	private Object phoneLogin(Call call) throws ApiError {
		String phone = call.param("phone");
		if (call.param("code").isEmpty() || !call.param("code").equals(store.codes.get(phone))) {
			throw new ApiError(WRONG_CODE, "");
		}
		store.codes.remove(phone);
		User user = store.loginByPhone(phone);
		user.meck = token();
		user.accessToken = token();
		return Json.obj("userId", user.uid, "token", user.meck, "sessionKey", user.accessToken, "nickname", user.nickname,
				"level", user.level(), "avatarUrl", user.headSmall);
	}

	/** Keeps the message for the receiver until it acknowledges it (msgFeedback). */
	private Object sendMessage(Call call) throws ApiError {
		User user = call.caller();
		User target = call.user("targetUid");
		String content = call.param("content");
		if (content.isEmpty()) {
			throw new ApiError(BAD_REQUEST, "empty message");
		}
		if (target.blacks.contains(user.uid)) {
			throw new ApiError(SEND_REFUSED, "you are on their black list");
		}
		if (user.blacks.contains(target.uid)) {
			throw new ApiError(SEND_REFUSED, "they are on your black list");
		}
		String uuid = token();
		target.inbox.put(uuid, new Store.Message(uuid, user.uid, content));
		return Json.obj();
	}

	/** Each waiting message under its uuid, as a JSON string (ChatMessageList); no code beside them. */
	private Object offlineMessages(Call call) throws ApiError {
		User user = call.caller();
		Map<String, Object> answer = new LinkedHashMap<>();
		for (Store.Message message : user.inbox.values()) {
			User sender = store.users.get(message.from);
			answer.put(message.uuid, Json.write(Json.obj("content", message.content, "senderUid", String.valueOf(sender.uid),
					"isFollower", user.follows.contains(sender.uid), "nickname", sender.nickname, "head", sender.headSmall,
					"uuid", message.uuid)));
		}
		return answer;
	}
}
