package ui.animation

import android.animation.ValueAnimator
import android.app.Activity
import android.view.Window
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHTextView
import dialogs.DialogWindowHolder
import display.WindowUtils
import overlay.AnimatedViewHolder
import overlay.FadeAnimationHolder
import java.lang.ref.WeakReference

/**
 * Update listener shared by several animators; [type] selects what [target] is
 * and which of its properties receives the animated value.
 */
class AnimationUpdateListener(
    @JvmField val type: Int,
    @JvmField val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Each branch casts target and animatedValue to the types its type expects, so a mismatched
     * pair throws ClassCastException on the first frame.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            // Text color of a bottom navigation label.
            0 -> (target as AHTextView).setTextColor(animator.animatedValue as Int)
            // Text size, unit 0 is pixels.
            1 -> (target as TextView).setTextSize(0, animator.animatedValue as Float)
            2 -> {
                val holder = target as DialogWindowHolder
                // The window is held weakly; once it is collected, null is passed on to
                // applyColor.
                val window = (holder.windowReference as WeakReference<*>).get() as Window?
                WindowUtils.applyColor(window, animator.animatedValue as Int)
            }
            3 -> {
                val holder: AnimatedViewHolder = target as FadeAnimationHolder
                holder.view.alpha = animator.animatedValue as Float
            }
            else -> {
                // Any type other than 0 to 3 treats target as an Activity.
                val activity = target as Activity
                val window = activity.window
                // A null window skips this frame.
                if (window != null) {
                    window.statusBarColor = animator.animatedValue as Int
                }
            }
        }
    }
}
