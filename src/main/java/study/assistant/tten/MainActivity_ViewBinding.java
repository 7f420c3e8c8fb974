/*
 * Fills MainActivity's pager, tab segment and first banner container from the inflated view; each
 * lookup throws an exception naming the field if the id is absent or the view has the wrong type.
 * unbind does nothing, so the fields keep their views.
 */
package study.assistant.tten;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder
{
  public MainActivity_ViewBinding(MainActivity activity, View view)
  {
    activity.viewPager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    activity.tabSegment = Utils.findRequiredViewAsType(view, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind()
  {
  }
}
