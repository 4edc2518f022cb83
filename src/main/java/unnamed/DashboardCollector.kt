/*
 * A coroutine body that starts dashboard event collection. invoke runs a fresh copy made by
 * create. With label 0, invokeSuspend wraps flow and activity in DashboardEventsCollector and
 * passes it, with lifecycle and scope, to sb3.H0. On resume with label 1, it passes the result to
 * ti4.T0 and returns Unit.
 */
package unnamed

import com.selvevan.zoe.ui.DashboardActivity

class DashboardCollector(val lifecycle: j84,
                         val scope: c84,
                         val flow: EventChannel,
                         completion: tb1?,
                         val activity: DashboardActivity):jn7(2, completion),
                            Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1 as jf1,p2 as tb1) as DashboardCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val nf = nf1.COROUTINE_SUSPENDED
        val i = this.label
        if(i!=0){
            if(i==1){
                ti4.T0(p0)
                return Unit
            }
            else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ti4.T0(p0)
        val d = this.flow
        val c = DashboardEventsCollector(d, null, activity)
        // label is set before the call, so a resume after suspension takes the label 1 branch.
        this.label = 1
        return if (sb3.H0(lifecycle, scope, c, this) == nf) nf else Unit
    }

    override fun create(p1: Any?, p2: tb1?): tb1 {
        return DashboardCollector(lifecycle, scope, flow, p2, activity)
    }
}
