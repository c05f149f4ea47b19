/*
 * Holds one payload object whose meaning depends on an integer kind fixed by the constructor, and
 * each method casts the payload to the type it needs, so calling a method on a holder of the wrong
 * kind fails with a ClassCastException. Kind 11 wraps a ContentInfo read by the clip, flags and
 * source accessors, and kind 19 wraps a CookieHandler that b saves cookies into and g loads them
 * from. Other methods treat the payload as an overlay view, a View for keyboard control, an
 * Activity for icon loading, or a task whose error is set once. runTransition moves views into
 * controller overlays and saves their placement as view tags, and restoreViews reads those tags to
 * put every view back.
 */
package app.wrapper

import A4.a_2
import L.D_2
import P6.r_2
import P6.s_2
import P6.y_2
import P6.z_2
import Q0.i
import Q0.m_2
import Q0.q_2
import U5.k_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Choreographer
import android.view.ContentInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.facebook.react.uimanager.D0_2
import com.reactnativenavigation.R
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.net.CookieHandler
import java.util.Collections
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import l5.L_2
import l5.l_2
import l5.p_2
import m.f1_2

/**
 * Implements several interfaces at once; which of their methods work depends on the kind the
 * instance was built with.
 */
open class PayloadHolder : a_2, L.d_2, L.f_2, s_2, k1.a_2 {

    /**
     * Every constructor sets this except the (kind, Boolean) one, which leaves it null until it is
     * assigned from outside.
     */
    var payload: Any? = null

    /**
     * Only create_2 and toString branch on the kind; every other method assumes the caller built
     * the matching kind.
     */
    val kind: Int

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The Boolean is ignored and the payload stays null.
     */
    constructor(kind: Int, p: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds without a case here get an E0.i, the type that setError casts the payload to.
        when (kind) {
            29 -> this.payload = q1.d_2()
            18 -> {
                this.payload = T6.n_2(S6.c_2.h)
            }

            4 -> {
                this.payload = Choreographer.getInstance()
            }

            // API 26 and later get M.m_2, older releases M.l_2, and both receive this holder.
            14 -> if (Build.VERSION.SDK_INT >= 26) {
                this.payload = M.m_2(this)
            } else {
                this.payload = M.l_2(this)
            }

            else -> {
                this.payload = E0.i()
            }
        }
    }


    constructor(context: Context?, kind: Int) {
        this.kind = kind
        // Only kind 24 accepts a null context; every other kind forces it with !!, so a null
        // context throws NullPointerException there. The O5.b_2 payload is what attachView later
        // casts to.
        when (kind) {
            24 -> this.payload = S0.e_2(context, false)
            else -> {
                this.payload = O5.b_2(context!!)
            }
        }
    }


    constructor(cookieHandler: CookieHandler) {
        // Kind 19: b and g cast the payload to CookieHandler.
        kind = 19
        payload = cookieHandler
    }


    constructor(config: q1.c_2) {
        kind = 5
        payload = F1.e_2(1)
    }


    constructor(view: View?) {
        kind = 13
        // On API 30 and later the payload is a kind-12 D_2 whose k field also gets the view; below
        // that it is a nested kind-12 PayloadHolder wrapping the view.
        this.payload = if (Build.VERSION.SDK_INT >= 30) {
            val controller = D_2(12, view)
            controller.k = view
            controller
        } else {
            PayloadHolder(12, view)
        }
    }


    constructor(uri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        kind = 20;
        this.payload = if (Build.VERSION.SDK_INT >= 25) {
            Q.f_2(uri, description, linkUri)
        } else {
            G5.b_2(uri, description, linkUri, 4)
        }
    }


    constructor(factory: Q6.a_2) {
        kind = 26
        // No core threads and no upper bound: a SynchronousQueue holds no tasks, so each submit
        // reuses an idle thread or starts a new one, and idle threads end after 60 seconds.
        payload =
            ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), factory)
    }


    constructor(info: ContentInfo) {
        this.kind = 11
        this.payload = info
    }


    constructor(clip: ClipData, source: Int) {
        kind = 10
        // The builder methods e, h, setExtras and build cast the payload to ContentInfo.Builder.
        payload = L.c_2.n(clip, source)
    }

    /**
     * The accessors for kind 11 read the wrapped ContentInfo directly.
     */
    override fun a(): ClipData {
        return (payload as ContentInfo).clip
    }

    override fun c(): Int {
        return (payload as ContentInfo).flags
    }

    override fun f(): Int {
        return (payload as ContentInfo).source
    }

    override fun d(): ContentInfo {
        return payload as ContentInfo
    }

    /**
     * Kind 21 expects a C.d_2 whose c and d fields build an i; every other kind is treated as an
     * f1_2 whose seven fields, a through g, are cast in order into a q_2.
     */
    override fun create_2(): Any {
        when (kind) {
            21 -> {
                val dependencies: C.d_2 = payload as C.d_2
                return i(
                    dependencies.c as Q0.l_2,
                    dependencies.d as G5.b_2
                )
            }

            else -> {
                val parts = payload as f1_2
                return q_2(
                    parts.a as T0.e_2,
                    parts.b as T0.e_2,
                    parts.c as T0.e_2,
                    parts.d as T0.e_2,
                    parts.e as m_2,
                    parts.f as m_2,
                    parts.g as G5.b_2
                )
            }
        }
    }

    override fun e(uri: Uri?) {
        L.c_2.w(payload as ContentInfo.Builder?, uri)
    }

    override fun h(flags: Int) {
        L.c_2.v(payload as ContentInfo.Builder?, flags)
    }

    override fun setExtras(extras: Bundle?) {
        L.c_2.x(payload as ContentInfo.Builder?, extras)
    }

    /**
     * Freezes the builder into a ContentInfo and returns it inside an L.g_2, wrapped in a kind-11
     * holder so the accessors above can read it.
     */
    override fun build(): L.g_2 {
        val info: ContentInfo = (payload as ContentInfo.Builder).build()
        return L.g_2(PayloadHolder(info))
    }

    /**
     * Serializes each cookie with r_2.a(true) and puts all of them in one Set-Cookie list, which
     * CookieHandler.put receives as response headers for the URI from url.g().
     */
    override fun b(url: z_2, list: List<r_2>) {
        val result: MutableList<String> =
            ArrayList<String>()
        for (cookie in list) {
            result.add(cookie.a(true))
        }
        val responseHeaders = mapOf("Set-Cookie" to result)
        // An IOException is logged through Y6.n_2.i and not rethrown, so callers never see that
        // the save failed.
        try {
            (payload as CookieHandler).put(url.g(), responseHeaders)
        } catch (e: IOException) {
            // The logged URL is reduced to its host by resolving "/..." against it.
            var redacted: z_2? = null
            val builder: y_2? = try {
                y_2().also { it.c(url, "/...") }
            } catch (e1: IllegalArgumentException) {
                null
            }
            if (builder != null) {
                redacted = builder.a()
            }
            Y6.n_2.i(
                "Saving cookies failed for " + redacted!!,
                5, e
            )
        }
    }

    /**
     * Asks the handler for request headers, passing an empty header map, then turns every Cookie
     * and Cookie2 value into cookies; other header names are skipped.
     */
    override fun g(url: z_2): List<r_2> {
        val cookieHeaders = try {
            (payload as CookieHandler).get(url.g(), emptyMap<String, List<String>>())
        } catch (e: IOException) {
            // The logged URL is reduced to its host by resolving "/..." against it.
            var redacted: z_2? = null
            val builder: y_2? = try {
                y_2().also { it.c(url, "/...") }
            } catch (e1: IllegalArgumentException) {
                null
            }
            if (builder != null) {
                redacted = builder.a()
            }
            Y6.n_2.i(
                "Loading cookies failed for " + redacted!!, 5, e
            )
            // A failed lookup returns an empty list instead of throwing.
            return emptyList()
        }
        // Stays null unless some Cookie or Cookie2 header has a non-empty value list; that decides
        // which empty or filled result is returned at the end.
        var cookies: ArrayList<r_2>? = null
        for ((key, value) in cookieHeaders) {
            if (!"Cookie".equals(key, ignoreCase = true) && !"Cookie2".equals(
                    key,
                    ignoreCase = true
                )
            ) {
                continue
            }
            if (!value.isEmpty()) {
                for (header in value) {
                    if (cookies == null) {
                        cookies = ArrayList()
                    }
                    // Splits the header into name=value pairs separated by ';' or ','.
                    val parsed = ArrayList<r_2>()
                    val limit = header.length
                    var pos = 0
                    while (pos < limit) {
                        // The value is taken only when equalsSign lies before pairEnd; otherwise
                        // the pair counts as a bare name with an empty value.
                        val pairEnd = Q6.b_2.f(pos, limit, header, ";,")
                        val equalsSign = Q6.b_2.g(header, '=', pos, pairEnd)
                        val name = Q6.b_2.z(pos, equalsSign, header)
                        // Names starting with '$', such as $Version or $Path attributes in Cookie2
                        // headers, are skipped, but pos still advances past them.
                        if (!name.startsWith("\$")) {
                            var cookieValue = if (equalsSign < pairEnd) {
                                Q6.b_2.z(equalsSign + 1, pairEnd, header)
                            } else {
                                ""
                            }
                            // One pair of surrounding quotes is removed, so "\"x\"" yields x; a lone
                            // quote is kept as it is.
                            if (cookieValue.length >= 2 && cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
                                cookieValue = cookieValue.substring(1, cookieValue.length - 1)
                            }
                            // Whitespace left around a name or value aborts the whole load with
                            // IllegalArgumentException instead of skipping that pair.
                            if (name.trim() != name) {
                                throw IllegalArgumentException("name is not trimmed")
                            }
                            if (cookieValue.trim() != cookieValue) {
                                throw IllegalArgumentException("value is not trimmed")
                            }
                            // Each cookie's domain is the request host canonicalized by I1.a_2.T;
                            // a null result aborts the load with IllegalArgumentException.
                            val domain = url.e
                            val canonicalHost = I1.a_2.T(domain)
                                ?: throw IllegalArgumentException("unexpected domain: $domain")
                            // Every parsed cookie gets the same fixed expiry, path "/" and all
                            // four flags false, because a Cookie request header carries only a
                            // name and a value.
                            parsed.add(
                                r_2(name, cookieValue, 253402300799999L, canonicalHost, "/", false, false, false, false)
                            )
                        }
                        // Moving one past pairEnd starts the next pair just after its delimiter.
                        pos = pairEnd + 1
                    }
                    cookies.addAll(parsed)
                }
            }
        }
        if (cookies != null) {
            // The returned list is read-only, so callers cannot add to it.
            return Collections.unmodifiableList(cookies)
        }
        return emptyList()
    }

    /**
     * The overlay is added to parent only while it has no parent of its own, filling it; later
     * calls only add more children, each with its own layout params.
     */
    fun attachView(parent: ViewGroup, view: View, layoutParams: FrameLayout.LayoutParams) {
        val overlay = payload as O5.b_2
        if (overlay.parent == null) {
            parent.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        overlay.addView(view, layoutParams)
    }

    // Moves the transitioning views into the overlay and builds one animator set for all transitions.
    suspend fun runTransition(
        elementOptions: l5.y_2,
        options: l_2,
        from: N5.j_2,
        to: N5.j_2
    ): AnimatorSet {
        // The payload must be the q1.d_2 made for kind 29. Field a of the T5.g_2 result is
        // iterated as shared transitions and b as element transitions.
        val transitions = (payload as q1.d_2).j(elementOptions, from, to) as T5.g_2

        // Shared items are added before element items.
        val collected = E6.j_2(2)
        val elementTransitions = transitions.b
        val sharedTransitions = transitions.a
        for (item in sharedTransitions) {
            collected.g(item)
        }
        for (item in elementTransitions) {
            collected.g(item)
        }
        // Each view's parent, layout params, bounds, pivot and index are saved as tags before it
        // is detached, because restoreViews reads them back to return the view. The child indexes
        // are all saved before the first view leaves, so each counts every former sibling.
        for (view in elementTransitions + sharedTransitions) {
            view.a().setTag(CHILD_INDEX_KEY, (view.a().parent as ViewGroup).indexOfChild(view.a()))
        }
        // Views are detached in the order of the T5.f_2 comparator in mode 0; restoreViews sorts
        // with mode 1 before putting them back.
        for (view in (elementTransitions + sharedTransitions).sortedWith(T5.f_2(this, 0))) {
            // The position is read while the view is still attached and becomes its top and left
            // margin in the overlay, so it appears where it was.
            val position = I1.a_2.u(view.a())
            val parent = view.a().parent as ViewGroup
            view.a().setTag(PARENT_VIEW_KEY, parent)
            view.a().setTag(LAYOUT_PARAMS_VIEW_KEY, view.a().layoutParams)
            view.a().setTag(TOP_VIEW_KEY, view.a().top)
            view.a().setTag(BOTTOM_VIEW_KEY, view.a().bottom)
            view.a().setTag(RIGHT_VIEW_KEY, view.a().right)
            view.a().setTag(LEFT_VIEW_KEY, view.a().left)
            view.a().setTag(PIVOT_X_VIEW_KEY, view.a().pivotX)
            view.a().setTag(PIVOT_Y_VIEW_KEY, view.a().pivotY)
            // The z index comes from getViewIndex, which falls back to an earlier saved tag or 0.
            view.a().setTag(Z_INDEX_KEY, getViewIndex(view.a()))
            parent.removeView(view.a())
            val overlayLayoutParams =
                FrameLayout.LayoutParams(view.a().layoutParams as ViewGroup.LayoutParams).also {
                    it.topMargin = position.y
                    it.leftMargin = position.x
                    it.gravity = Gravity.NO_GRAVITY
                    it.width = view.a().width
                    it.height = view.a().height
                }

            // The overlay belongs to the parent controller when r is set, otherwise to the
            // controller itself. restoreViews picks the same way, so both must agree.
            var controller = view.b()
            val targetView = view.a()
            val parentController = controller.r
            if (parentController != null) {
                controller = parentController
            }
            val container = controller.q
            // When q is null, the view stays detached until restoreViews.
            if (container != null) {
                controller.v.attachView(container, targetView, overlayLayoutParams)
            }
        }

        for (shared in sharedTransitions) {
            // The d() view of each shared transition is hidden while the transition runs.
            shared.d().visibility = View.INVISIBLE
        }
        val allAnimators = ArrayList<Animator>()
        val animators = ArrayList<Animator>()
        for (shared in sharedTransitions) {
            val sharedOptions = shared.a
            // Builds twelve candidate creators for each shared pair, each from c() and d().
            val creators = listOf<U5.g_2>(
                U5.a_2(shared.c(), shared.d(), 5), U5.a_2(shared.c(), shared.d(), 3),
                U5.a_2(shared.c(), shared.d(), 4), U5.a_2(shared.c(), shared.d(), 2),
                U5.a_2(shared.c(), shared.d(), 1), U5.m_2(shared.c(), shared.d(), 0),
                U5.m_2(shared.c(), shared.d(), 1), U5.j_2(shared.c(), shared.d(), 1),
                U5.j_2(shared.c(), shared.d(), 0), U5.a_2(shared.c(), shared.d(), 0),
                U5.a_2(shared.c(), shared.d(), 6), k_2(shared.c(), shared.d())
            )
            // Keeps the creators whose view type matches both views and that accept them.
            val matching = ArrayList<U5.g_2>()
            for (creator in creators) {
                val toView = creator.b
                val genericSuperclass = creator.javaClass.genericSuperclass
                // The view type is the first generic argument of the creator's superclass, so each
                // creator class must extend a parameterized type, or the cast throws.
                val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0]
                val viewType = type as Class<*>
                val fromView = creator.a
                // A creator is kept only when both views are instances of its type, neither view's
                // exact class is in its b() set, and c accepts the pair.
                if (viewType.isInstance(fromView) && viewType.isInstance(toView)
                    && (!creator.b().contains(fromView.javaClass) && !creator.b()
                        .contains(toView.javaClass) && creator.c(fromView, toView))
                ) {
                    matching.add(creator)
                }
            }
            val creatorAnimators = ArrayList<Animator>(matching.size)
            for (creator in matching) {
                val animator = creator.a(sharedOptions)
                // The duration and delay come from the options' c and d values, with 0 as the
                // fallback; a duration of zero is later replaced by fixAnimatorDurations, which
                // descends into this set.
                animator.setDuration((sharedOptions.c.c(0) as Number).toInt().toLong())
                animator.setStartDelay((sharedOptions.d.c(0) as Number).toInt().toLong())
                animator.interpolator = sharedOptions.e
                creatorAnimators.add(animator)
            }
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(creatorAnimators)
            animatorSet.addListener(H0.c_2(3, shared))
            animators.add(animatorSet)
        }
        allAnimators.addAll(animators)

        val otherAnimations = ArrayList<Animator>()
        for (element in elementTransitions) {
            // Element transitions build their own animator through element.a.a.c, which gets a
            // fresh AnimatorSet.
            otherAnimations.add(element.a.a.c(element.a(), AnimatorSet()))
        }
        allAnimators.addAll(otherAnimations)

        // Runs before the outer set is assembled, so every child without a duration has one when
        // playback starts.
        fixAnimatorDurations(allAnimators, options)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(allAnimators)
        // Three listeners go on the outer set; the two T5.e_2 listeners share this holder and the
        // transitions and differ only in their last argument.
        animatorSet.addListener(H5.g_2(1, transitions))
        animatorSet.addListener(T5.e_2(this, transitions, 1))
        animatorSet.addListener(T5.e_2(this, transitions, 0))
        return animatorSet
    }

    /**
     * Open hooks; the base class returns no animation for any id.
     */
    open fun getStartAnimation(id: Int): M.k_2? = null
    open fun getEndAnimation(id: Int): M.k_2? = null

    /**
     * The payload must be a View; its window token tells the input method which window to hide the
     * keyboard for.
     */
    fun hideKeyboard() {
        if (payload != null) {
            (payload as View).let { view ->
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * A view that is not a text editor and not in edit mode targets the root's focused view;
     * otherwise the view requests focus and targets itself. If there is still no target, the root
     * content view is used.
     */
    fun showKeyboard() {
        val view = payload as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The runnable is posted only while the target's window has focus; otherwise nothing
            // happens.
            if (target != null && target.hasWindowFocus()) {
                target.post(I4.l_2(1, target))
            }
        }
    }

    open fun onActionPerformed(id: Int, action: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun loadButtonIcon(item: p_2, buttonHolder: u5.e_2) {
        // The payload must be an Activity; it is forced non-null only on the two paths that use
        // it.
        val activity = payload as Activity?
        if (item.n.d()) {
            val uri = item.n.b() as String
            val holder = PayloadHolder(8, buttonHolder)
            try {
                val drawable = O4.e_2.j(activity!!, uri)
                (holder.payload as u5.e_2).a_4(drawable)
                return
            } catch (e: IOException) {
                // An IOException from loading is rethrown unchecked.
                throw RuntimeException(e)
            }
        }
        if (item is l5.m_2) {
            val decorView = activity!!.window.decorView
            buttonHolder.a_4(
                ContextCompat.getDrawable(
                    activity,
                    if (decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL) R.drawable.ic_arrow_back_rtl else R.drawable.ic_arrow_back_ltr
                )
            )
            return
        }
        Log.w("RNN", "Left button needs to have an icon")
    }

    /**
     * Completes the task once, under its lock: flag b blocks a second completion, waiters on
     * task.a are woken, and task.e() runs while the lock is still held. A second call throws
     * IllegalStateException after the lock is released.
     */
    fun setError(exception: Exception) {
        val task = this.payload as E0.i
        synchronized(task.a) {
            if (!task.b) {
                task.b = true
                task.e = exception
                (task.a as java.lang.Object).notifyAll()
                task.e()
                return
            }
        }
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    override fun toString(): String {
        // Only kind 11 prints its ContentInfo; other kinds use the default Object text.
        return when (kind) {
            11 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {

        @JvmField
        var instance: PayloadHolder? = null

        /**
         * View tag ids under which runTransition saves a view's former placement and restoreViews
         * reads it back.
         */
        private val PARENT_VIEW_KEY: Int = R.id.previous_parent
        private val LAYOUT_PARAMS_VIEW_KEY: Int = R.id.previous_layout_params
        private val TOP_VIEW_KEY: Int = R.id.previous_top
        private val BOTTOM_VIEW_KEY: Int = R.id.previous_bottom
        private val RIGHT_VIEW_KEY: Int = R.id.previous_right
        private val LEFT_VIEW_KEY: Int = R.id.previous_left
        private val PIVOT_X_VIEW_KEY: Int = R.id.previous_pivot_x
        private val PIVOT_Y_VIEW_KEY: Int = R.id.previous_pivot_y
        private val CHILD_INDEX_KEY: Int = R.id.previous_child_index
        private val Z_INDEX_KEY: Int = R.id.previous_z_index

        @JvmStatic
        fun getViewIndex(view: View): Int {
            // A non-null result from D0_2.a wins, then the z-index tag saved by runTransition,
            // then 0.
            return D0_2.a(view)
                ?: view.getTag(Z_INDEX_KEY) as Int?
                ?: 0
        }

        @JvmStatic
        fun replaceChars(
            str: StringBuilder,
            chars: CharArray,
            replacement: Char
        ) {
            // Rewrites the builder in place; "a-b_c" with chars "-_" and replacement ' ' becomes
            // "a b c". An empty builder is left unchanged.
            for (i in 0..<str.length) {
                for (char in chars) {
                    if (str[i] == char) {
                        str.setCharAt(i, replacement)
                        // The first match has already changed the character, so the other chars
                        // need no check.
                        break
                    }
                }
            }
        }

        // Animators without a duration get the longest duration among the options' entries.
        @JvmStatic
        fun fixAnimatorDurations(animators: ArrayList<*>, options: l_2) {
            for (element in animators) {
                val animator = element as Animator
                if (animator is AnimatorSet) {
                    // AnimatorSets are not changed themselves; the method recurses into their
                    // children, so nested sets of any depth are handled.
                    fixAnimatorDurations(animator.childAnimations, options)
                    continue
                }
                // Durations of zero or below are replaced. For entries whose h gives 300 and 500,
                // the animator gets 500; with no entries it gets 0.
                if (animator.duration.toInt() <= 0) {
                    var longest = 0
                    for (entry: L_2 in options.f) {
                        // The running maximum is the fallback for h.c, so an entry without a value
                        // leaves the maximum unchanged.
                        longest = Math.max((entry.h.c(longest) as Number).toInt(), longest)
                    }
                    animator.duration = longest.toLong()
                }
            }
        }


        @JvmStatic
        @Throws(D1.a_2::class)
        fun dateStyleToInt(dateStyle: T1.e_2): Int {
            // Ordinals 0 to 3 map to the same ints; any other ordinal throws D1.a_2.
            return when (dateStyle.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw D1.a_2("Invalid DateStyle: $dateStyle", 1)
            }
        }

        @JvmStatic
        @Throws(D1.a_2::class)
        fun timeStyleToInt(timeStyle: T1.n_2): Int {
            // Maps ordinals 0 to 3 to the same ints, like dateStyleToInt, and throws D1.a_2 for
            // any other ordinal.
            return when (timeStyle.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw D1.a_2("Invalid DateStyle: $timeStyle", 1)
            }
        }

        // Moves each transitioned view from the overlay back to its former parent, bounds and pivot.
        @JvmStatic
        fun restoreViews(holder: PayloadHolder, transitions: T5.g_2) {
            val all = ArrayList<T5.c_2>()
            all.addAll(transitions.a)
            all.addAll(transitions.b)
            // Sorts twice, first with T5.f_2 in mode 1, then with B0.c_2(3). The sort is stable,
            // so the second order decides and ties keep the first order.
            if (all.size > 1) {
                all.sortWith(T5.f_2(holder, 1))
            }
            if (all.size > 1) {
                all.sortWith(B0.c_2(3))
            }
            for (view in all) {
                var controller = view.b()
                val overlayChild = view.a()
                val parentController = controller.r
                if (parentController != null) {
                    controller = parentController
                }
                // Chooses the controller the same way runTransition did, so the view is taken from
                // the overlay it was put into.
                val overlayView = controller.v.payload as O5.b_2
                overlayView.removeView(overlayChild)
                // An overlay that is left empty goes to G0.a_2.p, as does each view before it is
                // reattached.
                if (overlayView.childCount == 0) {
                    G0.a_2.p(overlayView)
                }

                val targetView = view.a()
                G0.a_2.p(targetView)
                // Bounds and pivot come from the saved tags; a missing tag makes the Number cast
                // throw.
                targetView.top =
                    (targetView.getTag(TOP_VIEW_KEY) as Number).toInt()
                targetView.bottom =
                    (targetView.getTag(BOTTOM_VIEW_KEY) as Number).toInt()
                targetView.right =
                    (targetView.getTag(RIGHT_VIEW_KEY) as Number).toInt()
                targetView.left =
                    (targetView.getTag(LEFT_VIEW_KEY) as Number).toInt()
                targetView.pivotX =
                    (targetView.getTag(PIVOT_X_VIEW_KEY) as Number).toFloat()
                targetView.pivotY =
                    (targetView.getTag(PIVOT_Y_VIEW_KEY) as Number).toFloat()
                val parent = targetView.getTag(PARENT_VIEW_KEY) as ViewGroup
                val layoutParams = targetView.getTag(LAYOUT_PARAMS_VIEW_KEY) as ViewGroup.LayoutParams
                val index = (targetView.getTag(CHILD_INDEX_KEY) as Number).toInt()
                // addView throws when the index is larger than the parent's current child count,
                // so the sorted reinsertion order matters for indexes saved before any view was
                // removed.
                parent.addView(targetView, index, layoutParams)
            }

            // The c() view of each shared transition is made fully opaque again.
            for (shared in transitions.a) {
                shared.c().alpha = 1F
            }
        }
    }
}
