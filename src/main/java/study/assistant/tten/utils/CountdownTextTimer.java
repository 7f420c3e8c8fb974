package study.assistant.tten.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountdownTextTimer extends CountDownTimer {
    private TextView timeView;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountdownTextTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Formats milliseconds as mm:ss and drops the leftover part of a second: 65999 becomes 65 s,
     * which is 1 min 5 s, giving "01:05". Minutes are not capped, so 6000000 gives "100:00".
     */
    public static String formatTime(long time) {
        time = time / 1000;
        int minute = (int) (time / 60);
        int second = (int) (time % 60);
        StringBuilder builder = new StringBuilder();
        if (minute < 10) {
            builder.append("0").append(minute).append(":");
        } else {
            builder.append(minute).append(":");
        }
        if (second < 10) {
            builder.append("0").append(second);
        } else {
            builder.append(second);
        }
        return builder.toString();
    }

    public void setTimeView(TextView view) {
        timeView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // setTimeView must be called before start(), or the first tick dereferences a null view.
        timeView.setText(formatTime(millisUntilFinished));
    }

    @Override
    public void onFinish() {
    }
}
