/*
 * Finds the fragment that a navigation host currently shows. The activity's first fragment is
 * taken as the host, and the last fragment in its child manager is returned, cast to the requested
 * type.
 */
@file:JvmName("FragmentFinder")

package app.format

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.MyNavHostFragment

import com.melmelor.lereader.util.CollectionUtils

/**
 * 获取 MyNavHostFragment 中位于顶部的 Fragment。
 * 查找出错时返回 null。
 */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> findTopFragment(activity: AppCompatActivity): F? {
    try {
        val navHostFragment = activity.supportFragmentManager.fragments.firstOrNull()
        if (navHostFragment is MyNavHostFragment) {
            return navHostFragment.childFragmentManager.fragments.let {
                // The last child counts as the top one, and an empty child list gives null.
                if (CollectionUtils.isEmpty(it)) null else it[it.size - 1]
            } as? F
        }
        return null
    } catch (e: Exception) {
        return null
    }
}
