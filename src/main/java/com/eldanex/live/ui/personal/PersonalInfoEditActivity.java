/*
 * Edits one text field of the account, chosen by the req_id extra: 1000 is the nickname with a
 * counter starting at 20, and 1001 is the signature with 30. The editor is prefilled from
 * AccountSession, and InfoTextWatcher and NameLengthFilter are attached to it. Saving trims and
 * checks the text, sends it through HomeRequest, then waits for a ResultCode event. On success the
 * cached account is updated and the screen closes. Event bus registration follows window attach
 * and detach.
 */
package com.eldanex.live.ui.personal;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.ResultCode;
import com.eldanex.live.request.HomeRequest;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.ui.LiveBaseFragmentActivity;
import com.eldanex.live.utils.CacheManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoEditActivity extends LiveBaseFragmentActivity implements View.OnClickListener {
	private EditText contentEdit;
	private TextView countText;
	private LinearLayout focusContainer;
	/**
	 * Count from KeyboardUtils.getCharCount; set in fillCurrentText and read by markChanged, so it
	 * must be current before markChanged runs.
	 */
	int currentLength;
	private HomeRequest userInfoPresenter;
	private ImageButton saveButton;
	/**
	 * Last text loaded or submitted; onEventSaveUserInfo writes this value into the account, so it
	 * must still hold the submitted text when the answer arrives.
	 */
	private String inputText = "";
	private boolean hasChanged = false;
	// 自定义请求的id
	int requestType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_presonal_info_edit);
		showLeftButton(R.drawable.btn_back_normal);
		userInfoPresenter = new HomeRequest();
		saveButton = showRightButton(R.drawable.btn_save_normal);
		// Save stays disabled until markChanged runs.
		saveButton.setEnabled(false);
		// A missing extra gives 0 and closes the screen, but finish() only schedules the close, so
		// the rest of onCreate still runs.
		requestType = getIntent().getIntExtra("req_id", 0);
		if (requestType == 0)
			// 防止错误的的id被传过来
			finish();
		// 1000: nickname
		if (requestType == 1000)
			setTitle("");
		// 1001: signature
		if (requestType == 1001)
			setTitle("");
		initViews();
	}

	private void initViews() {
		contentEdit = (EditText) findViewById(R.id.content_edit);
		focusContainer = (LinearLayout) findViewById(R.id.focusContainer);
		countText = (TextView) findViewById(R.id.count_text);
		if (requestType == 1000)
			countText.setText("20");
		if (requestType == 1001)
			countText.setText("30");
		contentEdit.setOnClickListener(this);
		fillCurrentText();
		contentEdit.addTextChangedListener(new InfoTextWatcher(this));
		// The filter is set after fillCurrentText, so the prefilled account text does not pass
		// through it.
		contentEdit.setFilters(new InputFilter[]{new NameLengthFilter(this)});
	}

	/**
	 * Moving focus to the container makes the editor lose focus before its text is read.
	 */
	private void clearInputFocus() {
		contentEdit.clearFocus();
		focusContainer.requestFocus();
	}

	// 真正保存请求
	private void saveInput() {
		clearInputFocus();
		inputText = contentEdit.getText().toString().trim();
		// Any type other than 1000 is saved as a signature.
		if (requestType == 1000) {
			if (TextUtils.isEmpty(inputText)) {
				showToast(getString(R.string.person_name_empty));
				return;
			}
			if (CacheManager.getInstance().containsBadWord(inputText)) {
				showToast(getString(R.string.name_upload_exists_bad));
				return;
			}
			// The nickname goes as the first argument, and the signature case passes its text as
			// the second.
			userInfoPresenter.saveUserInfo(inputText, "", "", "");
			showLoading();
		} else {
			if (TextUtils.isEmpty(inputText)) {
				showToast(getString(R.string.person_sign_exists_bad));
				return;
			}
			if (CacheManager.getInstance().containsBadWord(inputText)) {
				showToast(getString(R.string.sign_upload_exists_bad));
				return;
			}
			// Loading is shown before sending here and after sending for the nickname; either way
			// onEventSaveUserInfo dismisses it.
			showLoading();
			userInfoPresenter.saveUserInfo("", inputText, "", "");
		}
	}

	@Override
	public void onRightBtnClick(View view) {
		// Offline, nothing is sent and the typed text stays in the editor.
		if (!KeyboardUtils.isNetworkConnected(this)) {
			ToastUtils.showToast(this, R.string.Network_bad);
			return;
		}
		saveInput();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while the window is attached, so ResultCode events are handled only
		// during that time.
		EventBusHelper.getInstance().register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBusHelper.getInstance().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSaveUserInfo(ResultCode baseModel) {
		dismissLoading();
		// On success the cached account takes inputText, the trimmed text sent, and the screen
		// closes. Status 200300 calls the room callback's onError only when one is set. Other
		// failures show a toast and leave the screen open for another try.
		if (baseModel.isSuccess()) {
			Logger.log("PersonalInfoEditActivity", "CLASS PersonalInfoEditActivity,FUNC onEventSaveUserInfo(),SUCCESS");
			ToastUtils.showToast(PersonalInfoEditActivity.this,
					"");
			if (requestType == 1000) {
				AccountSession.getAccount().nickname = inputText;
			} else
				AccountSession.getAccount().signature = inputText;
			finish();
		} else if (baseModel.getStatusCode() == 200300) {
			if (LiveSdkManager.getInstance().getRoomCallback() != null)
				LiveSdkManager.getInstance().getRoomCallback().onError();
			return;
		} else {
			ToastUtils.showToast(PersonalInfoEditActivity.this, "");
			return;
		}
	}

	final void markChanged() {
		hasChanged = true;
		saveButton.setEnabled(true);
		int restSize;
		if (requestType == 1000)
			restSize = 20;
		else restSize = 30;
		// Remaining room, e.g. a nickname with 7 counted characters shows 20 - 7 = 13.
		countText.setText("" + (restSize - currentLength));
	}

	private void fillCurrentText() {
		if (requestType == 1000) {
			contentEdit.setText(AccountSession.getAccountName());
			inputText = AccountSession.getAccountName();
			currentLength = KeyboardUtils.getCharCount(inputText);
			// A stored name counting 5 characters shows 15.
			countText.setText("" + (20 - currentLength));
		}
		if (requestType == 1001) {
			contentEdit.setText(AccountSession.getAccount().signature);
			inputText = AccountSession.getAccount().signature;
			currentLength = KeyboardUtils.getCharCount(inputText);
			countText.setText("" + (30 - currentLength));
		}

	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected boolean useTitleBar() {
		return true;
	}
}
