/*
 * Paged list of withdrawal records with a running total. It requests page 1 on create and on each
 * pull to refresh. WithdrawRecordScrollListener receives this activity and can reach its
 * package-visible fields, such as currentPage, lastPageLoaded, records and recordPresenter. Each
 * successful WithdrawRecordPage event shows the total. Page 1 replaces the list, the page right
 * after currentPage is appended, and any other page leaves the list alone. In all three cases the
 * event's page number and last-page flag are then stored.
 */
package com.eldanex.live.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eldanex.live.R;
import com.eldanex.live.lib.event.EventBusHelper;
import com.eldanex.live.lib.widget.ui.OnRefreshListener;
import com.eldanex.live.lib.widget.ui.PullToRefreshView;
import com.eldanex.live.lib.widget.util.ToastUtils;
import com.eldanex.live.model.WithdrawRecord;
import com.eldanex.live.model.WithdrawRecordPage;
import com.eldanex.live.request.WithdrawRequest;
import com.eldanex.live.ui.LiveBaseFragmentActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现记录
 */
public class PersonalWithdrawRecordActivity extends LiveBaseFragmentActivity implements OnRefreshListener {

	PullToRefreshView refreshView;
	/**
	 * 总额
	 */
	private TextView totalAmountText;
	/**
	 * 记录列表
	 */
	private RecyclerView recordList;

	private RecordAdapter recordAdapter;
	WithdrawRequest recordPresenter;

	/**
	 * 0 means no page has been accepted since create or the latest refresh. After that it holds
	 * the pageNumber of the most recent successful event.
	 */
	public int currentPage;
	/**
	 * Copied from isLastPage on each successful page event.
	 */
	public boolean lastPageLoaded;

	/**
	 * Null until page 1 arrives. It is replaced on page 1 and extended with addAll on the
	 * following pages.
	 */
	ArrayList<WithdrawRecord> records;
	LinearLayoutManager layoutManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBusHelper.getInstance().register(this);
		setContentView(R.layout.activity_personal_withdraw_record);
		setTitle("提现记录");
		refreshView = (PullToRefreshView) findViewById(R.id.pull_to_refresh_view);
		recordList = (RecyclerView) findViewById(R.id.record_view);
		totalAmountText = (TextView) findViewById(R.id.txt_total);
		refreshView.setOnRefreshListener(this);
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recordList.setLayoutManager(layoutManager);
		// scrollListener is set by a field initializer, which runs before onCreate, so it already
		// exists here.
		recordList.addOnScrollListener(scrollListener);
		recordPresenter = new WithdrawRequest();
		recordPresenter.getDetailList(1);
		currentPage = 0;
		showLoading();
	}

	/**
	 * 滚动事件监听
	 */
	protected RecyclerView.OnScrollListener scrollListener = new WithdrawRecordScrollListener(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBusHelper.getInstance().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventWithdrawDetailList(WithdrawRecordPage page) {
		dismissLoading();
		if (page.isSuccess()) {
			// Updated from every successful page, whichever branch below it takes.
			totalAmountText.setText(page.sumRmbAmt + "元");
			// Example: with currentPage at 2, page 3 is appended and currentPage becomes 3. A
			// repeated page 3 then fails the check against 4 and is not appended again.
			if (page.pageNumber == 1) { // 刷新
				records = page.records;
				recordAdapter = new RecordAdapter(records);
				recordList.setAdapter(recordAdapter);
			} else if (page.pageNumber == currentPage + 1) {
				records.addAll(page.records);
				recordAdapter.notifyDataSetChanged();
			}
			currentPage = page.pageNumber;
			lastPageLoaded = page.isLastPage;
		} else {
			ToastUtils.show(PersonalWithdrawRecordActivity.this, page.getMessage());
		}
	}

	@Override
	public void onRefresh() {
		recordPresenter.getDetailList(1);
		// With currentPage at 0, the append branch would need page 1, and page 1 is caught by the
		// replace branch. So nothing is appended until a fresh page 1 rebuilds the list.
		currentPage = 0;
		// RefreshStopTask is posted for 2000 ms later, however long the request actually takes.
		refreshView.postDelayed(new RefreshStopTask(this), 2000);
	}
}
