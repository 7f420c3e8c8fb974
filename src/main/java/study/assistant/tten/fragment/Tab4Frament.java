/*
 * Runs a countdown focus timer shown in a text view, with a dialog that sets its length in
 * minutes. Button clicks only record the request in pendingAction and call showAdThen. The choice
 * to start, or to ask before stopping, is made later in onAdFinished. The label tvAction doubles
 * as the running state: startTimer sets the running text, stopTimer restores the idle text, and
 * onAdFinished reads it. stopTimer also runs from onStop, from the end-of-countdown dialog and
 * from the stop choice.
 */
package study.assistant.tten.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.Timer;
import java.util.TimerTask;

import study.assistant.tten.R;
import study.assistant.tten.ad.BaseAdFragment;
import study.assistant.tten.utils.CountdownTextTimer;

public class Tab4Frament extends BaseAdFragment {

    /**
     * Replaced on each start and set to null by stopTimer, so every use checks for null first.
     */
    private Timer timer = new Timer();


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tomatoView)
    TextView tomatoView;
    @BindView(R.id.cancel)
    QMUIAlphaImageButton btnCancel;
    @BindView(R.id.iv_npc)
    QMUIAlphaImageButton btnSetTime;
    @BindView(R.id.tv)
    TextView tvAction;

    private CountdownTextTimer countdownTimer;

    private Handler handler;

    private TimerTask timerTask;


    /**
     * Set to 1 by the play/stop button and reset to -1 after each onAdFinished, so a later ad
     * finish with no click does nothing.
     */
    private int pendingAction = -1; // -1 表示无, 1 表示开始/结束
    private int pendingValue = -1;
    /**
     * Countdown length in minutes, read only by startTimer, so a new value takes effect on the
     * next start.
     */
    private int minutes = 60;

    private void showTimeInputDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
        builder.setTitle("请设置时间");
        builder.setPlaceholder("输入时长(分钟)");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);

        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });

        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // On a parse failure the method returns before dismiss, so the dialog stays open
                // for another try. Empty input shows the same toast but closes the dialog.
                String input = builder.getEditText().getText().toString();
                if (!TextUtils.isEmpty(input)) {
                    try {
                        minutes = Integer.parseInt(input);
                        Log.d("TAG", "onClick: "+minutes);
                        // pendingAction is left as it is here, so only minutes changes and the new
                        // length is used the next time startTimer runs.
                        showAdThen();

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }

        });

        QMUIDialog dialog = builder.create();
        dialog.show();

    }


    private void startTimer() {
        tvAction.setText("放弃");
        btnCancel.setImageResource(R.mipmap.icon_pause);
        // A new Timer is needed because stopTimer cancels the old one and sets it to null, and a
        // cancelled java.util.Timer cannot schedule again. The one made with the field is cancelled
        // first, so its thread ends.
        if (timer != null) timer.cancel();
        timer = new Timer();
        // Converts minutes to milliseconds: the default 60 gives 60*60*1000 = 3,600,000, and 25
        // gives 1,500,000. The int product wraps above 35,791 minutes.
        int time = minutes * 60 * 1000;
        // Ticks every 1000 ms into the view given by setTimeView. onFinish opens a dialog that
        // cannot be cancelled, and its only button resets the screen through stopTimer.
        countdownTimer = new CountdownTextTimer(time, 1000) {
            @Override
            public void onFinish() {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                builder.setMessage("提示");
                builder.setTitle("恭喜您，专注成功");
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override

                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        stopTimer();

                    }

                });
                builder.show();

            }
        };

        // Created without a looper argument, so it is tied to the calling thread, here the UI
        // thread through onAdFinished's post. Messages from timerTask, which runs on the Timer's
        // own thread, arrive on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };

        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };

        countdownTimer.setTimeView(tomatoView);
        countdownTimer.start();
        // First run after 2000 ms, then every 1000 ms, until stopTimer cancels the timer.
        timer.schedule(timerTask, 2000, 1000);
    }


    private void stopTimer() {
        // Null until the first start, and onStop can run before that.
        if (countdownTimer != null) countdownTimer.cancel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Resets the display and the label so that onAdFinished treats the next click as a start.
        tomatoView.setText("00:00");
        tvAction.setText("开始");
        btnCancel.setImageResource(R.mipmap.icon_play);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("番茄钟");

        btnCancel.setOnClickListener(v -> {
            pendingAction = 1;
            showAdThen();
        });

        btnSetTime.setOnClickListener(v -> {
            showTimeInputDialog();
        });

    }



    @Override
    protected void onAdFinished() {
        super.onAdFinished();

        // View.post queues the block on the UI thread, so the dialogs and view changes run there
        // whatever thread calls onAdFinished.
        topBar.post(() -> {
            if (pendingAction != -1) {
                if (pendingAction == 1) {
                    // This is the running label set by startTimer. While it shows, a click asks
                    // before stopping; otherwise it starts a new countdown.
                    if (tvAction.getText().toString().equals("放弃")){
                        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
                        builder.setMessage("提示");
                        builder.setTitle("结束关注吗?");
                        builder.addAction("结束", new QMUIDialogAction.ActionListener() {
                            @Override

                            public void onClick(QMUIDialog dialog, int index) {
                                stopTimer();
                                dialog.dismiss();

                            }

                        });
                        builder.addAction("继续计时", new QMUIDialogAction.ActionListener() {
                            @Override

                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();

                            }

                        });
                        builder.show();
                    } else {
                        startTimer();
                    }
                } else if (pendingValue != -1) {
                    int target = pendingValue;

                }
            }
            // Cleared on every finish, whether or not a dialog was shown.
            pendingAction = -1;
        });
    }



    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown and the timer thread when the fragment stops, so on return the
        // screen shows the idle state.
        stopTimer();
    }
}
