/*
 * Header block above a square feed. It holds a search button, a link to the friends-live screen, a
 * ranking entry with three top-user slots, and a cycling banner of followed anchors with dot
 * indicators. The rank slots start hidden and disabled and appear only through
 * setRichListTOP3Data. setGuanzhuData replaces the banner adapter, rebuilds the dots and attaches
 * a BannerPageListener the first time it runs. Clicks on the header's own views and on the rank
 * slots all go through one onClick, which switches on the view id and starts the matching
 * activity.
 */
package com.eldanex.live.ui.home.square;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eldanex.live.R;
import com.eldanex.live.logic.SquareFollowData;
import com.eldanex.live.lib.utils.CommonUtil;
import com.eldanex.live.lib.util.Logger;
import com.eldanex.live.lib.widget.InfiniteViewPager.HorizontalInfiniteCycleViewPager;
import com.eldanex.live.sdk.UserManager;
import com.eldanex.live.sdk.bean.RichListData;
import com.eldanex.live.sdk.bean.RichUserInfo;
import com.eldanex.live.sdk.ui.PersonalMainActivity;
import com.eldanex.live.ui.home.AttentionLivingActivity;
import com.eldanex.live.ui.home.SearchActivity;
import com.eldanex.live.ui.home.richlist.RichListActivity;
import com.eldanex.live.utils.StatisticsTracker;

import java.util.ArrayList;
import java.util.List;

public class SquareHeaderView extends LinearLayout implements View.OnClickListener {

    HorizontalInfiniteCycleViewPager bannerPager;
    private View moreView;
    private View rankEntry;
    private SquareBangdanView rank1View, rank2View, rank3View;
    private StatisticsTracker stats = new StatisticsTracker();
    private LinearLayout indicatorContainer;
    /**
     * One dot per banner page in page order, rebuilt by refreshIndicators.
     */
    List<ImageView> indicators;

    public SquareHeaderView(Context context) {
        super(context);
        initView(null, 0);
    }

    public SquareHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public SquareHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    private void initView(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.include_square_header, this);
        this.findViewById(R.id.square_btn_search).setOnClickListener(this);
        this.moreView = this.findViewById(R.id.square_more_friends);
        this.moreView.setOnClickListener(this);
        this.rankEntry = this.findViewById(R.id.square_rank_list_entry);
        this.rankEntry.setOnClickListener(this);
        this.rank1View = (SquareBangdanView) this.findViewById(R.id.square_rank_list_item1);
        this.rank1View.setRankImageRes(R.drawable.bangdan_tag_1);
        // Only first place gets the larger 80 dp avatar and the 5 dp name margin; second and third
        // keep the layout's sizes.
        this.rank1View.setAvatarSize(CommonUtil.dpToPx(getContext(), 80), CommonUtil.dpToPx(getContext(), 80));
        this.rank1View.setHeaderNameMargin(CommonUtil.dpToPx(getContext(), 5));
        this.rank2View = (SquareBangdanView) this.findViewById(R.id.square_rank_list_item2);
        this.rank2View.setRankImageRes(R.drawable.bangdan_tag_2);
        this.rank3View = (SquareBangdanView) this.findViewById(R.id.square_rank_list_item3);
        this.rank3View.setRankImageRes(R.drawable.bangdan_tag_3);
        this.rank1View.setOnClickListener(this);
        // Hidden and disabled until ranking data arrives, so an empty slot shows nothing and takes
        // no clicks. INVISIBLE keeps the slot's space, so the layout does not shift when the slots
        // appear.
        this.rank1View.setVisibility(View.INVISIBLE);
        this.rank1View.setEnabled(false);
        this.rank2View.setOnClickListener(this);
        this.rank2View.setVisibility(View.INVISIBLE);
        this.rank2View.setEnabled(false);
        this.rank3View.setOnClickListener(this);
        this.rank3View.setVisibility(View.INVISIBLE);
        this.rank3View.setEnabled(false);

        indicatorContainer = (LinearLayout) this.findViewById(R.id.linearLayout_square_indicator);
        bannerPager = (HorizontalInfiniteCycleViewPager) this.findViewById(R.id.square_banner);
    }

    public void setRichListTOP3Data(RichListData richListData) {
        // Fills the slots in order and reveals each one as it goes. With fewer than three users,
        // the first missing get throws and the catch logs it. For example, two users show slots 1
        // and 2 and leave slot 3 hidden.
        List<RichUserInfo> list = richListData.users;
        try {
            rank1View.setUserInfo(list.get(0));
            rank1View.setVisibility(View.VISIBLE);
            rank1View.setEnabled(true);
            rank2View.setUserInfo(list.get(1));
            rank2View.setVisibility(View.VISIBLE);
            rank2View.setEnabled(true);
            rank3View.setUserInfo(list.get(2));
            rank3View.setVisibility(View.VISIBLE);
            rank3View.setEnabled(true);
        } catch (Exception e) {
            Logger.warn("SquareHeaderView", "", e);
        }
    }

    public void setGuanzhuData(SquareFollowData guanzhuData) {
        // The more-friends link shows only while position is before the last of count: position 3
        // with count 10 shows it, position 9 with count 10 hides it.
        if (guanzhuData.position < guanzhuData.count - 1) {
            this.moreView.setVisibility(View.VISIBLE);
        } else {
            this.moreView.setVisibility(View.GONE);
        }
        // Reset together with the new adapter so the page index starts again at the first page.
        currentPage = 0;
        bannerPager.setAdapter(new SquarePagerAdapter(guanzhuData.anchors));
        refreshIndicators();
        // Added only on the first call and reused after that, so repeated data refreshes do not
        // stack listeners on the pager.
        if (bannerPageListener == null) {
            bannerPageListener = new BannerPageListener(this);
            bannerPager.addOnPageChangeListener(bannerPageListener);
        }
    }

    private void refreshIndicators() {
        // Old dots are removed first, so a banner with fewer than two pages ends up with no dots.
        indicatorContainer.removeAllViews();
        PagerAdapter adpater = this.bannerPager.getAdapter();
        // SquarePagerAdapter always adds one final page. No anchors gives 1 page and no dots; one
        // anchor gives 2 pages and 2 dots.
        if (adpater == null || adpater.getCount() < 2)
            return;
        int length = adpater.getCount();
        indicators = new ArrayList<ImageView>(length);
        for (int i = 0; i < length; i++) {
            ImageView image = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams;
            // Sizes are read from the application's resources on each pass; each dot is a square
            // of the indicator size with a left margin only.
            Application application = UserManager.getInstance().getApplication();
            int indicatorHeight = (int) application.getResources().getDimension(R.dimen.square_page_indicator_size);
            int indicatorMargin = (int) application.getResources().getDimension(R.dimen.square_page_indicator_spacing);
            layoutParams = new LinearLayout.LayoutParams(indicatorHeight, indicatorHeight);

            layoutParams.setMargins(indicatorMargin, 0, 0, 0);
            image.setLayoutParams(layoutParams);
            // The first dot starts selected, matching currentPage being reset to 0.
            if (i == 0) {
                image.setImageResource(R.drawable.square_banner_indicator_selected);
            } else {
                image.setImageResource(R.drawable.square_banner_indicator_normal);
            }
            indicators.add(image);
            indicatorContainer.addView(image, i);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.square_btn_search:
            Intent intent = new Intent(getContext(), SearchActivity.class);
            getContext().startActivity(intent);
            break;
        case R.id.square_more_friends:
            Intent intent2 = new Intent(getContext(), AttentionLivingActivity.class);
            getContext().startActivity(intent2);
            break;
        case R.id.square_rank_list_entry:
            stats.track("rankListClicked", 1, null, null, null, 2);
            Intent intent3 = new Intent(getContext(), RichListActivity.class);
            getContext().startActivity(intent3);
            break;
        case R.id.square_rank_list_item1:
        case R.id.square_rank_list_item2:
        case R.id.square_rank_list_item3:
            // Rank slots are SquareBangdanViews that carry their own user; a slot with no user set
            // opens nothing.
            if (v instanceof SquareBangdanView) {
                SquareBangdanView bv = (SquareBangdanView) v;
                RichUserInfo userinfo = bv.getUserInfo();
                if (userinfo != null) {
                    Intent intent4 = new Intent(getContext(), PersonalMainActivity.class);
                    // The profile screen receives the user id under the key userId.
                    intent4.putExtra("userId", userinfo.userId);
                    getContext().startActivity(intent4);
                }
            }
            break;
        default:
            break;
        }
    }

    /**
     * Banner page index, reset to 0 by each setGuanzhuData call.
     */
    int currentPage = 0;
    /**
     * Created in setGuanzhuData on first use and kept afterwards, so it is registered only once.
     */
    private BannerPageListener bannerPageListener;
}
