package study.assistant.tten.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class AboutActivity_ViewBinding implements Unbinder
{
  public AboutActivity_ViewBinding(AboutActivity activity, View view)
  {
    activity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.tvVersion = c.c(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }
}
