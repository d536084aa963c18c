/*
 * Builds one of several alert dialogs from a numeric type and a message passed through fragment
 * arguments, and can close the hosting room activity when the dialog goes away. newInstance stores
 * the type and the message, and onCreateDialog reads them back. Types 2 and 3 get a platform
 * AlertDialog with a text field and OK/Cancel buttons; every other type gets an AlertDialogBuilder
 * dialog whose buttons and finish behavior depend on the type. onDismiss then finishes the
 * activity when finishOnDismiss is true, whether the caller set it or the chosen type did.
 */
package com.eldanex.live.sdk.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.widget.EditText;

import com.eldanex.live.lib.widget.ui.AlertDialogBuilder;
import com.eldanex.live.sdk.LiveSdkManager;
import com.eldanex.live.sdk.StringIds;

public class RoomDialogFragment extends DialogFragment {

	RoomBaseActivity activity;
	EditText input;
	Handler handler;
	/**
	 * Once true it stays true: onCreateDialog only ever sets it to true, so a type that finishes
	 * the activity overrides a caller's false.
	 */
	private boolean finishOnDismiss = false;

	public static RoomDialogFragment newInstance(int type, String msg) {
		RoomDialogFragment fragment = new RoomDialogFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putString("msg", msg);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * 在onDismiss时结束其所在的Activity
	 * 
	 * @param finishOnDismiss
	 */
	public void setFinishOnDismiss(boolean finishOnDismiss) {
		this.finishOnDismiss = finishOnDismiss;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();
		// The host activity must be a RoomBaseActivity; any other host makes this cast throw.
		activity = (RoomBaseActivity) getActivity();
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		int type = args.getInt("type");
		// For types 1, 2, 3 and 10002 the message is converted with toString, so it must not be
		// null for them.
		CharSequence msgString = args.getString("msg");
		
		Dialog dialog;
		
		if (type != 2 && type != 3) {
			AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
			
			switch (type) {
			case 1://消息错误
				builder.setPositiveButtonText(getActivity().getString(StringIds.btn_ok));
				String oriMsg = msgString.toString();
				String sdk_msg_send_fail_30_second = LiveSdkManager.getInstance().getApplication().getString(StringIds.sdk_msg_send_fail_30_second);
				String sdk_msg_send_fast = LiveSdkManager.getInstance().getApplication().getString(StringIds.sdk_msg_send_fast);
				
				// When the message equals one of two known send-failure texts, the generic
				// send-failure text and a space are put in front of it. For example, a message
				// equal to the send-too-fast text becomes the send-fail text, a space, then the
				// send-too-fast text.
				if(oriMsg.equals(sdk_msg_send_fail_30_second)) {
					msgString = LiveSdkManager.getInstance().getApplication().getString(StringIds.sdk_msg_send_fail)
							+ " "
							+ LiveSdkManager.getInstance().getApplication().getString(StringIds.sdk_msg_send_fail_30_second);
				} else if(oriMsg.equals(sdk_msg_send_fast)) {
					msgString = LiveSdkManager.getInstance().getApplication().getString(StringIds.sdk_msg_send_fail)
							+ " "
							+ LiveSdkManager.getInstance().getApplication().getString(StringIds.sdk_msg_send_fast);
				}
				// Full-width exclamation marks are removed before the text is parsed as HTML, so
				// any markup in the message is rendered rather than shown literally.
				msgString = msgString.toString().replace("！", "");
				msgString = Html.fromHtml(msgString.toString());
				break;

			case 10002:
				builder.setPositiveButtonText(getActivity().getString(StringIds.btn_ok));
				msgString = msgString.toString().replace("！", "");
				msgString = Html.fromHtml(msgString.toString());
				finishOnDismiss = true;
				break;

			case 5:
				builder.setPositiveButtonText(getActivity().getString(StringIds.btn_ok));
				break;
				
			case 6:
				addSecondaryButton(builder, StringIds.btn_ok);
				finishOnDismiss = true;
				break;

			case 9:
				addPrimaryButton(builder, StringIds.btn_ok);
				finishOnDismiss = true;
				break;

			case 10:
				addPrimaryButton(builder, StringIds.sdk_text_login);
				finishOnDismiss = true;
				break;

			case 4:
				addSecondaryButton(builder, StringIds.btn_ok);
				finishOnDismiss = true;
				break;

			case 13:
				addPrimaryButton(builder, StringIds.btn_confirm);
				finishOnDismiss = true;
				break;

			case 10001:
				addPrimaryButton(builder, StringIds.btn_ok);
				finishOnDismiss = true;
				break;
			// Type 5 and any unlisted type keep finishOnDismiss as it was; unlisted types also get
			// no button text.
			default: 
				break;
			}
			
			builder.setMessage(msgString);
			dialog = builder.create();
			dialog.setOnShowListener(new GButtonSingleLineOnShowListener(this));
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			// The type and the original message text go to PasswordConfirmListener, which the OK
			// button invokes.
			addInputField(builder, type, msgString.toString()); 
			builder.setMessage(msgString);
			dialog = builder.create();
			dialog.setOnShowListener(new ButtonSingleLineOnShowListener(this));
		}
		
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Clearing activity after finishing means a later dismiss does not call finish a second
		// time.
		if (finishOnDismiss && activity != null) {
			activity.finish();
			activity = null;
		}
	}

	private void addInputField(AlertDialog.Builder builder, int type, String msgString) {
		input = new EditText(getActivity());
		builder.setView(input);
		builder.setPositiveButton(StringIds.btn_ok, new PasswordConfirmListener(this, type, msgString));
		addNegativeButton(builder, StringIds.btn_cancel);
	}

	private void addNegativeButton(AlertDialog.Builder builder, int btn_cancel) {
		builder.setNegativeButton(btn_cancel, new DialogFinishListener(this));
	}

	/**
	 * Primary buttons use the positive slot and secondary buttons use the negative slot of
	 * AlertDialogBuilder, each with its own listener bound to this fragment.
	 */
	private void addPrimaryButton(AlertDialogBuilder builder, int textResId) {
		builder.setPositiveButtonText(getActivity().getString(textResId));
		builder.setOnButtonClickListener(new PositiveFinishListener(this));
	}

	private void addSecondaryButton(AlertDialogBuilder builder, int textResId) {
		builder.setNegativeButtonText(getActivity().getString(textResId));
		builder.setOnButtonClickListener(new NegativeFinishListener(this));
	}

}
