/*
 * Looks up the article list screen's top bar and RecyclerView from the inflated view, throwing an
 * exception that names the field if either is missing or of another type; unbind clears nothing.
 */
package study.assistant.tten.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class ArticleListActivity_ViewBinding implements Unbinder
{
  public ArticleListActivity_ViewBinding(ArticleListActivity activity, View view)
  {
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind()
  {
  }
}
