package app.observer

import com.melmelor.lereader.bean.SplashAdBean
import sorting.SortableItem
import java.util.Comparator

class OrderingComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        if (kind==0)
        {
            val bean1: SplashAdBean = o1 as  SplashAdBean
            val bean2: SplashAdBean = o2 as SplashAdBean
            val p1: Long = bean1.displayTime
            val p2: Long = bean2.displayTime
            // Sorts by displayTime ascending, and on equal times the larger id goes first, so ids
            // 5 and 3 sort 5, 3. It returns 0 only when both time and id are equal.
            if (p1 == p2 && bean1.id == bean2.id) return 0
            if ((p1 < p2) || (p1 == p2 && bean1.id >= bean2.id)) return -1
            return 1
        }
        else
        {
            // Items without a sort key go first, the rest in descending order
            val v1: SortableItem = o1 as  SortableItem
            val v2: SortableItem = o2 as SortableItem
            val s1: Long? = v1.sortKey
            // A missing key on the first item sorts it first. Otherwise keys 10 and 20 sort as 20,
            // 10, and an item with no key goes after one that has a key.
            var result = if (v2.sortKey == null) 0 else -1
            if (s1 != null) {
                val s2: Long? = v2.sortKey
                result = if (s2 != null) s2.compareTo(s1) else 1
            }
            return result
        }
    }
}
