/*
 * Phone-number login screen. Tapping Login or Get Code first checks the network and the phone
 * format, then hands the request to LoginPresenter. The login answer comes back later as a
 * LoginResultEvent on the main thread through the shared EventBus. A success stores the account
 * through AccountSession and closes the screen; a failure shows a toast or the inline password
 * error. The activity registers with the bus in onCreate and unregisters in onDestroy, where it
 * also cancels the code-request countdown.
 */
package com.eldanex.live.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.eldanex.live.R;
import com.eldanex.live.bean.LoginResultEvent;
import com.eldanex.live.bean.UserEvent;
import com.eldanex.live.logic.LoginPresenter;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.utils.CommonUtil;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.model.UserInfo2;
import com.eldanex.live.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneLoginActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Cooldown after requesting a code: 60 000 ms in total with a tick every 1 000 ms, so 60
     * ticks.
     */
    private static final int COUNT_DOWN = 60 * 1000;
    private static final int INTERVAL = 1000;
    private EditText passwordInput;
    Button clearPasswordButton;
    private EditText phoneInput;
    Button clearPhoneButton;
    private Button loginButton;
    Button getCodeButton;

    private LoginPresenter loginPresenter;

    private CountDownTimer countDownTimer;

    /**
     * Last submitted values, read from the inputs when a button is clicked rather than kept in
     * sync while typing.
     */
    private String phone;
    private String password;
    /**
     * Shown while a login request is pending and dismissed by onEventLoginRs whatever the result.
     */
    private Dialog loadingDialog;

    public PhoneLoginActivity(){
        // Built in the constructor, before onCreate, so it already exists at the first click; it
        // runs only after Get Code starts it.
        countDownTimer = new LoginCountdownTimer(this, COUNT_DOWN, INTERVAL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without this registration login results would
        // never reach onEventLoginRs.
        EventBusHelper.getInstance().register(this);
        setContentView(R.layout.activity_phone_login);
        setTitle("登录");
        phoneInput = (EditText) findViewById(R.id.phone_number_input);
        passwordInput = (EditText) findViewById(R.id.password_input);
        loginButton = (Button) findViewById(R.id.login);
        getCodeButton = (Button) findViewById(R.id.get_permission_code);
        clearPhoneButton = (Button) findViewById(R.id.clear_phone);
        clearPasswordButton = (Button) findViewById(R.id.clear_password);

        loginButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);

        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
        loginPresenter = new LoginPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.login:

            // Checked first, so when offline nothing is validated or sent and only a toast
            // appears.
            if (!CommonUtil.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, R.string.live_error_network, true);
                return;
            }

            phone = phoneInput.getText().toString();
            password = passwordInput.getText().toString();
            // Only the phone is validated; an empty password is still passed to the presenter.
            if (TextUtils.isEmpty(phone) || !CommonUtil.isValidPhone(phone)) {
                findViewById(R.id.error_phone).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.error_phone).setVisibility(View.GONE);
                if (loginPresenter != null) {
                    loginPresenter.login(phone, password);
                    // The dialog reference is kept so the result handler can dismiss it.
                    loadingDialog = UIUtils.showLoadingDialog(this, "", false, false);
                }
            }
            break;
        case R.id.clear_phone:
            // Clearing an input also hides its error marker, because the value that marker
            // referred to is gone.
            phoneInput.setText("");
            findViewById(R.id.error_phone).setVisibility(View.GONE);
            break;
        case R.id.clear_password:
            passwordInput.setText("");
            findViewById(R.id.error_password).setVisibility(View.GONE);
            break;
        case R.id.get_permission_code:

            if (!CommonUtil.isNetworkAvailable(this)) {
                ToastUtils.showToast(this, R.string.live_error_network, true);
                return;
            }

            phone = phoneInput.getText().toString();
            if (TextUtils.isEmpty(phone) || !CommonUtil.isValidPhone(phone)) {
                findViewById(R.id.error_phone).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.error_phone).setVisibility(View.GONE);
                if (loginPresenter != null) {
                    loginPresenter.sendCode(phone);
                }

                // The button is disabled for the countdown; this class itself never re-enables it.
                if(countDownTimer != null){
                    countDownTimer.start();
                    getCodeButton.setEnabled(false);
                }
            }
            break;
        default:
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginRs(LoginResultEvent result) {
        // Code 0 means success: the event fields are copied into a new UserInfo2 marked
        // loginStatus 1 and saved, which also closes the screen.
        if (result.getCode() == 0) {
            findViewById(R.id.error_password).setVisibility(View.INVISIBLE);
            UserInfo2 info = new UserInfo2();
            info.uid = result.userId;
            info.meck = result.token;
            info.accessToken = result.sessionKey;
            info.nickname = result.nickname;
            info.level = result.level;
            info.headImgSmall = result.avatarUrl;
            info.loginStatus = 1;
            saveLogin(info, true);
        } else {
            // Failures take one of two paths: an error result shows its message as a toast, and
            // any other non-zero code shows the inline password error.
            if (result.isError()) {
                ToastUtils.showToast(this, result.getMessage());
            } else {
                findViewById(R.id.error_password).setVisibility(View.VISIBLE);
            }
        }
        // Runs for success and failure alike, so the loading dialog is closed after every result.
        UIUtils.dismissLoadingDialog(loadingDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserEvent event) {
    }

    /**
     * Saves the user as the current account and then finishes the activity; if setLogin throws,
     * the error is logged and the screen stays open. A null user does nothing.
     */
    private void saveLogin(UserInfo2 user, boolean isSuccess) {
        if (user != null) {
            try {
                AccountSession.setLogin(user);
                finish();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        // Cancelling stops any remaining ticks from reaching a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
