/*
 * Shows a plain about screen: initViews titles the top bar, wires a back button whose handler
 * finishes the activity, and shows a fixed version label.
 */
package study.assistant.tten.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;
import study.assistant.tten.base.BaseActivity;

public class AboutActivity extends BaseActivity
{

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	@BindView(R.id.tvVersion)
	TextView tvVersion;

	@Override
	protected int getLayoutId()
	{
		return R.layout.about_ui;
	}

	@Override
	protected void initViews()
	{
		topBar.setTitle("关于我们");

		topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

		tvVersion.setText("V1.1");
	}

	private void onBackClick(View view)
	{
		finish();
	}
}
