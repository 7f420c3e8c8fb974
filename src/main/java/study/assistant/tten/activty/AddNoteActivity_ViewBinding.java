/*
 * Looks up AddNoteActivity's seven views from the inflated layout and routes taps on addPic to its
 * onClick. Each lookup throws an exception naming the field or method when the view is absent, and
 * for fields also when it has another type. unbind clears nothing.
 */
package study.assistant.tten.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class AddNoteActivity_ViewBinding implements Unbinder
{
  public AddNoteActivity_ViewBinding(final AddNoteActivity activity, View view)
  {
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    activity.input = Utils.findRequiredViewAsType(view, R.id.input, "field 'input'", EditText.class);
    activity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    activity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    activity.weather = Utils.findRequiredViewAsType(view, R.id.weather, "field 'weather'", EditText.class);
    activity.mood = Utils.findRequiredViewAsType(view, R.id.mood, "field 'mood'", EditText.class);
    // The debouncing listener lets a burst of rapid taps trigger only one onClick, so a double tap
    // does not run openPicker twice.
    Utils.findRequiredView(view, R.id.addPic, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        activity.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind()
  {
  }
}
