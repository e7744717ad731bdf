/*
 * Data binding adapters that map layout attributes onto views: visibility flags, margins,
 * typeface, Glide image loading, resource text, calendar labels, clickable annotated links,
 * exercise titles and chart settings. All four visibility adapters go through
 * setVisibilityIfChanged, so visibility is written only when it differs. The groupPosition setter,
 * getPosition and bindClickedButton together form two-way binding: a button click fires the
 * listener, data binding reads the position back, and the setter then sees an unchanged value.
 * Several adapters return early on null input and leave the view as it was.
 */
@file:JvmName("BindingAdapters")

package app.binding

import android.graphics.Color
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.common.toCalendar
import app.exercise.flow.SessionState
import app.exercise3.Exercise
import app.exercise3.ExerciseSpeed
import co.ceryle.radiorealbutton.RadioRealButton
import co.ceryle.radiorealbutton.RadioRealButtonGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView
import db.ExerciseResultHistoryData
import report.TimeRange
import report.TimeSelection
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@BindingAdapter("imageResource")
fun ImageView.setImageResourceOrNull(@DrawableRes imageResource: Int?) {
    // A null resource keeps the current image rather than clearing it.
    imageResource ?: return
    setImageResource(imageResource)
}

/**
 * In each visibility adapter null counts as false, so goneIf and invisibleIf show the view,
 * visibleIf gives GONE and visibleOrInvisible gives INVISIBLE.
 */
@BindingAdapter("goneIf")
fun View.setGoneIf(gone: Boolean?) {
    setVisibilityIfChanged(if (gone == true) View.GONE else View.VISIBLE)
}

@BindingAdapter("invisibleIf")
fun View.setInvisibleIf(invisible: Boolean?) {
    setVisibilityIfChanged(if (invisible == true) View.INVISIBLE else View.VISIBLE)
}

@BindingAdapter("visibleIf")
fun View.setVisibleIf(visible: Boolean?) {
    setVisibilityIfChanged(if (visible == true) View.VISIBLE else View.GONE)
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean?) {
    setVisibilityIfChanged(if (visible == true) View.VISIBLE else View.INVISIBLE)
}

@BindingAdapter("groupPosition")
fun RadioRealButtonGroup.setGroupPosition(pos: Int?) {
    pos ?: return
    // The write is skipped when the position already matches, as happens when the two-way binding
    // pushes back the value a click just produced.
    if (pos != position) {
        position = pos
    }
}

fun View.setVisibilityIfChanged(newVisibility: Int) {
    // Comparing first avoids redundant visibility writes when a binding re-evaluates with the same
    // value.
    if (newVisibility != visibility) {
        visibility = newVisibility
    }
}

@BindingAdapter("text")
fun TextView.setTextData(data: TextData?) {
    data ?: return

    // With a payload the resource is used as a format string, and the payload fills its first
    // placeholder; for example TextData(res, 5) puts 5 there.
    if(data.payload == null) {
        setText(data.stringRes)
    }
    else {
        setText(context.getString(data.stringRes, data.payload))
    }

}

@BindingAdapter("bottomMargin")
fun View.setBottomMargin(margin: Float) {
    // Views whose layout params carry no margins are left unchanged.
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)
    params?.let {
        it.bottomMargin = margin.toInt()
        // Reassigning layoutParams makes the view apply the new margin; the Float is truncated, so
        // 12.7 becomes 12.
        layoutParams = it
    }
}

@BindingAdapter("marginTop")
fun View.setMarginTop(margin: Float) {
    // Like setBottomMargin, for the top margin.
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)
    params?.let {
        it.topMargin = margin.toInt()
        layoutParams = it
    }
}

/**
 * Data binding calls this after groupPositionAttrChanged fires, to copy the selection back to the
 * model.
 */
@InverseBindingAdapter(attribute = "groupPosition", event = "groupPositionAttrChanged")
fun RadioRealButtonGroup.getPosition(): Int = position

@BindingAdapter("groupPositionAttrChanged")
fun RadioRealButtonGroup.bindClickedButton(attrChange: InverseBindingListener) {
    // Any button click notifies the binding, whichever button it was.
    setOnClickedButtonListener { _, _ -> attrChange.onChange() }
}


@BindingAdapter("android:fadeIn", "android:fadeDelay", requireAll = false)
fun View.fadeIn(shouldFade: Boolean, delay: Long?) {
    // When shouldFade is false the view keeps its current visibility and no animation runs.
    if (shouldFade) {
        visibility = View.VISIBLE
        val fadingAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 500
            // The fade takes 500 ms and starts after the delay; a null delay starts it at once.
            startOffset = delay ?: 0
        }
        startAnimation(fadingAnimation)
    }
}

@BindingAdapter("buttonText")
fun RadioRealButton.setButtonText(@StringRes textRes: Int) {
    text = context.getString(textRes)
}

@BindingAdapter("imageSrc")
fun ImageView.loadImage(@DrawableRes imageSrc: Int?) {
    // Each bind builds a 300 ms cross-fade and bypasses both Glide caches, so the drawable is
    // loaded afresh every time.
    val crossFadeFactory = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()

    Glide.with(this)
        .load(imageSrc)
        .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

@BindingAdapter("calenderLabel")
fun TextView.setCalendarLabel(selectedDate: TimeSelection?) {
    if(selectedDate != null) {
        // MONTH shows the full month name in the default locale; any other range shows a week
        // label.
        this.text = if (selectedDate.timeRange.equals(TimeRange.MONTH)) {
            val monthFormat: DateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
            monthFormat.format(selectedDate.date)
        } else {
            val today = Calendar.getInstance().time
            val todayCalendar = today.toCalendar()
            val selectedCalendar = selectedDate.date.toCalendar()
            // The same first day of the week means the current week is selected
            listOf(todayCalendar, selectedCalendar).forEach { it.set(Calendar.DAY_OF_WEEK, it.firstDayOfWeek) }
            // Matching year as well as day of year keeps the same week in different years apart.
            if(listOf(Calendar.YEAR, Calendar.DAY_OF_YEAR).all { todayCalendar.get(it) == selectedCalendar.get(it) }) {
                context.getString(R.string.current_week)
            }
            else {
                // Otherwise the week-of-year number from pattern "w" is formatted into the string,
                // e.g. week 7 passes "7".
                context.getString(R.string.format_calendar_week, SimpleDateFormat("w", Locale.getDefault()).format(selectedDate.date))
            }

        }
    }
}

@BindingAdapter("bold")
fun TextView.setBold(bold: Boolean) {
    // The style is taken from the flag alone, so false yields NORMAL even if the typeface was
    // italic.
    setTypeface(Typeface.create(typeface, if(bold) Typeface.BOLD else Typeface.NORMAL))
}

@BindingAdapter("linkText", "onLinkClicked", requireAll = true)
fun TextView.setOnLinkClicked(@StringRes stringRes: Int, onLinkClickedCallback: DisplayText) {
    // The resource must be styled text, for example containing annotation tags, so that getText
    // returns a SpannedString; the cast fails otherwise.
    val stringWithLinks = context.getText(stringRes) as SpannedString
    val annotations = stringWithLinks.getSpans(0, stringWithLinks.length, Annotation::class.java)
    val modifiedString = SpannableString(stringWithLinks)
    // Only annotations with key "link" become clickable, and every one of them runs the same
    // callback.
    annotations.filter {
        it.key == "link"
    }.forEach { linkAnnotation ->
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Drops input events already queued for this view before running the callback.
                cancelPendingInputEvents()
                onLinkClickedCallback.display()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Links are drawn black and underlined, whatever the theme's link color is.
                ds.linkColor = Color.BLACK
                ds.color = Color.BLACK
                ds.isUnderlineText = true
            }
        }

        // Offsets come from the original string; the copy keeps the same character positions.
        modifiedString.setSpan(clickableSpan, stringWithLinks.getSpanStart(linkAnnotation), stringWithLinks.getSpanEnd(linkAnnotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = modifiedString
    // ClickableSpan receives taps only while a LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()
}



@BindingAdapter("overallEffect", "dateToHighlight", "chartFontColor", "numTimeSlots", requireAll = true)
fun ExerciseResultHistoryView.setExerciseResultHistory(overallEffect: ExerciseResultHistoryData, dateToHighlight: Date?, chartFontColor: Int?, numTimeSlots: Int) {
    this.numTimeSlots = numTimeSlots
    this.dateToHighlight = dateToHighlight
    // A null chartFontColor keeps the view's current text color.
    chartFontColor?.let { textColor = chartFontColor }
    exerciseResultHistoryData = overallEffect
    // The viewport refresh and redraw run after all inputs are assigned, so they see this call's
    // values.
    refreshGraphViewPort()
    postInvalidate()
}

@BindingAdapter("exerciseProgress")
fun TextView.setExerciseProgress(exerciseSessionState: SessionState) {
    // The number is the 1-based index of the current state; a state missing from the list gives
    // indexOf -1, which shows as 0.
    setExerciseTitle(exerciseSessionState.currentState.exercise, exerciseSessionState.exerciseStates.indexOf(exerciseSessionState.currentState) + 1)
}

@BindingAdapter("exerciseTitle", "exerciseNumber", requireAll = false)
fun TextView.setExerciseTitle(activeExercise: Exercise, exerciseNumber: Int) {
    val exerciseNumberText = "$exerciseNumber. "
    // UNDEFINED speed gives the single line "N. label"; any other speed adds a second line with
    // the speed label.
    val text: SpannableStringBuilder = if(activeExercise.exerciseSpeed == ExerciseSpeed.UNDEFINED) {
        SpannableStringBuilder.valueOf(exerciseNumberText + context.getString(activeExercise.labelRes))
    } else {
        val speedText = context.getString(activeExercise.exerciseSpeed.labelRes)
        SpannableStringBuilder.valueOf(exerciseNumberText + context.getString(activeExercise.labelRes) + "\n" + speedText).apply {
            // The span covers just the speed line; for "2. Walk\nSlow" the span runs from 8 to 12.
            setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.medium_text_size)), this.length - speedText.length, this.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    this.text = text
}
