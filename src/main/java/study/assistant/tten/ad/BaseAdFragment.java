/*
 * Fragment counterpart of BaseAdActivity that holds back an action behind an optional unlock ad.
 * showAdThen writes this class's name into the shared BaseAdActivity.currentActivityName, and
 * onAdFinished runs either at once or when the matching AdCloseEvent comes back over EventBus. The
 * fragment is registered on EventBus from onCreate to onDestroy.
 */
package study.assistant.tten.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import study.assistant.tten.base.BaseFragment;

/**
 * 广告碎片基类，用于处理广告展示和事件处理的基类Fragment
 */
public abstract class BaseAdFragment extends BaseFragment {

    // 标记对话框是否已显示
    private boolean adDialogShown = false;

    protected void onAdFinished() {

    }

    // 广告关闭事件处理方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // 将当前Fragment类名与记录的页面名称比较
        boolean sameActivity = getClass().getName().equals(BaseAdActivity.currentActivityName);
        // 如果匹配，表示广告属于当前页面，重置类名为null
        if (sameActivity) {
            // Cleared first so a repeated event does not finish the action twice.
            BaseAdActivity.currentActivityName = null;
            onAdFinished();
        }
    }

    // 广告对话框关闭事件处理方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        // 如果对话框已显示，则重置状态
        if (adDialogShown) {
            adDialogShown = false;
        }
    }

    // 显示广告并执行指定操作
    protected void showAdThen() {
        if (AdConfig.adsRemoved) {
            onAdFinished();
            return;
        }
        // 记录当前Fragment类名
        BaseAdActivity.currentActivityName = getClass().getName();
        // 根据广告类型选择展示方式
        if (AdConfig.adType == 2) {
            // Only adType 2 waits. The unlock dialog, or the AdCloseEvent posted when it is not
            // offered, leads back to adClose and onAdFinished. If the user cancels, onAdFinished
            // does not run.
            AdManager manager = AdManager.getInstance().setActivity(requireActivity());
            manager.showUnlockDialog();
        } else {
            onAdFinished();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
