/*
 * Returns the captured target cast to c1.n.l.a.s.c.f0. Modes 0 and 1 act alike, and other modes
 * throw NullPointerException.
 */
package unnamed

class ObjectProvider(val mode: Int, val target: Any) :
    Function0<c1.n.l.a.s.c.f0> {

    override fun invoke(): c1.n.l.a.s.c.f0 {
        when (mode) {
            0 -> {
                return target as c1.n.l.a.s.c.f0
            }
            1 -> {
                return target as c1.n.l.a.s.c.f0
            }
            else -> throw NullPointerException()
        }
    }
}
