/*
 * Settings page with privacy, policy and feedback entries plus a personalized-ads toggle image.
 * initViews draws the toggle icon from AdSdkHelper's current state and shows the toggle only for
 * one build channel. viewClick sends each tapped id to its screen or flips the ad setting. In both
 * toggle branches the icon and the AdSdkHelper state change together, which keeps them in step.
 */
package study.assistant.tten.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;
import study.assistant.tten.activty.FeedbackActivity;
import study.assistant.tten.activty.PrivacyActivity;
import study.assistant.tten.ad.AdSdkHelper;
import study.assistant.tten.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        // The icon starts out matching AdSdkHelper's stored state rather than a fixed default.
        if (AdSdkHelper.isPersonalizedAdsOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);

        }
        // Compares the string resource R.string.channel with the literal here. For any other value
        // the toggle is GONE, so it takes no space and cannot be tapped.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                // PrivacyActivity gets 0 for layoutPrivacy and 1 for policy; the same screen class
                // serves both entries.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));//意见反馈
                break;
            case R.id.qib_user_notice:
                // Reads the current state and writes its opposite. If enabled, the icon switches
                // to the closed image and personalized ads are disabled; otherwise the reverse
                // happens. Each branch ends with a short toast.
                if (AdSdkHelper.isPersonalizedAdsOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setPersonalizedAdsEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setPersonalizedAdsEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
