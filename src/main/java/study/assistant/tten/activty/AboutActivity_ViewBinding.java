/*
 * Looks up the about screen's top bar and version label in the inflated view, throwing an
 * exception that names the field if either is absent or of another type; unbind clears nothing.
 */
package study.assistant.tten.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class AboutActivity_ViewBinding implements Unbinder
{
  public AboutActivity_ViewBinding(AboutActivity activity, View view)
  {
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind()
  {
  }
}
