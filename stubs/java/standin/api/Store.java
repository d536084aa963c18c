package standin.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's HTTP API (see ApiServer): the state that it keeps and answers from.
 * Users are made at their first login; follows, black lists, messages waiting for their
 * receiver, push settings, gifts and guards with the balance and contribution they move,
 * withdrawals, orders, reports, room administrators and admin operations, and the login codes
 * texted to phones are kept in memory for as long as the server runs.
 * Callers hold the store's lock.
 */
final class Store {

	/** Coins that a new user starts with: recharge orders are never paid here. */
	static final long START_COINS = 1000;

	/** Experience that takes a user one level up. */
	static final long EXPERIENCE_PER_LEVEL = 1000;

	static final class User {
		final long uid;
		final String openId;
		String accessToken = "";
		String meck = "";
		String webToken = "";
		String nickname;
		String description = "";
		String place = "";
		String birthday = "";
		/** 0 male, 1 female */
		int gender;
		int age;
		long experience;
		String headSmall = "";
		String headMid = "";
		String headBig = "";
		byte[] headImage;
		int headVersion;
		long coins = START_COINS;
		/** worth of the gifts received, less what was withdrawn */
		long diamonds;
		boolean pushEnabled = true;
		String pushToken = "";
		/** the WeChat account bound for withdrawals */
		String withdrawAccount;
		final Set<Long> follows = new LinkedHashSet<>();
		final Set<Long> blacks = new LinkedHashSet<>();
		/** messages sent to this user that it has not acknowledged, by uuid */
		final Map<String, Message> inbox = new LinkedHashMap<>();
		/** coins' worth given to this user, by sender */
		final Map<Long, Long> contributors = new HashMap<>();
		final List<Withdrawal> withdrawals = new ArrayList<>();
		/** the guards opened for this user, by their user */
		final Map<Long, Guard> guards = new LinkedHashMap<>();
		String micKey = "";
		Live live;
		/** viewers of the last live that ended */
		int lastHit;

		User(long uid, String openId) {
			this.uid = uid;
			this.openId = openId;
			nickname = "user" + uid;
		}

		int level() {
			return 1 + (int) (experience / EXPERIENCE_PER_LEVEL);
		}
	}

	static final class Message {
		final String uuid;
		final long from;
		final String content;

		Message(String uuid, long from, String content) {
			this.uuid = uuid;
			this.from = from;
			this.content = content;
		}
	}

	/** A live that a mic report started. */
	static final class Live {
		final long roomId;
		final String name;
		final String place;
		final long started;
		/** users who looked at the anchor while live */
		final Set<Long> viewers = new LinkedHashSet<>();

		Live(long roomId, String name, String place, long started) {
			this.roomId = roomId;
			this.name = name;
			this.place = place;
			this.started = started;
		}
	}

	static final class Withdrawal {
		/** amount in fen */
		long fen;
		final long time;
		/** 0 waiting to be sent, 1 sent and waiting to be received (WithdrawRecordPage) */
		int state;

		Withdrawal(long fen, long time) {
			this.fen = fen;
			this.time = time;
		}
	}

	static final class Order {
		final String orderNo;
		final long uid;
		final String money;

		Order(String orderNo, long uid, String money) {
			this.orderNo = orderNo;
			this.uid = uid;
			this.money = money;
		}
	}

	static final class Gift {
		final int id;
		final String category;
		final int categoryId;
		final String name;
		final int price;
		/** 1 plays full screen (the app's car and house animations) */
		final int type;

		Gift(int id, String category, int categoryId, String name, int price, int type) {
			this.id = id;
			this.category = category;
			this.categoryId = categoryId;
			this.name = name;
			this.price = price;
			this.type = type;
		}
	}

	/** A guard package on offer: opened for an anchor, it lasts days and costs price coins. */
	static final class GuardPackage {
		final int level;
		final String title;
		final int days;
		final int price;

		GuardPackage(int level, String title, int days, int price) {
			this.level = level;
			this.title = title;
			this.days = days;
			this.price = price;
		}
	}

	/** A user guarding an anchor, at a level, until a time (s). */
	static final class Guard {
		final long uid;
		int level;
		long expireTime;

		Guard(long uid) {
			this.uid = uid;
		}
	}

	static final class Word {
		final String text;
		final long time;

		Word(String text, long time) {
			this.text = text;
			this.time = time;
		}
	}

	final Map<Long, User> users = new LinkedHashMap<>();
	final Map<String, User> byOpenId = new HashMap<>();
	final Map<String, User> byToken = new HashMap<>();
	final Map<String, User> byPhone = new HashMap<>();
	/** the login code last texted to each phone and not yet used */
	final Map<String, String> codes = new HashMap<>();
	final Map<String, Order> orders = new LinkedHashMap<>();
	final List<Gift> gifts = new ArrayList<>();
	final List<GuardPackage> guardPackages = new ArrayList<>();
	/** coins spent on gifts and guards: {spender, coins, time} */
	final List<long[]> spending = new ArrayList<>();
	/** the administrators of each room */
	final Map<Long, Set<Long>> admins = new HashMap<>();
	final List<Word> badWords = new ArrayList<>();
	/** reports of users: {reporter, reported, room, time} */
	final List<long[]> reports = new ArrayList<>();
	/** admin operations done: {type, room, manager, target, time} */
	final List<long[]> adminOperations = new ArrayList<>();
	/** text sent from the feedback page, with its sender's uid (0 unknown) */
	final List<String> feedback = new ArrayList<>();
	private long nextUid = 10001;

	Store() {
		gifts.add(new Gift(4670, "Gifts", 1, "Rose", 1, 0));
		gifts.add(new Gift(4671, "Gifts", 1, "Applause", 5, 0));
		gifts.add(new Gift(4672, "Gifts", 1, "Kiss", 10, 0));
		gifts.add(new Gift(4680, "Luxury", 2, "Car", 500, 1));
		gifts.add(new Gift(4681, "Luxury", 2, "House", 1000, 1));
		guardPackages.add(new GuardPackage(1, "白银守护", 30, 100));
		guardPackages.add(new GuardPackage(2, "黄金守护", 30, 500));
		guardPackages.add(new GuardPackage(3, "钻石守护", 30, 1000));
		long now = System.currentTimeMillis();
		for (String word : new String[] { "spam", "scam", "cheat" }) {
			badWords.add(new Word(word, now));
		}
	}

	/** The user of this QQ open id, made at its first login. */
	User login(String openId) {
		User user = byOpenId.get(openId);
		if (user == null) {
			user = new User(nextUid++, openId);
			users.put(user.uid, user);
			byOpenId.put(openId, user);
		}
		return user;
	}

	/** The user of this phone number, made at its first login; it has no QQ open id. */
	User loginByPhone(String phone) {
		User user = byPhone.get(phone);
		if (user == null) {
			user = new User(nextUid++, "");
			users.put(user.uid, user);
			byPhone.put(phone, user);
		}
		return user;
	}

	/**
	 * Coins that from spends on to (a gift or a guard): they become to's diamonds and contribution,
	 * and from's experience; false when from's coins don't reach.
	 */
	boolean spend(User from, User to, long cost) {
		if (from.coins < cost) {
			return false;
		}
		from.coins -= cost;
		from.experience += cost;
		to.diamonds += cost;
		to.contributors.merge(from.uid, cost, Long::sum);
		spending.add(new long[] { from.uid, cost, System.currentTimeMillis() });
		return true;
	}

	void setToken(User user, String webToken) {
		byToken.remove(user.webToken);
		user.webToken = webToken;
		byToken.put(webToken, user);
	}

	/** Users who follow this one, the latest first. */
	List<User> fans(User user) {
		List<User> fans = new ArrayList<>();
		for (User other : users.values()) {
			if (other.follows.contains(user.uid)) {
				fans.add(0, other);
			}
		}
		return fans;
	}

	/** The users that this one follows, the latest first. */
	List<User> followed(User user) {
		List<User> followed = new ArrayList<>();
		for (long uid : user.follows) {
			followed.add(0, users.get(uid));
		}
		return followed;
	}

	Gift gift(int id) {
		for (Gift gift : gifts) {
			if (gift.id == id) {
				return gift;
			}
		}
		return null;
	}

	GuardPackage guardPackage(int level) {
		for (GuardPackage pack : guardPackages) {
			if (pack.level == level) {
				return pack;
			}
		}
		return null;
	}

	/** The pending withdrawal (state 0) of this user, or null. */
	static Withdrawal pending(User user) {
		for (Withdrawal w : user.withdrawals) {
			if (w.state == 0) {
				return w;
			}
		}
		return null;
	}

	/** Diamonds pay out at 10 to one yuan: the amount in fen. */
	static long fen(long diamonds) {
		return diamonds * 10;
	}

	static String yuan(long fen) {
		return String.format("%d.%02d", fen / 100, fen % 100);
	}
}
