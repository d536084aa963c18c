/*
 * Runs a search screen that swaps three fragments in one container: the start page, a suggestion
 * page and a result page. The mainShown, imagineShown and resultShown flags record which one is in
 * front, and every transition sets exactly one of them. Back presses and the back button both send
 * handler message 1, which returns to the start page first and only then finishes the activity.
 * Each search typed in by the user is saved, newest first and at most 8 entries, in a private file
 * per user using Java serialization.
 */
package com.eldanex.live.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.common.AccountSession;
import com.eldanex.live.lib.util.KeyboardUtils;
import com.eldanex.live.lib.utils.StreamUtils;
import com.eldanex.live.lib.widget.app.BaseFragmentActivity;
import com.eldanex.live.lib.widget.ui.GButton;
import com.eldanex.live.lib.widget.ui.GEditText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class SearchActivity extends BaseFragmentActivity implements Handler.Callback,
        View.OnClickListener, TextView.OnEditorActionListener {
    private ImageButton backButton;
    GButton searchButton;
    GEditText searchEditText;
    FragmentManager fragmentManager;
    SearchMainFragment mainFragment;
    private SearchImagineFragment imagineFragment;
    private SearchResultFragment resultFragment;

    FragmentTransaction fragmentTransaction;
    private RelativeLayout containerLayout;
    InputMethodManager inputMethodManager;
    private Handler handler;
    private Runnable pendingTask;

    boolean mainShown = false;
    boolean imagineShown = false;
    boolean resultShown = false;

    private ArrayList<String> searchHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom-title feature has to be requested before setContentView; initViews then
        // installs the title layout through setFeatureInt.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_search);
        initViews();
        fragmentManager = getSupportFragmentManager();
        handler = new Handler(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        fragmentTransaction = fragmentManager.beginTransaction();
        mainFragment = new SearchMainFragment();
        imagineFragment = new SearchImagineFragment();
        // The start page and the suggestion page get a listener pointing back at this activity;
        // onDestroy clears them.
        imagineFragment.setOnSearchListener(new SearchActivityListener(this));
        resultFragment = new SearchResultFragment();
        mainFragment.setOnSearchListener(new SearchActivityListener(this));
        fragmentTransaction.add(R.id.container, mainFragment);
        // commitAllowingStateLoss is used here and in every later swap, so a transaction committed
        // after the state is saved does not throw.
        fragmentTransaction.commitAllowingStateLoss();
        mainShown = true;
        imagineShown = false;
        resultShown = false;
        // Posts ShowKeyboardRunnable 50 ms after creation, once the layout has been set up.
        scheduleTask();

    }

    @Override
    protected boolean useTitleBar() {
        return false;
    }

    private void initViews() {
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.top_titlebar);
        backButton = (ImageButton) findViewById(R.id.backBtn);
        searchButton = (GButton) findViewById(R.id.searchBtn);
        searchEditText = (GEditText) findViewById(R.id.searchEdit);
        searchEditText.setOnEditorActionListener(this);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // search button is not clickable in the first place
        searchButton.setClickable(false);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        containerLayout = (RelativeLayout) findViewById(R.id.searchEditLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the posted runnable so it cannot run after the activity is gone, then detaches
        // the listeners from both fragments.
        if (pendingTask != null) {
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
        }
        imagineFragment.setOnSearchListener(null);
        mainFragment.setOnSearchListener(null);
    }

    @Override
    public void onLeftBtnClick(View view) {
        super.onLeftBtnClick(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press anywhere outside the search box hides the soft keyboard and clears its focus.
        // The event is still passed on, so the tapped view gets it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float x = ev.getX();
            float y = ev.getY();
            Rect r = new Rect();
            searchEditText.getGlobalVisibleRect(r);
            if (!r.contains((int) x, (int) y)) {
                KeyboardUtils.hideSoftInput(searchEditText, this);
                searchEditText.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void scheduleTask() {
        // The same runnable instance is reused, and removing it before posting means at most one
        // copy is ever queued.
        if (pendingTask == null)
            pendingTask = new ShowKeyboardRunnable(this);
        handler.removeCallbacks(pendingTask);
        handler.postDelayed(pendingTask, 50);
    }

    public void clearSearchFocus() {
        if (searchEditText != null)
            searchEditText.clearFocus();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the handler to goBack instead of super.onBackPressed, so from the
        // suggestion or result page it returns to the start page rather than closing.
        handler.sendEmptyMessage(1);
    }

    private void goBack() {
        // When another page is in front, this clears the search text and brings back the stored
        // start fragment. Only a back press while the start page is already showing finishes the
        // activity.
        if (!mainShown && mainFragment != null) {
            resultShown = false;
            imagineShown = false;
            mainShown = true;
            searchEditText.setText("");
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, mainFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                handler.sendEmptyMessage(1);
                break;
            case R.id.searchBtn:
                doSearch(searchEditText.getText().toString(), false);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Always returns true, so the editor action is consumed. The keyboard is hidden only when
        // there was text to search for.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String text = v.getText().toString();
            doSearch(text, false);
            if (!TextUtils.isEmpty(text))
                KeyboardUtils.hideSoftInputByToken(v.getWindowToken(), this);
        }
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                goBack();
                return true;
        }
        return false;
    }

    public void doSearch(String text, boolean search) {
        // jump to result page
        if (!search) {
            addToHistory(text.trim());
        }
        searchEditText.setText(text);
        searchEditText.setSelection(searchEditText.getText().length());
        // Text is written back into the box before this check, so an empty search still updates
        // the field and moves the cursor to the end.
        if (TextUtils.isEmpty(text))
            return;
        if (resultFragment == null)
            return;
        // The first search from another page builds a new result fragment, with the text passed in
        // the search_key argument. Later searches while results are showing reuse that fragment
        // through setSearchText.
        if (!resultShown) {
            resultShown = true;
            imagineShown = false;
            mainShown = false;
            resultFragment = SearchResultFragment.newInstance();
            Bundle keys = new Bundle();
            keys.putString("search_key", text);
            resultFragment.setArguments(keys);
            if (fragmentTransaction != null) {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, resultFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } else if (resultShown && !mainShown && !imagineShown
                && resultFragment != null) {
            resultFragment.setSearchText(text);
        }
    }

    public void addToHistory(String keyword) {
        // Moves a repeated keyword to the front rather than storing it twice. Example: [a, b, c]
        // plus b gives [b, a, c]. If the keyword is already first, the method returns without
        // writing the file.
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        searchHistory = loadSearchHistory();
        if (searchHistory == null)
            searchHistory = new ArrayList<>();
        if (searchHistory.contains(keyword)) {
            int index = searchHistory.indexOf(keyword);
            if (index == 0) {
                return;
            } else {
                searchHistory.remove(index);
            }
        }
        searchHistory.add(0, keyword);
        saveSearchHistory(searchHistory);
    }

    @SuppressWarnings("unchecked")
    synchronized ArrayList<String> loadSearchHistory() {
        // The file name includes the user ID, so each account keeps its own history.
        File file = getFileStreamPath("search_history"
                + AccountSession.getUserId());
        if (file.exists()) {
            ObjectInputStream ois = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                // Any read or deserialization error is printed and null is returned, and
                // addToHistory then starts from an empty list.
                return (ArrayList<String>) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                StreamUtils.closeQuietly(ois);
                StreamUtils.closeQuietly(fis);
            }
            return null;
        } else {
            return null;
        }
    }

    private synchronized void saveSearchHistory(ArrayList<String> searchHistory) {
        if (searchHistory != null) {
            ArrayList<String> checkedHistory = new ArrayList<String>();
            ObjectOutputStream oos = null;
            try {
                File file = getFileStreamPath("search_history"
                        + AccountSession.getUserId());
                // The file is deleted and recreated, so each save replaces the whole stored list.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                oos = new ObjectOutputStream(new FileOutputStream(file));
                // keep at most the 8 newest entries
                if (searchHistory.size() > 8 || searchHistory.size() < 0) {
                    // The list is newest first, so keeping the sublist from 0 to 8 drops the
                    // oldest entries. Example: 9 entries are saved as the first 8.
                    checkedHistory.addAll(searchHistory.subList(0, 8));
                    oos.writeObject(checkedHistory);
                } else {
                    oos.writeObject(searchHistory);
                }
                // Exceptions from the write are ignored; the finally block closes the stream again
                // quietly.
                oos.close();
            } catch (Exception e) {
            } finally {
                StreamUtils.closeQuietly(oos);
            }
        }
    }

    void showImagineFragment(String searchKey) {
        if (imagineFragment == null)
            return;
        if (fragmentManager == null)
            return;
        resultShown = false;
        imagineShown = true;
        mainShown = false;
        searchEditText.setFocusable(true);
        // A fresh suggestion fragment is built for each call, with the key in search_key and a new
        // listener, and it replaces whatever page is in the container.
        imagineFragment = SearchImagineFragment.newInstance();
        imagineFragment.setOnSearchListener(new SearchActivityListener(this));
        Bundle keys = new Bundle();
        keys.putString("search_key", searchKey);
        imagineFragment.setArguments(keys);
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, imagineFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

}
