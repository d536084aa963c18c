/*
 * Tests the personal area's screens against a StandInSession signed in as "me": the profile, info
 * editing, the follow and fan lists, the black list, avatar upload, diamond withdrawal, the push
 * switch and logout. signIn resets EventBusHelper's bus, starts the session and keeps the uid and
 * nickname the tests compare with; stop ends the session. open brings a screen to a resumed state
 * with its window already visible. Most tests then poll with waitFor until server answers reach
 * the views and read the server back with myInfo or session.call. pointAppAtNothing and
 * session.api.stop make the server unreachable for the failure cases.
 */
package com.eldanex.live.ui.personal;

import static com.eldanex.live.ApiCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eldanex.live.ApiCalls;
import com.eldanex.live.SandboxLiveApplication;
import com.eldanex.live.StandInSession;
import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.ui.ButtonHolderDialog;
import com.eldanex.live.ui.home.LoginActivity;
import com.eldanex.live.ui.home.PersonalFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal area's screens, signed in to the HTTP API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SandboxLiveApplication.class)
public class PersonalScreensTest {

    private StandInSession session;
    /**
     * This is the signed-in user's uid, used as targetUid and in expected URLs and texts.
     */
    private long uid;
    /**
     * The account name right after sign-in, which a failed save must leave in place.
     */
    private String nickname;

    @Before
    public void signIn() throws Exception {
        // the app's one bus: an earlier test's delivers to the main thread of its own
        Field bus = EventBusHelper.class.getDeclaredField("bus");
        // The field is private, so reflection is used to reach it and set it to null before
        // anything in this test uses the bus.
        bus.setAccessible(true);
        bus.set(EventBusHelper.getInstance(), null);
        session = new StandInSession();
        uid = session.signIn("me");
        nickname = AccountSession.getAccountName();
    }

    /**
     * Opens the screen with its window attached before it resumes: the screens listen for their
     * answers while attached, and on a device the window is up before the answers come.
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // visible comes before resume here, whereas Robolectric's setup resumes first and only
        // then makes the window visible.
        return Robolectric.buildActivity(screen, intent).create().start().postCreate(null).visible().resume();
    }

    @After
    public void stop() {
        session.stop();
    }

    private JSONObject myInfo() throws Exception {
        // getUserInfo answers with an object keyed by the uid as a string, and the user's fields
        // sit under that key.
        return session.call("/cgi/user/getUserInfo", "targetUid", "" + uid).getJSONObject("" + uid);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The list is measured and laid out at a fixed 480 by 800, so its rows exist as children that
     * getChildAt can read.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void theProfileShowsTheStandInsUser() throws Exception {
        JSONObject fan = session.login("fan");
        // The fan follows the signed-in user, so the profile should show 1 fan and 0 following.
        session.call("/cgi/user/follow", "webToken", fan.getString("webToken"), "targetUid", "" + uid);
        session.call("/cgi/user/saveUserInfo", "webToken", session.webToken, "description", "Sings at night");

        FragmentActivity host = open(FragmentActivity.class, null).get();
        // commitNow adds the fragment at once, so its views can be polled straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalFragment()).commitNow();

        waitFor(() -> "1".equals(text(host, R.id.fansNumber)));
        assertEquals(nickname, text(host, R.id.nickname));
        assertEquals("Sings at night", text(host, R.id.signature));
        assertEquals("0", text(host, R.id.followingNumber));
        // Only the end of the ID text is checked, so any text before the uid is allowed.
        assertTrue(text(host, R.id.idNumber).endsWith("" + uid));
    }

    private static ActivityController<PersonalInfoEditActivity> typeAndSave(Intent request, String text) {
        ActivityController<PersonalInfoEditActivity> edit = open(PersonalInfoEditActivity.class, request);
        EditText field = edit.get().findViewById(R.id.content_edit);
        field.selectAll(); // typed over the old text, as a user does
        // The new text goes through the field's input connection, as typed text does, and replaces
        // the selection.
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        // The title bar's right button saves.
        edit.get().findViewById(R.id.title_button_right).performClick();
        return edit;
    }

    private void edit(Intent request, String text) throws Exception {
        ActivityController<PersonalInfoEditActivity> edit = typeAndSave(request, text);
        // The editor finishes only after a save that succeeds; the failure test below checks that
        // it stays open otherwise.
        waitFor(edit.get()::isFinishing);
        // The editor is taken fully down before the next edit opens a new one.
        edit.pause().stop().destroy();
    }

    /** Points the app at a port of this machine where nothing listens: the server can't be reached. */
    private static void pointAppAtNothing() throws Exception {
        // Port 0 lets the system choose a free port, and closing the socket at once leaves that
        // port with no listener, so the app's requests cannot connect.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        ApiCalls.pointAppAt(socket.getLocalPort());
    }

    @Test
    public void aNicknameWhoseSaveFailsIsNotTakenAsSaved() throws Exception {
        pointAppAtNothing();
        PersonalInfoEditActivity edit = typeAndSave(new Intent().putExtra("req_id", 1000), "Unsaved Name").get();
        // The latest dialog is the loading one; once it has closed, the failed answer has come.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loading ends with the answer
        assertFalse(edit.isFinishing());
        assertEquals(nickname, AccountSession.getAccountName());
    }

    @Test
    public void nicknameSignatureAndSexAreSavedAndShown() throws Exception {
        // as MainActivity keeps the user's info on its start
        AccountSession.getAccount().headImgSmall = myInfo().getString("headImgSmall");
        ActivityController<PersonalInfoModifyActivity> controller = open(PersonalInfoModifyActivity.class, null);
        PersonalInfoModifyActivity modify = controller.get();
        modify.findViewById(R.id.layout_nickname).performClick();
        // Each row click starts the editor for a result, and edit replays that request intent in a
        // real editor.
        edit(shadowOf(modify).getNextStartedActivityForResult().intent, "Night Owl");
        modify.findViewById(R.id.layout_signature).performClick();
        edit(shadowOf(modify).getNextStartedActivityForResult().intent, "Sings at night");

        modify.findViewById(R.id.layout_sex).performClick();
        IntentForResult sexRequest = shadowOf(modify).getNextStartedActivityForResult();
        // The sex chooser is opened with the same request intent, and its result code is handed
        // back to the modify screen by hand.
        ActivityController<SexSelectActivity> sex = open(SexSelectActivity.class, sexRequest.intent);
        sex.get().findViewById(R.id.img_girl).performClick();
        sex.pause().stop().destroy();
        shadowOf(modify).receiveResult(sexRequest.intent, shadowOf(sex.get()).getResultCode(), null);
        // The toast with this text appears once the sex update has been answered.
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject saved = myInfo();
        assertEquals("Night Owl", saved.getString("nickname"));
        assertEquals("Sings at night", saved.getString("description"));
        // gender is 1 after the girl option was tapped.
        assertEquals(1, saved.getInt("gender"));
        // Pausing and resuming makes the modify screen show the saved values again.
        controller.pause().resume();
        assertEquals("Night Owl", text(modify, R.id.text_nickname));
        assertEquals("女", text(modify, R.id.text_sex));
    }

    @Test
    public void aNicknameTypedOverTheOldOneIsSavedWholeUpToTheLimit() throws Exception {
        Intent nicknameEdit = new Intent().putExtra("req_id", 1000);
        // The same request intent is used for both edits, and each edit opens a fresh editor.
        edit(nicknameEdit, "Harbour Lark");
        assertEquals("Harbour Lark", myInfo().getString("nickname"));
        edit(nicknameEdit, "A nickname far too long");
        // The 23 characters typed are cut to the first 20, so "A nickname far too l" is saved.
        assertEquals("A nickname far too l", myInfo().getString("nickname"));
    }

    /** The user follows "star" and is followed by "fan": the two, in that order. */
    private JSONObject[] aFollowAndAFan() throws Exception {
        JSONObject star = session.login("star");
        JSONObject fan = session.login("fan");
        // The signed-in user follows star and fan follows the signed-in user, so each list holds
        // exactly one user.
        session.call("/cgi/user/follow", "webToken", session.webToken, "targetUid", star.getString("uid"));
        session.call("/cgi/user/follow", "webToken", fan.getString("webToken"), "targetUid", "" + uid);
        return new JSONObject[] { star, fan };
    }

    @Test
    public void bothListsShowAnswersThatComeBeforeTheWindow() throws Exception {
        aFollowAndAFan();
        // Flag 0 opens the follow list and 1 the fans, as the next test shows by the names each
        // one lists.
        for (int flag = 0; flag < 2; flag++) {
            // created only: the window is not up yet when the answer comes
            AttentionFansActivity screen = Robolectric.buildActivity(AttentionFansActivity.class, new Intent().putExtra("open_flag", flag)).create().get();
            RecyclerView list = screen.findViewById(R.id.rv_refresh);
            // Each list must still reach one row, although it was only created when its answer
            // came.
            waitFor(() -> list.getAdapter().getItemCount() == 1);
        }
    }

    @Test
    public void theFollowAndFansListsShowTheirUsers() throws Exception {
        JSONObject[] users = aFollowAndAFan();
        JSONObject star = users[0];
        JSONObject fan = users[1];

        AttentionFansActivity follows = open(AttentionFansActivity.class, new Intent().putExtra("open_flag", 0)).get();
        RecyclerView followList = follows.findViewById(R.id.rv_refresh);
        waitFor(() -> followList.getAdapter().getItemCount() == 1);
        layOut(followList);
        // Rows are read only after layOut; row 0 must be star.
        assertEquals(star.getString("nickname"), ((TextView) followList.getChildAt(0).findViewById(R.id.tv_attention_item_name)).getText().toString());

        AttentionFansActivity fans = open(AttentionFansActivity.class, new Intent().putExtra("open_flag", 1)).get();
        RecyclerView fanList = fans.findViewById(R.id.rv_refresh);
        waitFor(() -> fanList.getAdapter().getItemCount() == 1);
        layOut(fanList);
        View row = fanList.getChildAt(0);
        assertEquals(fan.getString("nickname"), ((TextView) row.findViewById(R.id.tv_attention_item_name)).getText().toString());
        // following the fan back
        row.findViewById(R.id.tb_attention_item).performClick();
        // The follow-back is checked on the server rather than on the row.
        waitFor(() -> session.call("/cgi/user/isFollow", "webToken", session.webToken, "targetUid", fan.getString("uid")).getBoolean("result"));
    }

    @Test
    public void rowsLoadedAfterAnEmptyFollowListHideTheEmptyView() throws Exception {
        // created only, so the list is asked for once before the resume asks again
        ActivityController<AttentionFansActivity> controller = Robolectric.buildActivity(AttentionFansActivity.class,
                new Intent().putExtra("open_flag", 0)).create();
        // The empty view shows once the first request finds no follows.
        View empty = controller.get().findViewById(R.id.empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        JSONObject star = session.login("star");
        // This follow is made after that first answer, so only the request made on resume can see
        // it.
        session.call("/cgi/user/follow", "webToken", session.webToken, "targetUid", star.getString("uid"));

        controller.start().postCreate(null).visible().resume();

        RecyclerView list = controller.get().findViewById(R.id.rv_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The empty view must be hidden once rows have come in.
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void aUserIsTakenOffTheBlackList() throws Exception {
        JSONObject pest = session.login("pest");
        // The call blacklists pest's uid for the signed-in user.
        session.call("/cgi/user/toBlack", "webToken", session.webToken, "tid", pest.getString("uid"), "isBye", "true");

        BlackListActivity black = open(BlackListActivity.class, null).get();
        ListView list = black.findViewById(R.id.black_list_view);
        waitFor(() -> list.getAdapter().getCount() == 1);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals(pest.getString("nickname"), ((TextView) row.findViewById(R.id.attention_user_name)).getText().toString());
        // The row is removed from the adapter at once, while the toast and the server change
        // follow later.
        row.findViewById(R.id.attention_user_delete).performClick();

        assertEquals(0, list.getAdapter().getCount());
        waitFor(() -> "taken off your black list".equals(ShadowToast.getTextOfLatestToast()));
        // The server's black list for the signed-in uid is now empty.
        assertEquals(0, session.call("/cgi/user/getMyBlackList", "userid", "" + uid).getJSONArray("list").length());
    }

    /**
     * Writes a 64 by 64 PNG to the file, creating any missing parent folders, and returns the same
     * file.
     */
    private static File png(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The cropper that the screen asked for last, its output written where it is asked to, as the system's does. */
    private static IntentForResult cropRequested(Activity head) throws Exception {
        IntentForResult crop = shadowOf(head).getNextStartedActivityForResult();
        // The PNG is written to the path the screen gave in the "output" extra, before any result
        // is handed back.
        png(new File(((Uri) crop.intent.getParcelableExtra("output")).getPath()));
        return crop;
    }

    /** A photo picked from the gallery, up to the cropper that the screen then asks for. */
    private static IntentForResult pickAPhoto(HeadImgModifyActivity head) throws Exception {
        head.findViewById(R.id.button_pick_photo).performClick();
        IntentForResult pick = shadowOf(head).getNextStartedActivityForResult();
        File picked = png(new File(head.getCacheDir(), "picked.png"));
        // The picked file's URI is handed back as the gallery result, after which the screen asks
        // for a crop.
        shadowOf(head).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return cropRequested(head);
    }

    @Test
    public void anAvatarUploadReachesTheStandIn() throws Exception {
        HeadImgModifyActivity head = open(HeadImgModifyActivity.class, null).get();
        IntentForResult crop = pickAPhoto(head);
        // A bare RESULT_OK is enough because the cropped image already sits at the output path.
        shadowOf(head).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        waitFor(() -> head.getString(R.string.upload_photo_success).equals(ShadowToast.getTextOfLatestToast()));
        String url = myInfo().getString("headImgMid");
        // The stored URL ends in "/head/" plus the uid plus "_1.jpg", and the account kept in the
        // app must hold the same URL.
        assertTrue(url, url.endsWith("/head/" + uid + "_1.jpg"));
        assertEquals(url, AccountSession.getAccount().headImgMid);
    }

    @Test
    public void anAvatarUploadThatCantReachTheServerSaysItFailed() throws Exception {
        HeadImgModifyActivity head = open(HeadImgModifyActivity.class, null).get();
        IntentForResult crop = pickAPhoto(head);
        // The server is cut off only after the pick and the crop request, so only the upload
        // fails.
        pointAppAtNothing();
        shadowOf(head).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        waitFor(() -> head.getString(R.string.upload_photo_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedIsCroppedAndUploaded() throws Exception {
        // A camera activity is registered for ACTION_IMAGE_CAPTURE, so the take-photo button finds
        // one to start.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<HeadImgModifyActivity> controller = open(HeadImgModifyActivity.class, null);
        controller.get().findViewById(R.id.button_take_photo).performClick();
        IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The photo is written where the capture intent's EXTRA_OUTPUT points.
        png(new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // the system ends and recreates the screen while the camera, then the cropper, is open
        controller.recreate();
        // The result reaches the recreated instance with the old request intent, so the screen
        // must keep what it needs across recreation.
        shadowOf(controller.get()).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        IntentForResult crop = cropRequested(controller.get());
        // The screen is recreated again while the cropper is open, and the crop result then goes
        // to this third instance.
        controller.recreate();
        shadowOf(controller.get()).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        waitFor(() -> controller.get().getString(R.string.upload_photo_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aWithdrawalGoesApplyConfirmSuccessAndShowsInTheRecord() throws Exception {
        JSONObject fan = session.login("fan");
        // giveGift must return 0 for the test to go on.
        assertEquals(0, session.api.giveGift(fan.getLong("uid"), uid, 4680, 1));

        PersonalDiamondActivity diamond = open(PersonalDiamondActivity.class, null).get();
        // After that gift the diamond balance reads 500.
        waitFor(() -> "500".equals(text(diamond, R.id.diamond_balance)));
        diamond.findViewById(R.id.withdraw_now).performClick();
        // no WeChat account bound yet: bind one through WeChat's sign-in
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ButtonHolderDialog);
        ((ButtonHolderDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        Intent wechat = shadowOf(diamond).getNextStartedActivity();
        // WXEntryActivity is created from the intent the diamond screen started, as the return
        // from WeChat's sign-in.
        Robolectric.buildActivity(com.eldanex.live.wxapi.WXEntryActivity.class, wechat).create();
        // Once the account is bound, the diamond screen starts the confirm screen.
        waitFor(() -> shadowOf(diamond).peekNextStartedActivity() != null);

        // Each screen in the chain is opened from the intent the previous one started.
        PersonalWithdrawConfirmActivity confirm = open(PersonalWithdrawConfirmActivity.class, shadowOf(diamond).getNextStartedActivity()).get();
        assertFalse(confirm.isFinishing());
        // The amount on the confirm screen reads 50.00元.
        assertEquals("50.00元", text(confirm, R.id.txt_amount));
        confirm.findViewById(R.id.btn_confirm).performClick();
        waitFor(confirm::isFinishing);

        PersonalWithdrawSuccessActivity success = open(PersonalWithdrawSuccessActivity.class, shadowOf(confirm).getNextStartedActivity()).get();
        // The account shown is the signed-in user's nickname.
        assertEquals(nickname, text(success, R.id.txt_account));
        assertEquals("50.00元", text(success, R.id.txt_amount));

        PersonalWithdrawRecordActivity record = open(PersonalWithdrawRecordActivity.class, null).get();
        waitFor(() -> "50.00元".equals(text(record, R.id.txt_total)));
        RecyclerView rows = record.findViewById(R.id.record_view);
        layOut(rows);
        assertEquals("50.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // Row 0's tv_amount holds the status text, while its tv_title holds the amount.
        assertEquals("已发送待领取", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void aFailedPushSwitchUpdateShowsTheSessionsStateAgain() throws Exception {
        // as the personal tab keeps the stand-in's push state (on for a new user)
        AccountSession.getAccount().pushEnabled = session.call("/cgi/message/getUserPushStatus", "webToken", session.webToken).getBoolean("result");
        // then the stand-in can't be reached: the screen's own question and its update fail
        session.api.stop();
        // The server was stopped above, before this screen opens.
        SettingActivity setting = open(SettingActivity.class, null).get();
        ImageView pushSwitch = setting.findViewById(R.id.switch_push);

        pushSwitch.performClick();
        // The switch turns off at once, before any answer.
        assertEquals(R.drawable.btn_switch_off, shadowOf(pushSwitch.getBackground()).getCreatedFromResId());

        // When the update fails, the switch returns to on, the state kept in the account.
        waitFor(() -> shadowOf(pushSwitch.getBackground()).getCreatedFromResId() == R.drawable.btn_switch_on);
        assertTrue(AccountSession.getAccount().pushEnabled);
    }

    @Test
    public void logoutReturnsToTheLoginScreen() throws Exception {
        SettingActivity setting = open(SettingActivity.class, null).get();
        setting.findViewById(R.id.btn_logout).performClick();
        ((ButtonHolderDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // The main looper is run one second ahead, so delayed work from the confirm runs before
        // the checks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertFalse(AccountSession.isLoggedIn());
    }
}
