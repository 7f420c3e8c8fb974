/*
 * Builds the five-tab home screen. initViews sets the fade transition, then initTabs creates the
 * tab bar, initFragments attaches a pager of five fragments and links it to the tab bar, and
 * initBanner starts ads. Tabs and pages are matched only by position, so the order of the five
 * addTab calls and of the five fragments must stay aligned.
 */
package study.assistant.tten;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import study.assistant.tten.ad.AdConfig;
import study.assistant.tten.ad.AdManager;
import study.assistant.tten.ad.BaseAdActivity;
import study.assistant.tten.base.BaseFragment;
import study.assistant.tten.fragment.ArticleFrament;
import study.assistant.tten.fragment.SettingFragment;
import study.assistant.tten.fragment.Tab2Fragment;
import study.assistant.tten.fragment.Tab3Fragment;
import study.assistant.tten.fragment.Tab4Frament;

public class MainActivity extends BaseAdActivity {

    /**
     * Page list shared with TabPagerAdapter; index i is the page shown under the i-th tab from
     * initTabs, so Tab4Frament sits under the first tab.
     */
    private ArrayList<BaseFragment> fragments;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void initFragments() {
        fragments = new ArrayList<>();

        fragments.add(new Tab4Frament());
        fragments.add(new Tab3Fragment());
        fragments.add(new ArticleFrament());
        fragments.add(new Tab2Fragment());
        fragments.add(new SettingFragment());

        // With swiping off, pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // The false flag stops the segment from taking titles from the adapter, which defines
        // none, so the tabs built in initTabs stay in use.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder makes all five tabs; settings made here carry into every build, and only the
        // icons and text change between builds.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        // Normal and selected text both use 12sp, converted to pixels for the screen density.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        tabBuilder.setDynamicChangeIconColor(false);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("番茄钟");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("日记本");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("时间管理");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.setText("视频教学");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tabBuilder.setText("个人中心");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab5 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.addTab(tab5);

        // The tabs added above appear once the segment is told its data changed.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // Once ads are removed, neither the video preload nor the banners start.
        if (AdConfig.adsRemoved)
            return;

        // For ad type 2 the shared AdManager is bound to this activity and asked to load a
        // full-screen video before the banners are shown.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenVideo(false);
        }
        // The second container is looked up here because no field binds it.
        showAds(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are built before initFragments links the pager to the segment.
        initTabs();
        initFragments();
        initBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hands the pager the prebuilt fragment instances by position; the manager calls getItem only
     * for a position it holds no fragment for, so returning list entries keeps one instance per
     * page.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
