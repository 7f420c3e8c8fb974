package study.assistant.tten.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import study.assistant.tten.R;

public class AddNoteActivity_ViewBinding implements Unbinder
{
  public AddNoteActivity_ViewBinding(final AddNoteActivity activity, View view)
  {
    activity.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    activity.input = c.c(view, R.id.input, "field 'input'", EditText.class);
    activity.list = c.c(view, R.id.list, "field 'list'", RecyclerView.class);
    activity.bannerView2 = c.c(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    activity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    activity.weather = c.c(view, R.id.weather, "field 'weather'", EditText.class);
    activity.mood = c.c(view, R.id.mood, "field 'mood'", EditText.class);
    // The listener forwards the clicked view to activity.onClick. onClick must therefore stay
    // public and keep its single View parameter.
    c.b(view, R.id.addPic, "method 'onClick'").setOnClickListener(new b()
    {
      @Override
      public void a(View clickedView)
      {
        activity.onClick(clickedView);
      }
    });
  }
}
