/*
 * Shows the progress of a timed task with a one-second CountDownTimer and keeps the time left
 * under the "dayTaskTime" key of SpUtils, so a countdown can carry on from a saved value. start4
 * begins a countdown, pause and stop cancel it and save remainingTime, and resume restarts from
 * remainingTime. pause keeps the timer reference while stop clears it, and that decides which
 * branch resume takes. Ticks write remainingTime and progress; at finish the task's currStage goes
 * up by one and the listener is told unless currStage has reached maxStage. running blocks resume
 * while a countdown is going.
 */
package com.lanlevel.playlet.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.ProgressBar
import com.lanlevel.playlet.module.welfare.listener.TimeTaskCompleteListener
import com.lanlevel.playlet.network.response.TaskDetail
import com.lanlevel.playlet.util.SpUtils

class CountDownProgressBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(ctx, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null
    /**
     * Milliseconds left, written on every tick and reset to 0 at finish; this is the value pause
     * and stop save.
     */
    private var remainingTime = 0L
    /**
     * Full length that progress is measured against; start4 overwrites it with whatever length it
     * is given.
     */
    private var duration = 0L
    private var task: TaskDetail? = null
    private var listener: TimeTaskCompleteListener? = null
    private var running = false

    fun start4(task: TaskDetail, duration: Long, listener: TimeTaskCompleteListener) {
        this.task = task
        this.listener = listener
        this.duration = duration
        stop()
        var time = duration
        // A saved time over 10 000 ms replaces the given length as the countdown time, while
        // progress stays measured against duration; saved values of 10 000 ms or less are ignored.
        if (SpUtils.getLong("dayTaskTime", 0L) > 10000) {
            time = SpUtils.getLong("dayTaskTime", 0L)
        }
        running = true
        timer = TaskCountDownTimer(time, this, task, listener, duration).start()
    }

    /**
     * Clears timer, so a later resume takes its last branch; after a finish remainingTime is 0, so
     * resume then starts nothing.
     */
    fun stop() {
        running = false
        if (timer != null) {
            SpUtils.putLongAsync("dayTaskTime", remainingTime)
            timer?.cancel()
            timer = null
        }
    }

    fun resume() {
        if (running) {
            return
        }
        // A paused timer with time left restarts inline. Otherwise only a countdown with time left
        // goes through start4 with remainingTime, its progress still measured over the full
        // duration.
        if (timer != null && remainingTime > 0) {
            timer?.cancel()
            val tmp = remainingTime
            running = true
            var time = tmp
            if (SpUtils.getLong("dayTaskTime", 0L) > 10000) {
                time = SpUtils.getLong("dayTaskTime", 0L)
            }
            timer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTime = millisUntilFinished
                    progress = if (task!!.currStage == task!!.finishNum) {
                        ((duration - millisUntilFinished).toFloat() / duration * 100).toInt()
                    } else {
                        100
                    }
                }

                override fun onFinish() {
                    try {
                        remainingTime = 0
                        stop()
                        SpUtils.putLongAsync("dayTaskTime", remainingTime)
                        progress = 100
                        task!!.currStage += 1
                        if (listener != null && task!!.currStage != task!!.maxStage) {
                            listener!!.onComplete(task!!)
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            }.start()
        } else if (timer != null) {
            timer?.cancel()
            if (task != null && listener != null) {
                start4(task!!, remainingTime, listener!!)
            }
        } else {
            if (task != null && listener != null && remainingTime > 0) {
                val total = duration
                start4(task!!, remainingTime, listener!!)
                duration = total
            }
        }
    }

    /**
     * Unlike stop, the timer reference is kept, so resume restarts inline from remainingTime.
     */
    fun pause() {
        running = false
        if (timer != null) {
            SpUtils.putLongAsync("dayTaskTime", remainingTime)
            timer?.cancel()
        }
    }

    private class TaskCountDownTimer(time: Long,
                                     private val bar: CountDownProgressBar,
                                     private val task: TaskDetail,
                                     private val listener: TimeTaskCompleteListener,
                                     private val duration: Long
    ) : CountDownTimer(time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            bar.remainingTime = millisUntilFinished
            // Progress moves only while currStage equals finishNum: with duration 60 000 and 45
            // 000 ms left it is 25; at any other stage it stays at 100.
            bar.progress = if (task!!.currStage == task!!.finishNum) {
                ((bar.duration - millisUntilFinished).toFloat() / bar.duration * 100).toInt()
            } else {
                100
            }
        }

        /**
         * Any exception thrown here, including one from the listener, is swallowed.
         */
        override fun onFinish() {
            try {
                bar.remainingTime = 0
                // Clears the bar's timer before the listener runs; the value saved here is already
                // 0.
                bar.stop()
                SpUtils.putLongAsync("dayTaskTime", 0L)
                bar.progress = 100
                task.currStage += 1
                if (listener != null && task.currStage != task.maxStage) {
                    listener.onComplete(task)
                }
            } catch (ignored: Throwable) {
            }
        }
    }
}
