package app.timer

import android.os.CountDownTimer

/**
 * A [CountDownTimer] that hands each tick's remaining milliseconds to [tick] and calls [finish]
 * once the time is up. start() and cancel() come from [CountDownTimer].
 */
class TickingCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val finish: () -> Unit,
    private val tick: (Long) -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        tick(millisUntilFinished)
    }

    override fun onFinish() {
        finish()
    }
}
