/*
 * Hosts a debug screen. onCreate builds three debug modules, adds each module's view to a
 * container and starts its data, then wires three toggles. Two toggles mirror static flags,
 * DebugSettings.enabled and AttentionPresenter.debugMode. They read the flags at setup and write
 * them back from onCheckedChanged; being static, the values are shared across the process.
 */
package com.eldanex.live.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.eldanex.live.R;
import com.eldanex.live.lib.config.debug.DebugSettings;
import com.eldanex.live.lib.debugpanel.DebugCallback;
import com.eldanex.live.lib.debugpanel.DebugModule;
import com.eldanex.live.sdk.debugpanel.DebugModuleA;
import com.eldanex.live.sdk.debugpanel.DebugModuleC;
import com.eldanex.live.sdk.debugpanel.DebugModuleD;
import com.eldanex.live.sdk.presenter.AttentionPresenter;

import java.util.ArrayList;

public class DebugActivity extends AppCompatActivity implements OnCheckedChangeListener, DebugCallback {
	
	private ToggleButton toggleOne, toggleTwo, toggleThree;
	private LinearLayout container;
	private Toolbar toolbar;
	private ArrayList<DebugModule> modules;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list must exist before setupViews, which walks it.
		modules = new ArrayList<DebugModule>();
		setContentView(R.layout.activity_debug);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		container = (LinearLayout) this.findViewById(R.id.linear_container);
		modules.add(new DebugModuleD(this));
		modules.add(new DebugModuleC(this));
		modules.add(new DebugModuleA(this));
		setTitle("调试视图");
		setupViews();
	}

	public void setupViews() {
		for (int i = 0; i < modules.size(); i++) {
			// Modules appear in the order added (D, C, then A), and each view is added before its
			// initData runs.
			container.addView(modules.get(i).getView());
			modules.get(i).initData();
		}
		toggleOne = (ToggleButton) this.findViewById(R.id.toggle_one);
		toggleOne.setOnCheckedChangeListener(this);

		toggleTwo = (ToggleButton) this.findViewById(R.id.toggle_two);
		// The listener is set before setChecked. When the stored flag differs from the button's
		// start state, the callback fires and writes the same value back.
		toggleTwo.setOnCheckedChangeListener(this);
		if (DebugSettings.enabled) {
			toggleTwo.setChecked(true);
		} else {
			toggleTwo.setChecked(false);
		}
		toggleThree = (ToggleButton) this.findViewById(R.id.toggle_three);
		toggleThree.setOnCheckedChangeListener(this);
		if (AttentionPresenter.debugMode) {
			toggleThree.setChecked(true);
		} else {
			toggleThree.setChecked(false);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only toggle_two and toggle_three are matched; toggle_one reaches the default branch and
		// changes no flag.
		switch (buttonView.getId()) {
		case R.id.toggle_two:
			if (isChecked) {
				DebugSettings.enabled = true;
			} else {
				DebugSettings.enabled = false;

			}
			break;
		case R.id.toggle_three:
			if (isChecked) {
				AttentionPresenter.debugMode = true;
			} else {
				AttentionPresenter.debugMode = false;

			}
			break;
		default:
			break;
		}
	}

	
}
