package standin.api;

import standin.api.ApiServer.ApiError;
import standin.api.ApiServer.Envelope;
import standin.api.Store.User;

/**
 * Stand-in for the app's HTTP API (see ApiServer): the web pages that the app opens in its web
 * view (page.livehost.example about and feedback, page.liveapp.example level, the share page of
 * page.example and page.share.example), plain small HTML that reads the web view's cookies
 * (userid, webToken); and live.example's head-image upload (multipart), whose images it serves.
 */
final class Pages {

	private final ApiServer server;
	private final Store store;

	Pages(ApiServer server) {
		this.server = server;
		this.store = server.store;
	}

	void register() {
		server.on("/app/about.html", Envelope.BARE, call -> page("About",
				"<p>Live: watch anchors live, send them gifts, chat with them, and go live yourself.</p>"));
		server.on("/app/feedback.html", Envelope.BARE, this::feedback);
		server.on("/app/level.html", Envelope.BARE, this::level);
		server.on("/app/share.html", Envelope.BARE, this::share);
		server.on("/cgi/user/uploadHeadImg", Envelope.UPLOAD, this::upload);
		server.on("/head/", Envelope.BARE, this::headImage);
	}

	private static String page(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
				+ "<title>" + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** A form; the text sent with it is kept. */
	private Object feedback(Call call) {
		String content = call.param("content");
		if (content.isEmpty()) {
			return page("Feedback", "<form method=\"post\"><textarea name=\"content\" rows=\"6\" cols=\"30\"></textarea>"
					+ "<p><input type=\"submit\" value=\"Send\"></p></form>");
		}
		User user = call.callerOrNull();
		store.feedback.add((user == null ? 0 : user.uid) + ": " + content);
		return page("Feedback", "<p>Thank you, your feedback was sent.</p>");
	}

	private Object level(Call call) {
		String rule = "<p>Each coin's worth of gifts that you send gives one point of experience; every "
				+ Store.EXPERIENCE_PER_LEVEL + " points take you one level up.</p>";
		User user = call.callerOrNull();
		if (user == null) {
			return page("Levels", rule);
		}
		long next = user.level() * Store.EXPERIENCE_PER_LEVEL;
		return page("Level " + user.level(), "<p>" + escape(user.nickname) + ": " + user.experience + " points, "
				+ (next - user.experience) + " to level " + (user.level() + 1) + ".</p>" + rule);
	}

	/** The anchor named by userid, and its live if it is on. */
	private Object share(Call call) throws ApiError {
		User user = call.user("userid");
		String live = user.live == null ? "<p>Not live now.</p>"
				: "<p>Live now: " + escape(user.live.name) + " (" + user.live.viewers.size() + " watching)</p>";
		String head = user.headMid.isEmpty() ? "" : "<img src=\"" + escape(user.headMid) + "\" width=\"160\">";
		return page(user.nickname, head + "<p>" + escape(user.description) + "</p>" + live
				+ "<p>Open the app and look for room " + user.uid + ".</p>");
	}

	/** Keeps the caller's new head image; its three sizes are one image here. */
	private Object upload(Call call) throws ApiError {
		User user = call.caller();
		if (call.file == null || call.file.length == 0) {
			throw new ApiError(CgiApi.BAD_REQUEST, "no image");
		}
		user.headImage = call.file;
		user.headVersion++;
		String url = "http://" + call.host + "/head/" + user.uid + "_" + user.headVersion + ".jpg";
		user.headSmall = url;
		user.headMid = url;
		user.headBig = url;
		// HeadImgModifyActivity reads the original size under the key ""
		return Json.obj("imgSmall", url, "imgMid", url, "", url);
	}

	/** /head/UID_VERSION.jpg: the user's head image, while it is the latest. */
	private Object headImage(Call call) throws ApiError {
		String name = call.path.substring(call.path.lastIndexOf('/') + 1);
		for (User user : store.users.values()) {
			if (user.headImage != null && name.equals(user.uid + "_" + user.headVersion + ".jpg")) {
				return user.headImage;
			}
		}
		throw new ApiError(CgiApi.UNKNOWN_USER, "no such image: " + name);
	}
}
