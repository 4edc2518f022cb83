/*
 * Packs many zero-argument callbacks into one class: the three secondary constructors reorder
 * their arguments into first, second and third, and invoke() branches on id. Ids 0 to 3, 13 and 15
 * compute and return a value. All other ids go to dis(), which only has side effects, so invoke
 * then returns Unit. Each branch casts first, second and third to its own types, so an instance
 * built with an id must hold values of those types or a cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import com.selvevan.zoe.R
import kotlin.jvm.internal.Lambda

// Several small callbacks share this class; `id` picks the one that runs.
class CaseDispatcher(val id:Int, val first:Any?, val second:Any?, val third:Any?):Lambda<Any?>(0),Function0<Any?> {
    /**
     * Builds id 8 with wq as first, ky as second (read as the TravelState holder) and m as third
     * (the selection callback).
     */
    constructor(wq: TravelViewModel, m: Function1<Any?, Unit>, ky: ky4<*>):this(8, wq, ky, m)

    /**
     * Builds id 16 with ld as first, ky1 as second (read as the ListState holder) and ky as third
     * (the Boolean flag that gets cleared).
     */
    constructor(ky: ky4<*>, ky1: ky4<*>, ld: ListStateViewModel):this(16, ld, ky1, ky)

    /**
     * The id comes last, and oh is placed in second, between o and o1.
     */
    constructor(oh: oh7<*>, o: Any?, o1: Any?, i: Int):this(i, o, oh, o1)


    override fun invoke(): Any? {
        val a = Unit
        when(this.id){
            0->{
                // Applies the function held in second's value to first and keeps field a of the
                // l85 it returns.
                val a2 = ((second as oh7<*>).value.let {
                    (it as Function1<Any?, Any?>).invoke(first as px1)
                } as l85).a
                val oh: oh7<*> = third as ky4<*>
                // Both values must pass ti4.t0 for l85.h to combine them; if either fails, l85.d
                // is used.
                val ui = if (ti4.t0((oh.value as l85).a) && ti4.t0(a2))
                    l85.h((oh.value as l85).a,a2) else l85.d
                return l85(ui)
            }
            1->{
                // The callback in second gets x before x.a is read, so g34 is built from whatever
                // that callback set.
                val x = x34()
                ((second as oh7<*>).value as Function1<Any?, Unit>).invoke(x)
                val e= first as e44
                val d = third as oh7<*>
                return g34(x.a,false,e,d.value as gq3)
            }
            2->{
                val d = (first as Function0<*>).invoke()  as Number
                val c = (second as Function0<*>).invoke()  as Number
                val b = (third as Function0<*>).invoke() as Number
                // Rounds d down to a multiple of c, then widens by b on each side. For example,
                // d=23, c=10 and b=5 give e=20 and a range of 15 to 35; with b=25 the start of -5
                // is clamped to 0. A c of 0 throws ArithmeticException.
                val e = d.toInt()/(c).toInt() * c.toInt()
                val i = e-b.toInt()
                val i1 = e+c.toInt()+b.toInt()
                val i0 = Math.max(i, 0)
                return eu.T(i0, i1)
            }
            3->{
                var wd: wd6? = null
                val ld = first as ld0
                // When ld0.l returns null, the result is null and d is never read.
                val f = ld0.l(ld, second as o04?, third as Function0<wd6?>)
                if (f != null) {
                    val d = ld.d as na1
                    check(!iq3.a(d.j, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                    val n = d.n(d.j, f)
                    // The result is f shifted by the negated components of n.
                    wd = f.d(ti4.w(-l85.d(n), -l85.e(n)))
                }
                return wd
            }
            // These ids produce no value: dis() does the work and Unit is returned.
            4,5,6,7,8,9,10,11,12->{
                this.dis()
                return a
            }
            13->{
                return ti4.v0(
                    first as jf1, null, 0,
                    ic0(second as lc0, third as mu4, null), 3
                )
            }
            14->{
                this.dis()
                return a
            }
            15->{
                val hp = (first as NotificationHelper2?)!!
                val cxt = second as Context
                val m = third as ChatNotification
                // Only an exact match of this literal picks helper mode 0 and the
                // missing-thumbnail log line; any other value uses mode 1.
                val z = m.thumbnail == "missing_chat_thumbnail"
                return if(z){
                    AppLogger.log(hp.logger, "Notification senderId: ${m.senderId}, missing thumbnail")
                    ChatUiSupport.buildIntent(cxt, NotificationHelperLambda(cxt,m,0))
                } else {
                    AppLogger.log(hp.logger, "Notification senderId: ${m.senderId}")
                    ChatUiSupport.buildIntent(cxt, NotificationHelperLambda(cxt, m, 1))
                }

            }
            else->{
                this.dis()
                return a
            }
        }
    }

    fun dis(){
        when(id){
            4->{
                val cq = second as u51
                val function2 = first as Function2<Any?, Any?, Any?>?
                if (function2 != null) {
                    cq.U(200, eo.b)
                    eu.C(cq, function2)
                    cq.r(false)
                } else if (!cq.v || third == null || third == c81.b) {
                    // The reader's values are captured before reader.d(), so d0 and e0 receive the
                    // same f1, rel and e1. When cq.r is empty, only cq.D.n() is added to cq.l.
                    if (!cq.r.isEmpty()) {
                        val reader = cq.D
                        val f1 = reader.f()
                        val g1 = reader.g
                        val h1 = reader.h
                        val d4 = reader.b
                        val rel =
                            if (g1 < h1) reader.k(d4, g1) else null
                        val e1 = reader.e()
                        cq.d0(f1, rel, e1)
                        cq.W(null, eu.f(d4, reader.g))
                        cq.H()
                        reader.d()
                        cq.e0(f1, rel, e1)
                    } else {
                        cq.l += cq.D.n()
                    }
                } else {
                    cq.U(200, eo.b)
                    eu.C(cq, third as Function2<Any?, Any?, Any?>)
                    cq.r(false)
                }
            }
            5->{
                val node = (first as p14?)!!
                // Each child's flag i is moved into j and cleared before the run, so afterwards
                // any child whose i is still false gets m0(). The do-while loops are guarded by c
                // > 0, so empty lists skip their bodies.
                val nodes = node.p.a.z()
                if (nodes.c > 0) {
                    var i1 = 0
                    val items = nodes.a
                    do {
                        val child = items[i1] as l14
                        child.Y.l!!.j = child.Y.l!!.i
                        child.Y.l!!.i = false
                    } while (++i1 < nodes.c)
                }
                val root = (second as s14?)!!.a
                val z = root.z()
                if (z.c > 0) {
                    var i = 0
                    val rootItems = z.a
                    do {
                        // Only children in state 2 advance to 3.
                        if ((rootItems[i] as l14).G0 == 2) {
                            (rootItems[i] as l14).G0 = 3
                        }
                    } while (++i < z.c)
                }
                // node.v runs with jz2.j before third's r0().d() and with jz2.k after it.
                node.v(jz2.j)
                (third as bg4).r0().d()
                node.v(jz2.k)
                val nodesAfter = node.p.a.z()
                if (nodesAfter.c > 0) {
                    var i2 = 0
                    val itemsAfter = nodesAfter.a
                    do {
                        val b = (itemsAfter[i2] as l14).Y.l
                        if (!b!!.i) {
                            b.m0()
                        }
                    } while (++i2 < nodesAfter.c)
                }
            }
            6->{
                val s= (first as s14)
                val root= (s).a
                root.I = 0
                val z = root.z()
                if (z.c > 0) {
                    var i = 0
                    val rootItems = z.a
                    do {
                        // Each child's y is saved in B and reset to Int.MAX_VALUE, so the second
                        // loop can compare the values from before and after the run.
                        val child = rootItems[i] as l14
                        child.B = child.y
                        child.y = Int.MAX_VALUE
                        if (child.F0 == 2) {
                            child.F0 = 3
                        }
                    } while (++i < z.c)
                }
                val r= (second as r14)
                r.v(jz2.n)
                (third as l14).v().r0().d()
                val z2 = root.z()
                if (z2.c > 0) {
                    var i2 = 0
                    val rootItems2 = z2.a
                    do {
                        val child =rootItems2[i2] as l14
                        // For example, a child whose y goes from 3 to 5 triggers root.N() and
                        // root.C(), and one left at Int.MAX_VALUE also gets K(). The root calls
                        // repeat for every changed child.
                        if (child.B != child.y) {
                            root.N()
                            root.C()
                            if (child.y == Int.MAX_VALUE) {
                                child.K()
                            }
                        }
                    } while (++i2 < z2.c)
                }
                r.v(jz2.o)
            }
            7->{
                val view: View = first as z
                view.removeOnAttachStateChangeListener(second as yn0)
                val ih= third as ih6
                v27.w(view).a.remove(ih)
            }

            8->{
                val yh = (second as oh7<*>?)!!.value as TravelState
                val wq = first as TravelViewModel
                val intr = BoundCallback(wq, 6)
                val m = third as Function1<Any?, Unit>
                // An active state runs BoundCallback(wq, 6); otherwise the current selection goes
                // to m.
                if (yh.active) {
                    intr.invoke()
                } else {
                    m.invoke(yh.selection)
                }
            }

            9->{
                (this.third as ky4<Boolean>).value = false
                // The flag in third is cleared before the text is read and passed to first wrapped
                // in TextPayload.
                val cxt = second as Context
                val m = first as Function1<Any?, Unit>
                val alias = BundleHelper.readText(cxt)
                m.invoke(TextPayload(alias))
            }

            10->{
                val b = first as Function2<Any?, Any?, Unit>
                val x= second
                val y =third
                // A null third fails here with this message rather than at the cast.
                if (y == null) {
                    throw NullPointerException("null cannot be cast to non-null type co.telsaren.feature.swiping.model.SwipingProfile")
                }
                b.invoke(x, y as SwipingProfile)
            }

            11->{
                var m:Any? = null
                val r = (first as SwipingViewState?)!!
                val event = r.event
                // A pending event wins: if its content is not a SwipingProfile, nothing is
                // delivered and the iz0.d1 fallback is not tried. The fallback is read only when
                // there is no event or its status is already set.
                if (event != null && r.eventStatus==ConsumedStatus.NotSet) {
                    val content = event.content
                    if (content is SwipingProfile) {
                        m = content
                    }
                } else {
                    val obj = iz0.d1(third as jk3<*>)
                    if (obj is SwipingProfile) {
                        m = obj
                    }
                }
                if (m != null) {
                    (second as Function1<Any?, Unit>).invoke(m)
                }
            }
            12->{
                val b = first as jf1?
                val tf= second as Function1<Any?, Unit>
                val m = third as CameraBinder
                val intr = DashboardLaunch(m,null, tf)
                ti4.v0(b!!, null, 0, intr, 3)
            }
            14->{
                val x = first as ChatInputState
                // Empty input sets the flag in third to true instead of passing the text to
                // second.
                if(x.input.a.a.length==0){
                    (third as ky4<Boolean>).value = true
                } else (second as Function1<Any?, Unit?>).invoke(x.input.a.a)
            }

            16->{
                (third as ky4<Boolean>).value = false
                val y = ((this.second as oh7<*>?)!!.value as ListState).item
                // The flag was cleared even if there is no item, in which case handle is skipped.
                if (y != null) {
                    (first as ListStateViewModel).handle(y)
                }
            }
            17->{
                val y = (second as oh7<*>?)!!.value as Boolean
                if (y) {
                    (first as Function0<*>).invoke()
                } else {
                    (third as Function0<*>).invoke()
                }
            }
            18->{
                val m = (first as String?)!!
                // When bk7.T1 returns false, the string goes to second; otherwise a short toast (0
                // is Toast.LENGTH_SHORT) shows match_input_error.
                if (!bk7.T1(m as CharSequence?)) {
                    (second as Function1<Any?, Unit?>).invoke(m)
                } else {
                    val cxt = third as Context?
                    val m2 = Toast.makeText(cxt, R.string.match_input_error, 0)
                    m2.show()
                }
            }
            else->{
                // Any id not matched above ends here and must carry a PagerState, a jf1 and a
                // List.
                val b = first as PagerState
                val cs= second as jf1
                val l = third as List<*>
                ti4.v0(cs, null, 0, CarouselRotator(b,l), 3)
            }
        }
    }
}
