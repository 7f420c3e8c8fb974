/*
 * Looks up the detail screen's top bar, progress web view and first banner container from the
 * inflated view; a missing id or wrong view type throws an exception naming the field. unbind
 * clears nothing, so the fields keep their views.
 */
package study.assistant.tten.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;
import study.assistant.tten.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder
{
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View view)
  {
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind()
  {
  }
}
