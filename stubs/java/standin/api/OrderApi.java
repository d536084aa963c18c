/*
 * Registers the withdrawal and WeChat pay routes on the server, and each handler reads or changes
 * the caller's User and the shared Store it takes from that server.
 */
package standin.api;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.api.ApiServer.ApiError;
import standin.api.ApiServer.Envelope;
import standin.api.Store.User;
import standin.api.Store.Withdrawal;

/**
 * Stand-in for the app's HTTP API (see ApiServer): order.streamapp.example (WithdrawRequest).
 * Withdrawal: a WeChat account is bound, an application takes all the diamonds' worth (10 to a
 * yuan) and waits (state 0) until it is confirmed, which sends it (state 1) and takes the
 * diamonds. WeChat pay: an order is made and never paid, so verifying it answers unpaid.
 */
final class OrderApi {

	static final int UNPAID = 101;
	static final int NOTHING_TO_WITHDRAW = 103;
	static final int NO_SUCH_ORDER = 104;
	/** no WeChat account bound yet: the app asks to bind one */
	static final int BIND_FIRST = 105;

	private final ApiServer server;
	private final Store store;
	private final SecureRandom random = new SecureRandom();
	private int orders;

	OrderApi(ApiServer server) {
		this.server = server;
		this.store = server.store;
	}

	void register() {
		server.on("/withdraw/bindingAcc", Envelope.RS, this::bind);
		server.on("/withdraw/apply", Envelope.RS, this::apply);
		server.on("/withdraw/confirm", Envelope.RS, this::confirm);
		// WithdrawRecordPage reads its fields beside the code
		server.on("/withdraw/detailList", Envelope.FIELDS, this::detailList);
		server.on("/withdraw/getBalance", Envelope.RS, call -> {
			User user = call.caller();
			return Json.obj("amount", String.valueOf(user.diamonds), "rmb_amt", Store.yuan(Store.fen(user.diamonds)));
		});
		server.on("/pay/wechat/android/create_order", Envelope.RS, this::createOrder);
		server.on("/pay/wechat/android/verify", Envelope.RS, this::verify);
	}

	private Object bind(Call call) throws ApiError {
		User user = call.caller();
		if (call.param("code").isEmpty()) {
			throw new ApiError(CgiApi.BAD_REQUEST, "missing code");
		}
		user.withdrawAccount = call.param("code");
		return Json.obj();
	}

	private Object apply(Call call) throws ApiError {
		User user = call.caller();
		if (user.withdrawAccount == null) {
			throw new ApiError(BIND_FIRST, "bind a WeChat account first");
		}
		if (user.diamonds <= 0) {
			throw new ApiError(NOTHING_TO_WITHDRAW, "nothing to withdraw");
		}
		Withdrawal pending = Store.pending(user);
		if (pending == null) {
			pending = new Withdrawal(0, System.currentTimeMillis());
			user.withdrawals.add(pending);
		}
		pending.fen = Store.fen(user.diamonds);
		return Json.obj("rmb_amt", Store.yuan(pending.fen), "headimgurl", user.headSmall, "nickname", user.nickname);
	}

	private Object confirm(Call call) throws ApiError {
		User user = call.caller();
		Withdrawal pending = Store.pending(user);
		if (pending == null) {
			throw new ApiError(NOTHING_TO_WITHDRAW, "no withdrawal applied for");
		}
		user.diamonds -= pending.fen / 10;
		pending.state = 1;
		return Json.obj();
	}

	/** The caller's withdrawals, the latest first, 10 to a page from page 1. */
	private Object detailList(Call call) throws ApiError {
		User user = call.caller();
		int page = (int) call.number("page_number", 1);
		List<Withdrawal> all = new ArrayList<>();
		long sum = 0;
		for (Withdrawal w : user.withdrawals) {
			all.add(0, w);
			sum += w.fen;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		List<Object> list = new ArrayList<>();
		for (Withdrawal w : CgiApi.page(all, page - 1, CgiApi.PAGE_SIZE)) {
			list.add(Json.obj("rmb_amt", Store.yuan(w.fen), "create_time", format.format(new Date(w.time)), "state", w.state));
		}
		return Json.obj("page_number", page, "page_size", list.size(),
				"is_last_page", page * CgiApi.PAGE_SIZE >= all.size(), "sum_rmb_amt", Store.yuan(sum), "list", list);
	}

	private Object createOrder(Call call) throws ApiError {
		User user = call.caller();
		try {
			if (new BigDecimal(call.param("order_money")).signum() <= 0) {
				throw new NumberFormatException();
			}
		} catch (NumberFormatException e) {
			throw new ApiError(CgiApi.BAD_REQUEST, "bad order_money");
		}
		String orderNo = String.format(Locale.US, "%d%04d", System.currentTimeMillis(), ++orders);
		store.orders.put(orderNo, new Store.Order(orderNo, user.uid, call.param("order_money")));
		String prepayId = "wx" + Long.toHexString(random.nextLong());
		String nonce = Long.toHexString(random.nextLong());
		String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		// Unlike WeChat Pay, whose app payment sign is an MD5 over all the sorted fields,
		// including appid and partnerid, with the merchant key appended, this stub leaves appid
		// and partnerid blank. It also signs only noncestr, package, prepayid and timestamp, and
		// uses no key.
		return Json.obj("appid", "", "partnerid", "", "prepayid", prepayId, "order_no", orderNo, "noncestr", nonce,
				"timestamp", timestamp, "package", "Sign=WXPay",
				"sign", md5("noncestr=" + nonce + "&package=Sign=WXPay&prepayid=" + prepayId + "&timestamp=" + timestamp));
	}

	private Object verify(Call call) throws ApiError {
		User user = call.caller();
		Store.Order order = store.orders.get(call.param("order_no"));
		if (order == null || order.uid != user.uid) {
			throw new ApiError(NO_SUCH_ORDER, "no such order");
		}
		throw new ApiError(UNPAID, "order " + order.orderNo + " is not paid");
	}

	private static String md5(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
